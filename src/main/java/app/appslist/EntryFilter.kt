/*
 * Filters text input in one of two modes, fixed by the constructor: given an AppsAdapter, it
 * narrows that adapter's apps by name; with no argument, it runs search suggestion queries through
 * a CursorAdapter held in owner. performFiltering builds the results, and publishResults hands
 * them back to the owner, either replacing its filtered app list or swapping its cursor. In the
 * no-argument mode owner starts null and must be set to a CursorAdapter before any filtering or
 * result conversion.
 */
package app.appslist

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter

import androidx.cursoradapter.widget.CursorAdapter

import app.ui.tasks.TaskRunnable
import app.model.AppInfo

import java.util.ArrayList
import java.util.Locale

// mode 0 filters the apps of an AppsAdapter by name, mode 1 runs search suggestion queries
class EntryFilter : Filter {
    val mode: Int
    var owner: Any?= null

    constructor() : super() {
        this.mode = 1
    }

    constructor(ref: AppsAdapter) : super() {
        this.mode = 0
        this.owner = ref
    }

    /**
     * Mode 1 turns a chosen result, a cursor row, into text through the owning CursorAdapter.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when(mode) {
            1 -> (owner as CursorAdapter).convertToString(resultValue as Cursor?)
            else -> super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        when(mode) {
            0 -> {
                // A null constraint throws here; an empty one copies the full app list.
                val string = constraint!!.toString()
                val length = string!!.length
                val adapter = owner as AppsAdapter
                val filtered = if (length == 0) ArrayList(adapter.apps)
                else {
                    val applist = ArrayList<AppInfo>()
                    for (app in (adapter.apps as ArrayList<AppInfo>)) {
                        if (app.name == null) continue
                        // Both sides are lowercased in the default locale, so this is a
                        // case-insensitive substring test: the constraint "ma" keeps an app named
                        // "Maps".
                        if (app.name.lowercase(Locale.getDefault()).contains(
                                    string.lowercase(Locale.getDefault()), false)
                        ) {
                            applist.add(app)
                        }
                    }
                    applist
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }
            else -> {
                val string =
                if(constraint == null) ""
                else constraint.toString()
                val cst = owner as CursorAdapter
                var cursor: Cursor?= null
                // the suggestions adapter queries only while its search view is shown
                try {
                    cursor = cst.runQueryOnBackgroundThread(string)
                    // The count is read inside the try, so a failure while reading it is caught
                    // the same way as a failing query.
                    if(cursor != null) cursor.count
                } catch(e : RuntimeException) {
                    Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                    cursor = null
                }

                val results = Filter.FilterResults()
                // A failed or null query gives zero results with null values.
                if (cursor != null) {
                    results.count = cursor.count
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
                return results
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        when(mode) {
            0 -> {
                val adapter = owner as AppsAdapter
                adapter.activity.runOnUiThread(TaskRunnable(adapter, 7))
                // The results must be an ArrayList of AppInfo, or this throws.
                adapter.filteredApps = (results.values as? ArrayList<AppInfo>)!!
                adapter.notifyDataSetChanged()
            }
            else -> {
                val oldCursor = (owner as CursorAdapter).cursor
                // Keeps the current cursor when the query failed or returned that same cursor;
                // otherwise changeCursor replaces it and closes the old one.
                if (results.values != null && results.values !== oldCursor) {
                    (owner as CursorAdapter).changeCursor(results.values as Cursor)
                }
            }
        }
    }
}

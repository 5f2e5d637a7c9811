package app.appslist

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter

import androidx.appcompat.widget.SuggestionsAdapter
import androidx.cursoradapter.widget.CursorAdapter

import B3.TaskRunnable
import T4.AppInfo

import java.util.ArrayList
import java.util.Locale

// mode 0 filters the apps of an AppsAdapter by name, mode 1 runs search suggestion queries
class EntryFilter : Filter {
    /**
     * The no-argument constructor leaves owner null, so owner must be set to a SuggestionsAdapter
     * before any mode 1 call.
     */
    val mode: Int
    var owner: Any?= null

    constructor() : super() {
        this.mode = 1
    }

    constructor(ref: AppsAdapter) : super() {
        this.mode = 0
        this.owner = ref
    }

    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when(mode) {
            1 -> (owner as SuggestionsAdapter).c(resultValue as Cursor?)
            else -> super.convertResultToString(resultValue)
        }
    }

    public override fun performFiltering(constraint: CharSequence?): FilterResults {
        when(mode) {
            0 -> {
                // Mode 0 requires a non-null constraint.
                val string = constraint!!.toString()
                val length = string!!.length
                val adapter = owner as AppsAdapter
                // An empty constraint shares the apps list itself rather than a filtered copy.
                if (length == 0) adapter.filteredApps = adapter.apps
                else {
                    val applist = ArrayList<AppInfo>()
                    for (app in (adapter.apps as ArrayList<AppInfo>)) {
                        // Apps without a name never match a non-empty constraint.
                        if (app.name == null) continue
                        // Both sides are lowercased with the default locale before the match test.
                        if (r7.f_2.J0(app.name.lowercase(Locale.getDefault()),
                                    string.lowercase(Locale.getDefault()), false)
                        ) {
                            applist.add(app)
                        }
                    }
                    adapter.filteredApps = applist
                }
                val filterResults = FilterResults()
                filterResults.values = adapter.filteredApps
                return filterResults
            }
            else -> {
                // A null constraint is queried as an empty string.
                val string =
                if(constraint == null) ""
                else constraint.toString()
                val cst = owner as SuggestionsAdapter
                var cursor: Cursor?= null
                // queries only while the search view is shown
                if(cst.l.visibility == View.VISIBLE
                    && cst.l.windowVisibility == View.VISIBLE)
                try {
                    cursor = cst.g(cst.m, string)
                    // Reading count makes the cursor run its query here, on the filter's worker
                    // thread.
                    if(cursor != null) cursor.count
                } catch(e : RuntimeException) {
                    Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                    cursor = null
                }

                val results = Filter.FilterResults()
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

    public override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        when(mode) {
            0 -> {
                val adapter = owner as AppsAdapter
                // This already runs on the UI thread, so the task runs before filteredApps is
                // replaced.
                adapter.activity.runOnUiThread(TaskRunnable(adapter, 7))
                adapter.filteredApps = (results.values as? ArrayList<AppInfo>)!!
                adapter.notifyDataSetChanged()
            }
            else -> {
                val oldCursor = (owner as CursorAdapter).d
                // A null result or the same cursor leaves the current cursor in place.
                if (results.values != null && results.values !== oldCursor) {
                    (owner as SuggestionsAdapter).b(results.values as Cursor)
                }
            }
        }
    }
}

/*
 * Updates the usage-detail screen from one of three kinds of result, picked by the index given at
 * construction: 0 takes an array of byte totals, 1 takes a loading flag, and any other index takes
 * per-day session lists. The per-day branch stores its lists in detail.mAdapter. When the loading
 * flag turns false, the loading branch reads those lists back to fill in the last-day and
 * total-duration texts, so the lists must reach the adapter before the flag clears. Branches 0 and
 * 1 do nothing when detail.binding is null.
 */
package appusage

import android.view.View
import com.quavotix.check.appupdate.automatically.R
import com.quavotix.check.appupdate.automatically.features.appStartup.uiScreens.ui.appUsage.AcUsageDetail
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import usagedata.Session
import util.DateFormatter

// index 0: byte totals, 1: loading state, anything else: per-day session lists
class AppUsageCallback(val detail: AcUsageDetail, val index: Int) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p: Any?): Any {

        when (index) {

            1 -> {
                // p must be a non-null Boolean, or the cast throws.
                val booleanValue = p as Boolean

                with(detail.binding?:return Unit) {

                    with(recyclerView) {
                        // True means loading: the list and empty text are hidden and the progress
                        // bar is shown.
                        if (booleanValue) {
                            visibility = View.INVISIBLE
                            tertiaryText.visibility = View.INVISIBLE
                            progressBar.visibility = View.VISIBLE
                        }
                        else {
                            // When loading ends, whether the adapter holds any day lists decides
                            // between showing the list with its summary and showing the empty
                            // text.
                            if (detail.mAdapter.items.isNotEmpty()) {

                                visibility = View.VISIBLE
                                progressBar.visibility = View.GONE

                                // The summary is filled in a new main-thread coroutine, so it runs
                                // after invoke returns, which is why binding is read and
                                // null-checked again inside it.
                                CoroutineScope(Dispatchers.Main).launch {

                                    with(detail.binding ?: return@launch) {

                                        // This unchecked cast relies on the items having been set
                                        // by the per-day branch below.
                                        val items = detail.mAdapter.items as List<List<Session>>

                                        //if sessions exists for last day, display the info
                                        //---------------------------------------------------
                                        val sessionList = items[items.size - 1]
                                        // The last inner list is taken as the last day, and its
                                        // last session supplies the last-used time and launch
                                        // count.
                                        if (sessionList.isNotEmpty())
                                        {
                                            val lastTime = DateFormatter.formatDate(sessionList[sessionList.size - 1].lastTimeUsed)
                                            val launchCount = sessionList[sessionList.size - 1].launchCount

                                            secondaryText.text = lastTime
                                            // The "%s %s" pattern puts a space and a newline
                                            // between the count, so 5 becomes "5 \nTimes".
                                            actionText.text = String.format(Locale.getDefault(), "%s %s", launchCount, "\nTimes")
                                        }
                                        else
                                        {
                                            secondaryText.text = "No Data Available"
                                            actionText.text = "0"
                                        }

                                        //total usage time of every session
                                        //-----------------------------------
                                        footerText.text = DateFormatter.formatDuration(async(Dispatchers.Default) {
                                            // The sum runs on the Default dispatcher and is
                                            // awaited back on Main; days [[100, 200], [300]] give
                                            // 600 ms to formatDuration.
                                            items.sumOf { session -> session.sumOf { it.durationMillis } }
                                        }.await())
                                    }
                                }
                            }
                            else {
                                visibility = View.GONE
                                progressBar.visibility = View.GONE
                                tertiaryText.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            0 -> {
                // A null or empty array shows the placeholder texts instead.
                val array = p as Array<Long>?
                with(detail.binding?:return Unit) {

                    with(subtitle) {
                        if (array != null && array.isNotEmpty()) {

                            // Both array[0] and array[1] are read, so a non-empty array needs at
                            // least two elements.
                            text = String.format(
                                Locale.getDefault(),
                                detail.resources.getString(R.string.subtitle_app_usage_details),
                                DateFormatter.formatBytes(array[0]), DateFormatter.formatBytes(array[1]))

                            // The header total is the two values added before formatting, e.g.
                            // 1000 + 2000 formats 3000 bytes.
                            val sum = DateFormatter.formatBytes(array[0] + array[1]).toString()

                            primaryText.text = sum
                        }
                        else {
                            text = "No Data Available"
                            primaryText.text = "0 B"
                        }
                    }


                }
            }

            else -> {
                with(detail) {
                    // A null or empty result leaves the adapter's previous items and display as
                    // they were.
                    val it = p as List<List<Session>>?

                    if (it.isNullOrEmpty().not()) {
                        mAdapter.items = it!!
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        return Unit
    }
}

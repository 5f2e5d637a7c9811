/*
 * Compares apps by name with String.CASE_INSENSITIVE_ORDER, so "apple" sorts before "Banana" and
 * names differing only in case compare as 0.
 */
package app.sort

import app.model.AppInfo

/**
 * Order of an app list chosen by [mode]. Mode 3 (the uninstaller's) sorts by app name, ignoring
 * case.
 */
class AppSortComparator(private val mode: Int) : Comparator<AppInfo> {
    override fun compare(first: AppInfo, second: AppInfo): Int =
        String.CASE_INSENSITIVE_ORDER.compare(first.name, second.name)
}

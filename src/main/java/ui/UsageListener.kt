package ui

import listener.EntryListener

/** Tap on a row of the app-usage list, by its position. */
fun interface UsageListener : EntryListener

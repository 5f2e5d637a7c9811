package app.model

/** One row of the language list: the name shown and the language code saved for it. */
data class Entry(val name: String, val code: String)

// The served ViewModel under its shrunk name androidx.lifecycle.U_2 (Kotlin callers only).
package androidx.lifecycle

typealias U_2 = ViewModel

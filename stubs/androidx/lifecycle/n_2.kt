// The served Lifecycle.State under its shrunk name androidx.lifecycle.n_2.
package androidx.lifecycle

typealias n_2 = Lifecycle.State

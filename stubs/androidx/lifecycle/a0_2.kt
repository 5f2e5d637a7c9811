// The served ViewModelStoreOwner under its shrunk name androidx.lifecycle.a0_2.
package androidx.lifecycle

typealias a0_2 = ViewModelStoreOwner

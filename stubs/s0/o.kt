// The served Navigation NavViewModelStoreProvider under its shrunk name s0.o.
package s0

typealias o = androidx.navigation.NavViewModelStoreProvider

// The served lifecycle ViewModelProvider.Factory under its recovered name factories.ModelFactory.
package factories

typealias ModelFactory = androidx.lifecycle.ViewModelProvider.Factory

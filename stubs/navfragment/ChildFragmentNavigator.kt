// The served navigation-fragment DialogFragmentNavigator under a recovered name.
package navfragment

typealias ChildFragmentNavigator = androidx.navigation.fragment.DialogFragmentNavigator

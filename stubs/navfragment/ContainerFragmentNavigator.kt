// The served navigation-fragment FragmentNavigator under a recovered name.
package navfragment

typealias ContainerFragmentNavigator = androidx.navigation.fragment.FragmentNavigator

// The served Navigation NavDestination under its shrunk name s0.v_2.
package s0

typealias v_2 = androidx.navigation.NavDestination

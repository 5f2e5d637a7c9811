// The served navigation NavInflater under a recovered name.
package navigation

typealias NavInflater = androidx.navigation.NavInflater

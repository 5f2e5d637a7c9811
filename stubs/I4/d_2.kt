// Stand-in for Firebase Remote Config's rollouts state (shrunk I4.d_2).
package I4

class d_2(@JvmField val assignments: Set<Any?>)

// Stand-in for Firebase Remote Config's rollouts state.
package rollouts

class RolloutsState(@JvmField val assignments: Set<Any?>)

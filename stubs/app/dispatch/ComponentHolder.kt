// Stand-in for a Hilt component holder read by LazyFactory kind 14: component is the held
// component.
package app.dispatch

class ComponentHolder(@JvmField val component: Any?)

// Stand-in for an unidentified library value holder (LazyFactory kind 5).
package values

class ValueSource(@JvmField val value: Any?)

// Stand-in for ViewPager2's accessibility provider (renamed pager.PagerHolder), which holds the
// pager.
package pager

class PagerHolder(@JvmField val viewPager: Any?)

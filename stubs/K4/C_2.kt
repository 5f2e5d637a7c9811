// Stand-in for a merged flow collector (shrunk K4.C_2) of TaggedHolder's unreached flow operator.
package K4

class C_2(private val downstream: w7.g, private val kind: Int, private val transform: F_2) : w7.g

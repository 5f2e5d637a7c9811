// Stand-in for a merged flow transform (shrunk K4.F_2) of TaggedHolder's unreached flow operator.
package K4

interface F_2

// Stand-in for DivKit's ExpressionResolver (shrunk x6.h_2; DivKit is not served).
package x6

interface h_2

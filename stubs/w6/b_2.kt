// Stand-in for a DivKit template (shrunk w6.b_2; DivKit is not served).
package w6

interface b_2

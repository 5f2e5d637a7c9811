// Stand-in for DivKit's tab height calculator (shrunk v6.C_2; DivKit is not served).
package v6

interface C_2

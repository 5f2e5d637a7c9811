// Stand-in for a DivKit template (DivKit is not served).
package divkit

interface DivTemplate

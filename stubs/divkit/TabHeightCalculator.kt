// Stand-in for DivKit's tab height calculator (DivKit is not served).
package divkit

interface TabHeightCalculator

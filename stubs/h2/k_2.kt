// Stand-in for a DivKit function type (shrunk h2.k_2; DivKit ships inside the unserved Yandex SDK),
// passed to the tab height calculator.
package h2

interface k_2

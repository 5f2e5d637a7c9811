// Stand-in for DivKit's font weight (DivKit ships inside the unserved Yandex SDK).
package divkit

class DivFontWeight

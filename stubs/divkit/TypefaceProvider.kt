// Stand-in for DivKit's typeface provider (DivKit ships inside the unserved Yandex
// SDK).
package divkit

interface TypefaceProvider

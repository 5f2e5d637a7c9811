// Stand-in for DivKit's typeface provider (shrunk t5.b_2; DivKit ships inside the unserved Yandex
// SDK).
package t5

interface b_2

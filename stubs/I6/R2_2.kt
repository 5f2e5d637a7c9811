// Stand-in for DivKit's font weight (shrunk I6.R2_2; DivKit ships inside the unserved Yandex SDK).
package I6

class R2_2

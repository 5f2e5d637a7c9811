// Stand-in for a DivKit model class (shrunk I6.Y5_2; DivKit ships inside the unserved Yandex SDK).
package I6

class Y5_2

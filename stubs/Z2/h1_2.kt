// Stand-in for an unidentified shrunk class (Z2.h1_2), only stored by a TaggedHolder constructor.
package Z2

class h1_2

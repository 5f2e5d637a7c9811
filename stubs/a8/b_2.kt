// Stand-in for an unidentified shrunk class (a8.b_2), only stored by a TaggedHolder constructor.
package a8

class b_2

// Stand-in for an unidentified shrunk class (u4.b_2), only stored by a TaggedHolder constructor.
package u4

class b_2

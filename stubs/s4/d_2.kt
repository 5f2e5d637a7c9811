// Stand-in for an unidentified shrunk class (s4.d_2), only named by a TaggedHolder constructor.
package s4

class d_2

// Stand-in for kotlin-reflect's class handle (shrunk p7.c_2), as seen by TaggedHolder's unreached
// serializer cache.
package p7

interface c_2

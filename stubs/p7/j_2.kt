// Stand-in for kotlin-reflect's type handle (shrunk p7.j_2), as seen by TaggedHolder's unreached
// serializer cache.
package p7

interface j_2

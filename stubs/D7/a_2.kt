// Stand-in for kotlinx.serialization's serializer type (shrunk D7.a_2); only TaggedHolder's
// unreached serializer cache names it.
package D7

interface a_2

// Stand-in for a kotlin one-argument function type (shrunk i7.l_2), named only by TaggedHolder's
// unreached constructors.
package i7

interface l_2

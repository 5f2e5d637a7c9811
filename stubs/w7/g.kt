// Stand-in for kotlinx.coroutines' FlowCollector (shrunk w7.g), used by TaggedHolder's unreached
// flow operator.
package w7

interface g

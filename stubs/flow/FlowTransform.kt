// Stand-in for a merged flow transform of TaggedHolder's unreached flow operator.
package flow

interface FlowTransform

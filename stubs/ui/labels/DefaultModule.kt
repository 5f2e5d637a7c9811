// Stand-in for an unknown library type (unreached), the parent of ui.labels.VariableLabel.
package ui.labels

class DefaultModule

/*
 * Holds a variable name and a label id, with an optional parent module.
 */
package ui.labels

class VariableLabel(val parent: DefaultModule?, val variableName: String, val labelId: String)

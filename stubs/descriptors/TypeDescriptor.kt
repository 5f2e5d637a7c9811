// Stand-in for kotlinx.serialization internals (not served), used only by the unreached getCached of
// app.div.binding.DivBackgroundHelper.
package descriptors

class TypeDescriptor

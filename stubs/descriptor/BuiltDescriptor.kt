// Stand-in for kotlinx.serialization's built descriptor (not served): its name, kind, elements
// and type parameters.
package descriptor

class BuiltDescriptor(
    @JvmField val name: String,
    @JvmField val kind: Any?,
    @JvmField val elements: Array<Descriptor>,
    @JvmField val parameterDescriptors: Array<Descriptor> = arrayOf(),
) : Descriptor

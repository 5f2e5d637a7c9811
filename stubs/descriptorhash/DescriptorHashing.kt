// Stand-in for kotlinx.serialization's descriptor hashing (not served): a hash of the name,
// elements and type parameters.
package descriptorhash

import descriptor.BuiltDescriptor
import descriptor.Descriptor

object DescriptorHashing {
    @JvmStatic
    fun hashCodeOf(descriptor: BuiltDescriptor, parameters: Array<Descriptor>): Int =
        31 * (31 * descriptor.name.hashCode() + descriptor.elements.contentHashCode()) + parameters.contentHashCode()
}

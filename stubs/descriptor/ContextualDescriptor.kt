// Stand-in for kotlinx.serialization's contextual descriptor (not served): a descriptor bound to
// a base class.
package descriptor

import kotlin.reflect.KClass

class ContextualDescriptor(@JvmField val original: Descriptor, @JvmField val baseClass: KClass<*>) : Descriptor

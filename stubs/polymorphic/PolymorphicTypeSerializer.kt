// Stand-in for kotlinx.serialization's PolymorphicSerializer (not served): baseClass is the type it
// serializes.
package polymorphic

import kotlin.reflect.KClass

class PolymorphicTypeSerializer(@JvmField val baseClass: KClass<*>)

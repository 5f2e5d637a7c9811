// Stand-in for kotlinx.serialization's descriptor builder (not served).
package descriptorbuilder

import app.dispatch.ArgumentFactory
import descriptor.BuiltDescriptor
import descriptor.Descriptor

object DescriptorBuilders {
    /**
     * The builder argument is never run here, unlike kotlinx.serialization's descriptor builder,
     * which runs it to add the elements.
     */
    @JvmStatic
    fun buildDescriptor(name: String, kind: Any?, elements: Array<Descriptor>, builder: ArgumentFactory): Descriptor =
        BuiltDescriptor(name, kind, elements)
}

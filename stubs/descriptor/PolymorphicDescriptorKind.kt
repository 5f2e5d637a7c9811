// Stand-in for kotlinx.serialization's open polymorphic kind (not served).
package descriptor

class PolymorphicDescriptorKind private constructor() {
    companion object {
        @JvmField val INSTANCE = PolymorphicDescriptorKind()
    }
}

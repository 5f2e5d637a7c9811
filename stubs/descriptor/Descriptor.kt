// Stand-in for kotlinx.serialization's SerialDescriptor (not served).
package descriptor

interface Descriptor

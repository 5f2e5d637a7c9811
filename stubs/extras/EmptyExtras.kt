// The served lifecycle CreationExtras.Empty under its recovered name extras.EmptyExtras.INSTANCE.
package extras

import androidx.lifecycle.viewmodel.CreationExtras

class EmptyExtras private constructor() {
    companion object {
        @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
    }
}

// The served lifecycle CreationExtras.Empty under its recovered name viewmodel.EmptyExtras.instance.
package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}

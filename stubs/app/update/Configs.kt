// Stand-in for an unidentified shrunk library config holder (named app.update.Configs by the
// recovery), read by DynamicHolder's unreached create().
package app.update

object Configs {
    @JvmField
    val defaultConfig = Any()
}

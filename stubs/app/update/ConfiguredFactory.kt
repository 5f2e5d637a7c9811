// Stand-in for an unidentified shrunk library factory (named app.update.ConfiguredFactory by the
// recovery), built by DynamicHolder's unreached create(): a factory paired with its config.
package app.update

class ConfiguredFactory(@JvmField val factory: ValueFactory, @JvmField val config: Any)

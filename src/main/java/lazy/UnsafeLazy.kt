/*
 * Computes the value the first time it is read and caches it, with no locking between threads;
 * comparing by identity with Uninitialized tells a cached null apart from no value yet.
 */
package lazy

import java.io.Serializable

internal class UnsafeLazy<out T>(private var initializer: (() -> T)?) : Lazy<T>,
    Serializable {
    private var _value: Any? = Uninitialized

    override val value: T
        get() {
            if (_value === Uninitialized) {
                _value = initializer!!()
                // Dropping the initializer frees whatever it captured once the value exists.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== Uninitialized

    override fun toString(): String = if (_value !== Uninitialized) value.toString() else "Lazy value not initialized yet."

}

// Stand-in for the shrunk MutableLiveData subclass androidx.lifecycle.A_2, handed on to the served
// MutableLiveData. Only TaggedHolder's unreached kind 16 uses it.
package androidx.lifecycle

class A_2 : MutableLiveData<Any?>() {
    fun e(value: Any?) = postValue(value)
}

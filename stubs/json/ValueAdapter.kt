// Stand-in for a DivKit value type helper (renamed json.ValueAdapter; DivKit ships inside the
// unserved Yandex SDK).
package json

interface ValueAdapter {
    fun provide(): Any

    fun isInstance(value: Any): Boolean
}

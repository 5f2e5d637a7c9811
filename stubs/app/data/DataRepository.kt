// Stand-in for a DivKit storage repository (unserved Yandex mobile ads SDK), read by app.data.FetchLambda.
package app.data

interface DataRepository {
    fun fetch(key: String): Any?
}

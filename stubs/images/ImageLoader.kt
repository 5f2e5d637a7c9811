// Stand-in for DivKit internals (shipped inside the unserved Yandex mobile ads SDK), called only from
// the unreached parts of app.div.binding.DivBackgroundHelper. Members are the ones that file calls.
package images

interface ImageLoader {
    fun loadImage(url: String, callback: Any?): Any?
}

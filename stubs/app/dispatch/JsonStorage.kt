<<<<<<< HEAD
// Stand-in for DivKit storage's JSON repository (unserved Yandex mobile ads SDK), held by
// app.dispatch.StorageErrorWrapper.
package app.dispatch

interface JsonStorage
=======
// Stand-in for DivKit's div-storage database holder (DivKit ships inside the unserved Yandex SDK),
// read by LazyFactory kind 0: connector opens connections.
package app.dispatch

class JsonStorage(@JvmField val connector: Any?)
>>>>>>> parse

// Stand-in for DivKit's div-storage JSON repository and database holder (DivKit ships inside the
// unserved Yandex SDK), held by app.dispatch.StorageErrorWrapper and read by LazyFactory kind 0:
// connector opens connections.
package app.dispatch

class JsonStorage(@JvmField val connector: Any?)

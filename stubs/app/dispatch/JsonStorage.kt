// Stand-in for DivKit's div-storage database holder (DivKit ships inside the unserved Yandex SDK),
// read by LazyFactory kind 0: connector opens connections.
package app.dispatch

class JsonStorage(@JvmField val connector: Any?)

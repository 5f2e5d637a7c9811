// Stand-in for DivKit storage's JSON repository (unserved Yandex mobile ads SDK), held by
// app.dispatch.StorageErrorWrapper.
package app.dispatch

interface JsonStorage

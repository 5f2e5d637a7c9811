// The served DataStore CorruptionException under its shrunk name a0.a_2.
package a0

typealias a_2 = androidx.datastore.core.CorruptionException

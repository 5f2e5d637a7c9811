// Stand-in for an unidentified library store definition, wrapped by store.StoreAdapter
// (LazyFactory kind 6).
package datastore

class StoreDefinition

// Stand-in for an unidentified library store adapter (LazyFactory kind 6): it keeps its definition.
package store

import datastore.StoreDefinition

class StoreAdapter(@JvmField val definition: StoreDefinition)

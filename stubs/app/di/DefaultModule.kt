// Stand-in for an unidentified library module type, held only by the unreferenced app.di.ModuleHolder.
package app.di

class DefaultModule

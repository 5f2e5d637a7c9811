// The served lifecycle CreationExtras under its recovered name viewmodel.ExtrasBundle.
package viewmodel

typealias ExtrasBundle = androidx.lifecycle.viewmodel.CreationExtras

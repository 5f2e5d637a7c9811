// The served HasDefaultViewModelProviderFactory under its shrunk name androidx.lifecycle.i.
package androidx.lifecycle

typealias i = HasDefaultViewModelProviderFactory

// The served RecyclerView.ItemAnimator under its shrunk name androidx.recyclerview.widget.b0.
package androidx.recyclerview.widget

typealias b0 = RecyclerView.ItemAnimator

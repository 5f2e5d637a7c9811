// Stand-in for a shrunk task continuation interface (androidx.appcompat.widget.p_2) that carries
// then() in DynamicHolder.
package androidx.appcompat.widget

import com.google.android.gms.tasks.Task

interface p_2 {
    fun then(task: Task<*>): Any?
}

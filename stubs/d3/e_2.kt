// Stand-in for the shrunk gms OnCompleteListener d3.e_2, over the served Task.
package d3

import com.google.android.gms.tasks.Task

interface e_2 {
    fun onComplete(p0: Task<*>)
}

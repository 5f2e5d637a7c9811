// Stand-in for the shrunk gms TaskExecutors d3.k_2: a runs a job on the calling thread.
package d3

import java.util.concurrent.Executor

object k_2 {
    @JvmField
    val a = Executor { it.run() }
}

// Stand-in for the shrunk gms Task class d3.q_2 (not generic, as TaggedHolder and AppUtils name
// it): a task that holds its result, if any.
package d3

import java.util.concurrent.Executor

class q_2(@JvmField val result: Any? = null) {
    // onSuccessTask: no continuation runs here, so the follow-up task stays empty.
    fun f(executor: Executor, continuation: Any?): q_2 = q_2()
}

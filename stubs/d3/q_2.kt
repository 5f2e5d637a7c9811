// Stand-in for the shrunk gms Task class d3.q_2, used by unreached AppSet and Crashlytics code in
// TaggedHolder; here a task that never completes.
package d3

import java.util.concurrent.Executor

class q_2 {
    // onSuccessTask: the follow-up task of a task that never completes.
    fun f(executor: Executor, continuation: Any?): q_2 = q_2()
}

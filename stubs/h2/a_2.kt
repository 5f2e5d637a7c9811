// Stand-in for the shrunk Runnable h2.a_2 that result callbacks post after a return: it is the
// app's PendingTask of the same kind.
package h2

import app.handlers.PendingTask

class a_2(kind: Int) : Runnable by PendingTask(kind)

// Stand-in for WorkManager's Operation failure state (shrunk U0.p_2); e is the cause.
package U0

class p_2(@JvmField val e: Throwable) : d4.v0_2()

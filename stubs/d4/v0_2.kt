// Stand-in for WorkManager's Operation.State (shrunk d4.v0_2).
package d4

open class v0_2

// Stand-in for WorkManager's Operation failure state; e is the cause.
package work

class OperationFailure(@JvmField val e: Throwable) : OperationState()

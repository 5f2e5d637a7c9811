// Stand-in for WorkManager's Operation.State.
package work

open class OperationState

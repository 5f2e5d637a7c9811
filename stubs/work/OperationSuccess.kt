// Stand-in for WorkManager's Operation success state.
package work

class OperationSuccess : OperationState()

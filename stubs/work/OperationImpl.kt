// Stand-in for WorkManager's Operation: B1 is the in-progress state.
package work

interface OperationImpl {
    companion object {
        val B1 = OperationState()
    }
}

package app.dispatch

/**
 * Result data of a raw JSON repository together with the errors met while producing it.
 */
data class RawJsonRepositoryResult(@JvmField val resultData: List<Any>, @JvmField val errors: List<Any>) {
    /**
     * Shared result with no data and no errors; equals any other empty result.
     */
    companion object {
        @JvmField
        val EMPTY = RawJsonRepositoryResult(listOf(), listOf())
    }
}

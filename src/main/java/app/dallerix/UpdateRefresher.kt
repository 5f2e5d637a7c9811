package app.dallerix

import t7.B_2
import t7.J_2

class UpdateRefresher(
    private val viewModel: PackageViewModel,
    private val packageName: String
) {
    suspend fun refresh(scope: t7.A_2) {
        viewModel.loading.g(true)
        val checker = B_2.c(scope, J_2.b) {
            PackageInfoLoader(viewModel, packageName).load()
        }
        viewModel.result.g(checker.v())
        // loading goes false only after the result has been written.
        viewModel.loading.g(false)
    }
}

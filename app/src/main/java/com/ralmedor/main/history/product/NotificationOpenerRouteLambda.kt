/*
 * Turns a target id into a Route intent with the SCROLL action and sends it to the fragment's view
 * model.
 */
package com.ralmedor.main.history.product

internal class NotificationOpenerRouteLambda(
    private val fragment: ProductHistoryFragment
) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.viewModel.sendIntent(
            ProductHistoryIntent.Route(
                ProductHistoryRouteContext(
                    targetId = id,
                    action = ProductHistoryRouteAction.SCROLL
                )
            )
        )
    }
}

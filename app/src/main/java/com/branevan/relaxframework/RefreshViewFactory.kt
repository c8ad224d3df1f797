/*
 * Supplies a new RxRefreshViewImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object RefreshViewFactory : () -> RxRefreshViewImpl {
    fun create() = RxRefreshViewImpl()

    override fun invoke() = create()
}

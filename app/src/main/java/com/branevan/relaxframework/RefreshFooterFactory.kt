/*
 * Supplies a new RxRefreshFooterImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object RefreshFooterFactory : () -> RxRefreshFooterImpl {
    fun create() = RxRefreshFooterImpl()

    override fun invoke() = create()
}

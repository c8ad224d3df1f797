/*
 * Supplies a new RxRefreshHeaderImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object RefreshHeaderFactory : () -> RxRefreshHeaderImpl {
    fun create() = RxRefreshHeaderImpl()

    override fun invoke() = create()
}

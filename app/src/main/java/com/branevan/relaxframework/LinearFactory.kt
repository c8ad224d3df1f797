/*
 * Supplies a new RxLinearImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object LinearFactory : () -> RxLinearImpl {
    fun create() = RxLinearImpl()

    override fun invoke() = create()
}

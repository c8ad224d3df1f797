/*
 * Supplies a new RxWrapperImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object WrapperFactory : () -> RxWrapperImpl {
    fun create() = RxWrapperImpl()

    override fun invoke() = create()
}

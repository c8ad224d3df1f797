/*
 * Supplies a new RxWrapImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object WrapFactory : () -> RxWrapImpl {
    fun create() = RxWrapImpl()

    override fun invoke() = create()
}

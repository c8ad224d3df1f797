/*
 * Supplies a new RxTextImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object TextFactory : () -> RxTextImpl {
    fun create() = RxTextImpl()

    override fun invoke() = create()
}

/*
 * Supplies a new RxTextareaImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object TextareaFactory : () -> RxTextareaImpl {
    fun create() = RxTextareaImpl()

    override fun invoke() = create()
}

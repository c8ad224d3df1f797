/*
 * Supplies a new RxInputImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object InputFactory: () -> RxInputImpl {
    fun create() = RxInputImpl()
    override fun invoke() = create()
}

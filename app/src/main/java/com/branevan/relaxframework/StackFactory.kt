/*
 * Supplies a new RxStackImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object StackFactory: () -> RxStackImpl {
    fun create() = RxStackImpl()
    override fun invoke() = create()
}

/*
 * Supplies a new RxRowImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object RowFactory : () -> RxRowImpl {
    fun create() = RxRowImpl()

    override fun invoke() = create()
}

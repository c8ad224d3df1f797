/*
 * Supplies a new RxInlineTruncationImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object InlineTruncationFactory : () -> RxInlineTruncationImpl {
    fun create() = RxInlineTruncationImpl()

    override fun invoke() = create()
}

/*
 * Supplies a new RxInlineTextImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object InlineTextFactory : () -> RxInlineTextImpl {
    fun create() = RxInlineTextImpl()

    override fun invoke() = create()
}

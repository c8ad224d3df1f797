/*
 * Supplies a new RxSvgImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object SvgFactory : () -> RxSvgImpl {
    fun create() = RxSvgImpl()

    override fun invoke() = create()
}

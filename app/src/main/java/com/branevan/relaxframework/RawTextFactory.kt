/*
 * Supplies a new RxRawTextImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object RawTextFactory : () -> RxRawTextImpl {
    fun create() = RxRawTextImpl()

    override fun invoke() = create()
}

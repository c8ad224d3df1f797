/*
 * Supplies a new RxScrollViewImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object ScrollViewFactory : () -> RxScrollViewImpl {
    fun create() = RxScrollViewImpl()

    override fun invoke() = create()
}

/*
 * Supplies a new RxSwiperItemImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object SwiperItemFactory : () -> RxSwiperItemImpl {
    fun create() = RxSwiperItemImpl()

    override fun invoke() = create()
}

/*
 * Supplies a new RxSwiperImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object SwiperFactory : () -> RxSwiperImpl {
    fun create() = RxSwiperImpl()

    override fun invoke() = create()
}

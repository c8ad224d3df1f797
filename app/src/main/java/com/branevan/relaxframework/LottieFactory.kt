/*
 * Supplies a new RxLottieImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object LottieFactory : () -> RxLottieImpl {
    fun create() = RxLottieImpl()

    override fun invoke() = create()
}

/*
 * Supplies a new RxViewPagerImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object ViewPagerFactory : () -> RxViewPagerImpl {
    fun create() = RxViewPagerImpl()

    override fun invoke() = create()
}

/*
 * Supplies a new RxViewPagerItemImpl on each create or invoke call.
 */
package com.branevan.relaxframework

internal object ViewPagerItemFactory : () -> RxViewPagerItemImpl {
    fun create() = RxViewPagerItemImpl()

    override fun invoke() = create()
}

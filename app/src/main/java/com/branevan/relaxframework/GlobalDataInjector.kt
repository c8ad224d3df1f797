/*
 * Puts the given global data into the current owner's context under globalDataContext.id; throws
 * if no owner is current.
 */
package com.branevan.relaxframework

internal object GlobalDataInjector : (Any) -> Unit {
    override fun invoke(globalData: Any) {
        inject(globalData)
    }
    fun inject(globalData: Any) {
        OwnerImpl.current!!.putContextValue(globalDataContext.id, globalData)
    }
}

/*
 * Three accessors for the same app context, each calling the dependency service on every use.
 */
package com.lemon.lv.clipmonetize.platform

object KMPAppContext {

    fun getAppContext(): IAppContext = KMPInfraDependencyService.getDependency().createAppContext()

    val appContext: IAppContext
        @JvmName("appContextValue") get() = getAppContext()

    fun current(): IAppContext = getAppContext()

}

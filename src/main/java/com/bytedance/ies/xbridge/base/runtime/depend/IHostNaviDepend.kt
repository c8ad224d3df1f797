/*
 * Host hook that navigates from an Activity using a context provider factory, with a variant that
 * also takes an OnAppStatusChange listener.
 */
package com.bytedance.ies.xbridge.base.runtime.depend

import android.app.Activity
import com.bytedance.ies.xbridge.model.context.XContextProviderFactory

interface IHostNaviDepend {
    fun navigate(contextProviderFactory: XContextProviderFactory, activity: Activity)
    fun navigateWithStatusListener(contextProviderFactory: XContextProviderFactory, activity: Activity, listener: OnAppStatusChange)
}

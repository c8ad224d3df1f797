package com.ss.android.ugc.aweme.utils

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper

import com.ss.android.ugc.aweme.ability.IAppMonitorAbility
import com.ss.android.ugc.aweme.framework.services.ServiceManager

/**
 * Tries the context itself, then a theme wrapper's direct base, then the monitor's current
 * activity. The result may be null.
 */
inline fun Context.tryAsActivity(): Activity? = when (this) {
    is Activity -> this
    else -> {
        if (this is ContextThemeWrapper) {
            (baseContext as? Activity)?.let { return it }
        }

        (ServiceManager.get().getService(IAppMonitorAbility::class.java) as IAppMonitorAbility).getCurrentActivity()
    }
}

/*
 * Android context access; getContext throws NotImplementedError and getActivity returns null
 * unless overridden.
 */
package com.lemon.lv.clipmonetize.platform

import android.app.Activity
import android.content.Context

open class IPlatformContext {

    open fun getContext(): Context {
        throw NotImplementedError("PlatformContext is not available by default")
    }

    open fun getActivity(): Activity? = null

}

/*
 * Supplies Android handles to the platform layer: getActivity returns whatever activity
 * AppActivityRecorder sees on top at call time, possibly null, while getContext returns
 * ModuleCommon's context.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import android.app.Activity
import android.content.Context
import com.lemon.lv.clipmonetize.platform.IPlatformContext
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.infrastructure.base.ModuleCommon

class PlatformContextImpl private constructor() : IPlatformContext() {

    companion object {

        @JvmField
        val instance = PlatformContextImpl()
    }

    override fun getActivity(): Activity? {
        return AppActivityRecorder.getTopActivity()
    }

    override fun getContext(): Context {
        return ModuleCommon.context
    }

}

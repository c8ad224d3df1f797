/*
 * Holds five on/off flags that Gson fills from the JSON keys named in @SerializedName, each
 * defaulting to true, and offers them through the IConfig contract. Every overridden method first
 * reads the shared changeQuickRedirect. Only when it is set and the PatchProxy.a result reports
 * true in its a field does the method return that result's b field. Otherwise the method runs its
 * own body.
 */
package com.bytedance.dreamina.settings.host

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

data class PushKeepAliveEntity(

    @SerializedName("daemon_monitor_enable")
    val daemonMonitorEnable: Boolean = true,

    @SerializedName("push_enable")
    val pushEnable: Boolean = true,

    @SerializedName("job_schedule")
    val jobSchedule: Boolean = true,

    @SerializedName("native_process_enable")
    val nativeProcessEnable: Boolean = true,

    @SerializedName("one_pixel_enable")
    val onePixelEnable: Boolean = true,

    ) : IConfig<PushKeepAliveEntity> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * Returns a fresh instance with all five flags true. createDefault below only delegates here,
     * so it goes through the same redirect check.
     */
    override fun create(): PushKeepAliveEntity {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.a(this, redirect, false, 35732)
            if (patchRes.a) {
                return patchRes.b as PushKeepAliveEntity
            }
        }
        return PushKeepAliveEntity()
    }

    fun createDefault(): PushKeepAliveEntity = create()

    override fun interceptor(): IConfigInterceptor? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.a(this, redirect, false, 35737)
            if (patchRes.a) {
                return patchRes.b as IConfigInterceptor?
            }
        }
        return super.interceptor()
    }

    /**
     * Produces the same field-by-field text as a generated data-class toString, but consults the
     * redirect first.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.a(this, redirect, false, 35735)
            if (patchRes.a) {
                return patchRes.b as String
            }
        }
        return "PushKeepAliveEntity(daemonMonitorEnable=$daemonMonitorEnable, pushEnable=$pushEnable, jobSchedule=$jobSchedule, nativeProcessEnable=$nativeProcessEnable, onePixelEnable=$onePixelEnable)"
    }

}

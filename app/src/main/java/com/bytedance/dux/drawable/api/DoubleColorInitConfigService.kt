/*
 * Exposes the double-colour ball settings as a Kotlin object by forwarding each call to whichever
 * IDoubleColorInitConfigService implementation ServiceManager returns. Callers need no lookup of
 * their own.
 */
package com.bytedance.dux.drawable.api

import android.content.Context
import com.ss.android.ugc.aweme.framework.services.ServiceManager

object DoubleColorInitConfigService : IDoubleColorInitConfigService {
    @JvmField
    val instance: DoubleColorInitConfigService = this

    /**
     * The lookup runs once, when the object is first initialised, and every method reuses the
     * result.
     */
    private val service = ServiceManager.get()
        .getService(IDoubleColorInitConfigService::class.java)

    override fun getColorRes(): Pair<Int?, Int?> {
        return service.getColorRes()
    }

    override fun getExpDelayTime(): Long {
        return service.getExpDelayTime()
    }

    override fun getLottieRes(): String? {
        return service.getLottieRes()
    }

    /**
     * Overrides may not redeclare defaults, yet calls through this object still get the interface
     * defaults of null and 0.
     */
    override fun getLottieRes(context: Context?, type: Int?): String? {
        return service.getLottieRes(context, type)
    }

    override fun getSupportSceneList(): Array<String>? {
        return service.getSupportSceneList()
    }

    override fun isOpenInvalidateDelayExp(): Boolean {
        return service.isOpenInvalidateDelayExp()
    }

    override fun isUseNewAnimation(): Boolean {
        return service.isUseNewAnimation()
    }

}

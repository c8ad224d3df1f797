/*
 * Acts as the one entry point through which component code queries host-provided settings such as
 * fold state, font mode, refined config and the current activity. The backing implementation is
 * resolved once, when the object is first initialized, so a service registered with ServiceManager
 * after that first access is not picked up. Every later query goes straight to that instance.
 * Results are whatever it returns at call time, with nothing cached here.
 */
package com.bytedance.dux.api

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.dux.token.FontModeToken
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import kotlin.Pair

/**
 * Forwards every member to the implementation registered with ServiceManager (DuxComponentServiceDefault
 * when the host registers none) and keeps no state of its own.
 */
object DuxComponentService : IDuxComponentService {
    /**
     * Resolved during object initialization. A null from ServiceManager falls back to the
     * defaults, so this field is never null and callers need no null check.
     */
    private val service: IDuxComponentService =
        ServiceManager.get().getService<IDuxComponentService?>(IDuxComponentService::class.java) ?: DuxComponentServiceDefault()

    override val activity: Activity?
        get() = service.activity

    override fun getBottomTabHeight(context: Context): Int {
        return service.getBottomTabHeight(context)
    }

    override val context: Context?
        get() = service.context

    override val foldStatus: Int
        get() = service.foldStatus

    /**
     * Uses the same codes as foldStatus, but is computed from the given context.
     */
    override fun getFoldStatusV3(context: Context): Int = service.getFoldStatusV3(context)

    override val fontMode: FontModeToken
        get() = service.fontMode

    override val hostGeckoAccessKey: String
        get() = service.hostGeckoAccessKey

    /**
     * The outer null, the Boolean and the JsonObject all pass through unchanged; isRefinedEnabled
     * treats a null pair as false.
     */
    override fun getRefinedConfig(componentId: String): Pair<Boolean, JsonObject?>? =
        service.getRefinedConfig(componentId)

    override fun verifyLargeFontModeAdapt(componentId: String): Pair<Boolean, Boolean> =
        service.verifyLargeFontModeAdapt(componentId)

    override val isCloseDoubleColorBallStartAfterAttachEnableFlag: Boolean
        get() = service.isCloseDoubleColorBallStartAfterAttachEnableFlag

    override val isCloseNewToastStyle: Boolean
        get() = service.isCloseNewToastStyle

    override val isDebugMode: Boolean
        get() = service.isDebugMode

    override val isGridChangeRollbackEnable: Boolean
        get() = service.isGridChangeRollbackEnable

    override fun isOptimized(componentId: String): Boolean = service.isOptimized(componentId)

    override val isPad: Boolean
        get() = service.isPad

    override fun readForceLTRFlag(): Boolean {
        return service.readForceLTRFlag()
    }

    /**
     * Only forwards the registration. Whether the listener is called at once when
     * needCallBackOnRegister is true is up to the implementation; the default ignores the
     * registration entirely.
     */
    override fun registerGridChangeListenerDowngrade(
        fragment: Fragment?,
        eventType: String?,
        needCallBackOnRegister: Boolean,
        listener: Function1<Int, Unit>
    ): Unit {
        service.registerGridChangeListenerDowngrade(
            fragment,
            eventType,
            needCallBackOnRegister,
            listener
        )
    }
}

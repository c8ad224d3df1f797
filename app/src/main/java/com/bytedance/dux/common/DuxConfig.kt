/*
 * Holds global component switches. Some are plain flags with fixed defaults, and three are Lazy
 * flags fetched once from IDuxComponentService through ServiceManager. Each Lazy flag falls back
 * to false if the lookup throws. Read-only properties expose all of them, and isSceneAdapted
 * answers per-scene queries from a map it fills on first use when pad adaptation is on.
 */
package com.bytedance.dux.common

import com.bytedance.dux.api.IDuxComponentService
import com.bytedance.dux.tools.logDuxMessage
import com.ss.android.ugc.aweme.framework.services.ServiceManager

object DuxConfig {
    private var debugModeFlag: Boolean =
        false
    private var closeDoubleColorBallFlag: Boolean =
        false
    private var configLevel: Int =
        0
    private var padFlag: Boolean =
        false
    private var padAdaptEnabled: Boolean = false
    private var modeType: Int =
        0
    private var padAdaptSceneMap: Map<PadAdaptScene, Boolean> = emptyMap()

    /**
     * Kotlin's default lazy computes the value once under synchronization. A thrown lookup is
     * logged, and its false result is cached like any other value, so the service is not asked
     * again.
     */
    private var sDebugModePrivate: Lazy<Boolean>? = lazy {
        try {
            ServiceManager.get().getService(IDuxComponentService::class.java).isDebugMode
        } catch (e: Exception) {
            "Try exception occur ${e.message}".logDuxMessage()
            false
        }
    }

    private var sPrivateLTR: Lazy<Boolean>? = lazy {
        try {
            ServiceManager.get().getService(IDuxComponentService::class.java).readForceLTRFlag()
        } catch (e: Exception) {
            "Try exception occur ${e.message}".logDuxMessage()
            false
        }
    }

    private var sIsCloseDoubleColorBallStartAfterOnAttachFlag: Lazy<Boolean>? = lazy {
        try {
            ServiceManager.get().getService(IDuxComponentService::class.java)
                .isCloseDoubleColorBallStartAfterAttachEnableFlag
        } catch (e: Exception) {
            "Try exception occur ${e.message}".logDuxMessage()
            false
        }
    }

    val isAdaptPadEnabled: Boolean
        get() = debugModeFlag

    val isCloseDoubleColorBallFlag: Boolean
        get() = closeDoubleColorBallFlag

    val isConfigLevel: Int
        get() = configLevel

    val isPadFlag: Boolean
        get() = padFlag

    val isPadAdaptEnabled: Boolean
        get() = padAdaptEnabled

    val isModeTypeThree: Boolean
        get() = modeType == 3

    val isDebugMode: Boolean
        get() = sDebugModePrivate?.value ?: false

    /**
     * Unlike the other lazy flags, a null holder here reads as true, while a failed lookup still
     * yields false from the lazy itself.
     */
    val isForceLtr: Boolean
        get() = sPrivateLTR?.value ?: true

    val isCloseDoubleColorBallStartAfterAttach: Boolean
        get() = sIsCloseDoubleColorBallStartAfterOnAttachFlag?.value ?: false


    /**
     * When pad adaptation is on and the map is empty, all ten scenes are mapped to true and the
     * map is kept for later calls. A scene missing from the map gives false, and so does any scene
     * while the map stays empty.
     */
    fun isSceneAdapted(scene: PadAdaptScene): Boolean {
        if (padAdaptEnabled && padAdaptSceneMap.isEmpty()) {
            padAdaptSceneMap = mapOf(
                PadAdaptScene.PUSH to true,
                PadAdaptScene.BOTTOM_NOTICE to true,
                PadAdaptScene.DIALOG to true,
                PadAdaptScene.PANEL to true,
                PadAdaptScene.INFO_PANEL to true,
                PadAdaptScene.PICKER_PANEL to true,
                PadAdaptScene.ACTION_PANEL to true,
                PadAdaptScene.FILTER_PANEL to true,
                PadAdaptScene.BASIC_PANEL to true,
                PadAdaptScene.SELECTION_PANEL to true
            )
        }
        return padAdaptSceneMap[scene] ?: false
    }
}

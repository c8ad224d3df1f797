/*
 * Supplies fallback answers when no host implementation is registered: refined config off, every
 * component treated as optimized, normal font mode, no fold, not a tablet, no activity or context,
 * and a fixed bottom tab height. Most values are constants; only isDebugMode and
 * getBottomTabHeight compute anything.
 */
package com.bytedance.dux.api

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.bytedance.dux.token.FontModeToken
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.debug.LocalTestManager
import com.ss.android.ugc.aweme.debug.tag.global.open.DuxDebugTag
import kotlin.Pair
import kotlin.math.roundToInt

class DuxComponentServiceDefault : IDuxComponentService {
    /**
     * Returns a non-null pair whose first value is false, so isRefinedEnabled yields false and
     * getRefinedConfigJson yields null.
     */
    override fun getRefinedConfig(componentId: String): Pair<Boolean, JsonObject?>? {
        return false to null
    }

    /**
     * Converts 58 dp using the system display metrics, not the passed context. At density 2.75
     * that is 159.5, which roundToInt turns into 160 px.
     */
    override fun getBottomTabHeight(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            58F,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    override val isDebugMode: Boolean
        get() = LocalTestManager.isDebug(DuxDebugTag::class.java)

    override fun verifyLargeFontModeAdapt(componentId: String): Pair<Boolean, Boolean> {
        return false to true
    }

    override val fontMode: FontModeToken
        get() = FontModeToken.NORMAL
    override val isPad: Boolean
        get() = false
    /**
     * 0 is the normal, unfolded state in the codes listed on IDuxComponentService.foldStatus.
     */
    override val foldStatus: Int
        get() = 0

    override fun getFoldStatusV3(context: Context): Int {
        return 0
    }

    override val activity: Activity?
        get() = null

    /**
     * Always true, so isDebugOrOptimized reports true for every component under the default
     * service.
     */
    override fun isOptimized(componentId: String): Boolean {
        return true
    }

    override val isCloseDoubleColorBallStartAfterAttachEnableFlag: Boolean
        get() = true
    override val isCloseNewToastStyle: Boolean
        get() = false
    override val context: Context?
        get() = null

    override val isGridChangeRollbackEnable: Boolean
        get() = true

    override val hostGeckoAccessKey: String
        get() = ""

    override fun readForceLTRFlag(): Boolean {
        return false
    }

    override fun registerGridChangeListenerDowngrade(
        fragment: Fragment?,
        eventType: String?,
        needCallBackOnRegister: Boolean,
        listener: (Int) -> Unit
    ) {
    }
}

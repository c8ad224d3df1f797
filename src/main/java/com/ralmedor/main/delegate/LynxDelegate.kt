/*
 * Controls the loading overlay and the closing of a Lynx page hosted through an activity delegate.
 * toggleLoading chooses between two methods. showLoading starts the Lottie spinner, hides the
 * background and raises a colored mask that may swallow touches, and hideLoading reverses those
 * view states. close either tells Lynx that an overlay was dismissed and finishes the host at
 * once, or finishes it after a delay. The view fields are lateinit, so reading them before they
 * are assigned throws.
 */
package com.ralmedor.main.delegate

import android.graphics.Color
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.bytedance.dreamina.utils.coroutine.launchMain
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.widget.ILynxKitHolder
import com.lm.components.lynx.widget.ILynxViewOwner
import com.mimenix.core.context.coreContext
import com.mimenix.core.ext.parseColor
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import kotlinx.coroutines.delay
import org.json.JSONObject

class LynxDelegate protected constructor() : BaseDelegate(null), ILynxViewOwner {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Fallback overlay id, read by close only when the host intent's data URI has no
     * lynx_overlay_id parameter.
     */
    lateinit var lynxOverlayId: String
    private lateinit var vBackground: View
    private lateinit var lottieLynxLoading: LottieAnimationView
    private lateinit var vMask: View
    /**
     * getKitHolder returns this field unchanged, so callers may receive null.
     */
    private var lynxKitHolder: ILynxKitHolder? = null
    override fun getKitHolder(): ILynxKitHolder? {
        return lynxKitHolder
    }

    fun hideLoading() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 19360).isSupported) {
            return
        }
        lottieLynxLoading.gone()
        vBackground.visible()
        vMask.gone()
        // The animation is cancelled only if it is running, so hiding an idle spinner leaves the
        // animation untouched.
        if (lottieLynxLoading.isAnimating) {
            lottieLynxLoading.cancelAnimation()
        }
    }

    override fun close(isOverlay: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (isOverlay) 1 else 0).toByte()), this, changeQuickRedirect, false, 19382).isSupported) {
            return
        }
        // Once the host is finishing or destroyed, no dismiss event is sent and no finish is
        // attempted.
        if (hostActivity().isFinishing || hostActivity().isDestroyed) {
            return
        }

        if (isOverlay) {
            try {
                // The intent parameter takes precedence over the field. For example, data ending
                // in ?lynx_overlay_id=a sends currentOverlayId "a" whatever the field holds.
                val lynxOverlayId =
                    hostIntent()?.data?.getQueryParameter("lynx_overlay_id") ?: lynxOverlayId
                LynxMsgCenter.sendEvent(
                    "onDismissOverlay",
                    "",
                    LynxBridgeManager.toLynxData(
                        JSONObject().put(
                            "currentOverlayId",
                            lynxOverlayId
                        )
                    )
                ) {}
            } catch (e: Exception) {
                // A failure while building or sending the event is only logged, and finishActivity
                // still runs afterwards.
                BLog.e("LynxActivity", "onDismissOverlay error $e")
            }
            finishActivity()
        } else {
            // Finish after a short delay if the host is still alive
            launchMain {
                // The host state is checked again after the 500 ms wait, because the activity may
                // have started finishing in the meantime.
                delay(500)
                if (hostActivity().isFinishing || hostActivity().isDestroyed) {
                    return@launchMain
                }
                finishActivity()
            }
        }
    }

    private fun showLoading(isTransparent: Boolean, lottieUrl: String?){
        if (PatchProxy.proxy(arrayOf<Any?>((if (isTransparent) 1 else 0).toByte(), lottieUrl), this, changeQuickRedirect, false, 19380).isSupported) {
            return
        }
        lottieLynxLoading.visible()
        vBackground.invisible()
        vMask.setBackgroundColor(
            if (lottieUrl != null) {
                // The lottieUrl argument is used here only as a color string for the mask. A null
                // value gives a transparent mask.
                lottieUrl.parseColor()
            } else {
                Color.TRANSPARENT
            }
        )
        vMask.visible()
        // The mask only blocks touches when neither the caller nor the config lets them through
        if (isTransparent || coreContext().lynxConfig().isLoadingMaskPassThrough()) {
            // Both flags are set in each branch, so a mask left blocking by an earlier call is
            // reset when touches should pass through.
            vMask.isClickable = false
            vMask.isFocusable = false
        } else {
            vMask.isClickable = true
            vMask.isFocusable = true
        }
        if (!lottieLynxLoading.isAnimating) {
            // The animation starts only if it is idle, so repeated show calls do not restart one
            // already in progress.
            lottieLynxLoading.playAnimation()
        }
    }


    override fun toggleLoading(hide: Boolean, lottieUrl: String?, isTransparent: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>((if (hide) 1 else 0).toByte(), lottieUrl, (if (isTransparent) 1 else 0).toByte()), this, changeQuickRedirect, false, 19370).isSupported) {
            return
        }

            if (hide) {
                // With hide set to true, lottieUrl and isTransparent are ignored.
                hideLoading()
            } else {
                showLoading(isTransparent, lottieUrl)
            }

    }
}

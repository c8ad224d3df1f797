/*
 * Shows a debug page built by Commerce.sampleDemoService() and serves as its
 * ICommercePageDelegate, so the page's close, status-bar and event callbacks are handled here.
 * onEvent turns three status strings into status toasts tied to the activity's lifecycle. onStop
 * goes through the companion's forceDraw, which first runs the superclass onStop through
 * stopActivity and then may force a pre-draw pass on the decor view. onDestroy dismisses the
 * imcDelegate guide before releasing the delegate.
 */
package com.ralmedor.host.kmp.debug

import android.os.Build
import android.os.Bundle
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.dreamina.ui.toast.SimpleStatusToastDialog
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.main.newmaterial.NewMaterialIMCDelegate
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.mimenix.infrastructure.extensions.setLightStatusBar

class KmpMethodTestActivity : DreaminaActivity(), ICommercePageDelegate {

    private var imcDelegate: NewMaterialIMCDelegate? = null

    override fun onClose() {
        finish()
    }

    override fun onDestroy() {
        imcDelegate?.dismissCurrentGuide()
        // Cleared after its dismissCurrentGuide() call so the destroyed activity no longer holds it.
        imcDelegate = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This activity is passed as both of the first two arguments, and both map arguments are
        // empty.
        val view = Commerce.sampleDemoService().getKmpDebugPage(this, this, emptyMap(), emptyMap())
        setContentView(view)
    }

    override fun onStateChanged(isDark: Boolean, success: Boolean) {
        this@KmpMethodTestActivity.setLightStatusBar(success)
    }

    override fun onEvent(text: String, status: String) {
        // Matching is exact and case-sensitive, so any other status string shows no toast.
        when (status) {
            "warning" -> {
                DialogUtils.bindLifecycle(
                    SimpleStatusToastDialog.show(
                        this,
                        text,
                        ToastStatus.WARNING
                    ),
                    this
                )
            }

            "error" -> {
                DialogUtils.bindLifecycle(
                    SimpleStatusToastDialog.show(this, text, ToastStatus.ERROR),
                    this
                )
            }

            "success" -> {
                DialogUtils.bindLifecycle(
                    SimpleStatusToastDialog.show(
                        this,
                        text,
                        ToastStatus.SUCCEED
                    ),
                    this
                )
            }
        }
    }

    /**
     * The companion cannot call super on an instance, so this method is its way to reach the
     * superclass onStop.
     */
    fun stopActivity() {
        super.onStop()
    }

    /**
     * The superclass onStop is not called here directly; forceDraw reaches it through stopActivity
     * before the pre-draw dispatch.
     */
    override fun onStop() {
        forceDraw(this)
    }

    companion object {
        fun forceDraw(activity: KmpMethodTestActivity) {
            activity.stopActivity()

            //强制回调预绘制接口
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                kotlin.runCatching {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                }
            }
        }
    }
}

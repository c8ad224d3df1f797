/*
 * Shows and removes a draggable back-tips view on an activity's decor view, and reports each show
 * and dismissal through the host callbacks. A caller runs init once, builds the view with
 * createBackTipsView, then hands it to showBackTipsView. Taps on the view later come back through
 * its dismiss listener into dismissBackTipsView. View work is moved onto the main thread, and
 * lastShowTime is shared by all views as the base for the reported stay time.
 */
package com.ss.android.ugc.ug.back_tips

import com.bytedance.common.utility.UIUtils
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object BackTipsManager {

    /**
     * Only the first init call keeps its host; until then no events are sent and app_id is
     * reported as empty.
     */
    private var inited = AtomicBoolean(false)
    private var lastShowTime = 0L

    private var hostAbility: IHostAbility? = null

    /**
     * Runs the block inline when already on the main thread and posts it otherwise, so show and
     * dismiss may be called from any thread.
     */
    private fun ensureOnMain(runnable: () -> Unit) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.invoke()
        } else {
            Handler(Looper.getMainLooper()).post {
                runnable.invoke()
            }
        }
    }


    fun init(
        hostAbility: IHostAbility,
    ) {
        if (inited.compareAndSet(false, true)) {
            this.hostAbility = hostAbility
        }
    }

    fun getBackTipsShowReportData(backView: BackTipsView): JSONObject {
        return JSONObject().also {
            // page is the class name of the view's context, which is the activity when the view
            // was built from one.
            it.put("page", backView.context::class.java.name)
            it.put("app_id", hostAbility?.getAppId() ?: "")
            it.put("from_app_id", backView.backToWhere.backAppId)
            it.put("style_type", if (backView.withCloseIcon) "has_close" else "no_close")
        }
    }

    fun showBackTipsView(activity: Activity, backView: BackTipsView) {
        ensureOnMain {
            val decor = activity.window.decorView as ViewGroup
            // Adding the same view twice is skipped, so the listener, the timestamp and the show
            // event are not repeated.
            if (decor.indexOfChild(backView) == -1) {
                backView.setOnDismissListener { reason -> dismissBackTipsView(activity, backView, reason) }
                decor.addView(backView)
                lastShowTime = System.currentTimeMillis()
                hostAbility?.onEvent("route_back_show", getBackTipsShowReportData(backView))
            }
        }

    }

    fun getBackTipsDismissReportData(
        backView: BackTipsView,
        stayTime: Long,
        clickType: String
    ): JSONObject {
        return getBackTipsShowReportData(backView).also {
            it.put("stay_time", stayTime)
            it.put("click_type", clickType)
        }
    }

    fun dismissBackTipsView(activity: Activity, backView: BackTipsView, reason: String = "business_removal") {
        ensureOnMain {
            val decor = activity.window.decorView as ViewGroup
            decor.removeView(backView)
            // This event is sent even when the view was not attached, and stay time counts from
            // the latest show of any view.
            hostAbility?.onEvent(
                "route_back_click",
                getBackTipsDismissReportData(backView, System.currentTimeMillis() - lastShowTime, reason)
            )
        }
    }

    fun createBackTipsView(
        context: Context,
        backToWhere: BackToWhere,
        withCloseIcon: Boolean
    ) : BackTipsView {
        return BackTipsView(context, backToWhere, withCloseIcon).also {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val screenHeight = UIUtils.getScreenHeight(context)
            // 视图的top位于屏幕70%的位置
            val topMargin = (screenHeight * 0.7f).toInt()
            layoutParams.setMargins(0, topMargin, 0, 0)
            it.layoutParams = layoutParams
        }
    }
}

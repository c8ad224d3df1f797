/*
 * Shows toasts with a custom layout from any thread. The Int overload resolves a string resource
 * and forwards it to the String form. The String form ignores empty text. It then works on the
 * main thread: it cancels the previous toast and builds a horizontal LinearLayout holding an
 * optional icon and a white, centred TextView. Finally it shows the layout with the given
 * duration, gravity and offsets. The configured app name selects the default background, padding
 * and text size. lastToast weakly holds the last toast shown, so a later call can cancel it or,
 * when force is false, skip showing.
 */
package com.mimenix.util

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.base.getString3
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import com.mimenix.infrastructure.util.SizeUtil
import java.lang.ref.WeakReference

/**
 * lazyOf wraps a value that is already built, so the Handler is created when this top-level state
 * is initialized, not on first access.
 */
val mainHandler = lazyOf(Handler(Looper.getMainLooper()))

/**
 * Held weakly so the last toast can still be garbage collected.
 */
private var lastToast: WeakReference<Toast>? = null

var textViewCreator:TextViewCreator?=null
    private set

/**
 * Has the same defaults as the String form and only swaps the resource id for its string.
 */
fun showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT, gravity: Int = Gravity.CENTER, xOffset: Int = 0, yOffset: Int = 0, showIcon: Boolean = false, backgroundColor: Int = 0, force: Boolean = true) =
        showToast(getString3(resId), duration, gravity, xOffset, yOffset, showIcon, backgroundColor, force)

/** The receiver form of [showToast] that callers write as "text".showToast(). */
fun String.showToast() = showToast(this)

/** The receiver form of [showToast] that callers write as R.string.x.showToast(). */
fun Int.showToast() = showToast(this)

/**
 * show toast in ui thread
 *
 * @param content   将要呈现的内容
 * @param duration  同 [Toast.setDuration]
 * @param gravity   同 [Toast.setGravity]
 * @param xOffset   同 [Toast.setGravity]
 * @param yOffset   同 [Toast.setGravity]
 * @param showIcon  是否显示图标
 * @param backgroundColor 背景资源
 * @param force 是否强制显示
 */
fun showToast(content: String, duration: Int = Toast.LENGTH_SHORT, gravity: Int = Gravity.CENTER, xOffset: Int = 0, yOffset: Int = 0, showIcon: Boolean = false, backgroundColor: Int = 0, force: Boolean = true) {
    if (content.isEmpty())
        return

    postOrRunOnMainThread {
        // The check is on the weak reference, not on whether the toast is still visible, so a
        // collected toast no longer blocks new ones.
        if (!force && lastToast?.get() != null) {
            return@postOrRunOnMainThread
        }
        // Cancels the previous toast so only the newest one stays queued.
        lastToast?.get()?.cancel()

        val context = SafeToastContext(ModuleCommon.instance.appContext)
        val content2Show = LinearLayout(context)
        content2Show.orientation = LinearLayout.HORIZONTAL
        content2Show.gravity = Gravity.CENTER
        val padding14 = SizeUtil.dp2px(14f)
        val padding16 = SizeUtil.dp2px(16f)

        if ("RalmeDor" == IaC.getCoreConfigApi().getAppName()) {
            // backgroundColor goes to setBackgroundResource, so it is a drawable id. A value of 0
            // selects the default drawable.
            content2Show.setBackgroundResource(backgroundColor.takeIf { it != 0 } ?: R.drawable.purple_background)
            content2Show.setPadding(padding16, padding14, padding16, padding14)
        } else {
            content2Show.setBackgroundResource(backgroundColor.takeIf { it != 0 } ?: R.drawable.toast_background)
            content2Show.setPadding(padding16, padding16, padding16, padding16)
        }

        // 头部图标
        if (showIcon) {
            with(ImageView(context)) {
                setImageResource(R.drawable.ic_gou_bai)
                setPadding(0, 0, SizeUtil.dp2px(5f), 0) // left,top,right,bottom
                content2Show.addView(this,
                    FrameLayout.LayoutParams(SizeUtil.dp2px(40f), SizeUtil.dp2px(20f)).apply {
                        this.gravity = Gravity.CENTER
                    })
            }
        }

        // Uses the injected creator when one is set, otherwise a plain TextView.
        with(textViewCreator?.createTextView(context)?:TextView(context)) {
            this.gravity = Gravity.CENTER
            text = content
            includeFontPadding = true

            setTextColor(Color.WHITE)
            if ("RalmeDor" == IaC.getCoreConfigApi().getAppName()) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            // Returns the view so that let adds it to the layout after the icon.
            this
        }.let(content2Show::addView)

        Toast(ModuleCommon.instance.appContext).apply {
            this.setDuration(duration)
            this.view = content2Show
            setGravity(gravity, xOffset, yOffset)
        }.run {
            show()
            // Stored after show, so the next call can find and cancel this toast.
            lastToast = WeakReference(this)
        }
    }
}

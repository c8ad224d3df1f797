/*
 * Builds and shows the component's toasts: a text toast, optionally with a state icon and a left
 * icon, shown through the system, and a loading toast shown as a popup on an Activity. Both show
 * paths inflate a layout and size it either from a ToastToken or, when no token exists and large
 * font is requested, through the large-font helpers. Each toast shown is stored weakly in
 * currentToast, so a later call with cancelPre, or the process going to the background, can cancel
 * it. A lifecycle observer keeps isInBackground in step with the process's ON_STOP and ON_START
 * events.
 */
package com.bytedance.dux.toast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.api.DuxToastHookService
import com.bytedance.dux.drawable.DoubleColorBallAnimationView
import com.bytedance.dux.largefont.DuxLargeFontHelper
import com.bytedance.dux.largefont.setLargeFontLayoutSize
import com.bytedance.dux.largefont.setLargeFontTextSize
import com.bytedance.dux.token.ToastToken
import com.bytedance.dux.tools.DuxLogger
import com.bytedance.dux.tools.expandTouchAreaClamped
import com.bytedance.dux.tools.logDuxMessage
import com.bytedance.dux.tools.runOnMainThread
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * Toast组件工具类
 */
object DuxToastV2 {

    /**
     * Weak so that this object does not keep a finished toast alive; once the toast is collected,
     * get() returns null and every cancel through this field is skipped.
     */
    var currentToast: WeakReference<IDuxToastOperation>? = null

    /**
     * Set to true on process ON_STOP and back to false on ON_START; it is not read anywhere in
     * this object.
     */
    var isInBackground = false

    private fun getLifecycleObserver(): LifecycleEventObserver {
        return lifecycleObserverLazy.value
    }

    private val component = DuxComponent.TOAST

    //是否开启大字模式
    private var largeFontEnabled = DuxLargeFontHelper.isLargeFontEnabled(component, null)

    /**
     * Created on first use through getLifecycleObserver(), so there is one observer instance for
     * the object's lifetime.
     */
    private val lifecycleObserverLazy = lazy {
        object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Events other than ON_STOP and ON_START leave both the toast and the flag
                // untouched.
                if (event == Lifecycle.Event.ON_STOP) {
                    try {
                        // Cancel must run on the main thread, and this handler may be reached from
                        // elsewhere, so the call is posted. The try only guards the posting; the
                        // flag below is set even if it throws.
                        runOnMainThread {
                            currentToast?.get()?.cancel()
                        }
                    } catch (e: Exception) {
                        logDuxMessage("Try exception occur ${e.message}")
                    }
                    isInBackground = true
                } else if (event == Lifecycle.Event.ON_START) {
                    isInBackground = false
                }
            }
        }
    }

    /**
     * Runs once, when DuxToastV2 is first accessed, and passes the lazily built observer to the
     * process lifecycle through a.
     */
    init {
        //仅当应用处于前台时才可以正常弹出Toast,切换到后台时需取消Toast
        ProcessLifecycleOwner.get().lifecycle.a(getLifecycleObserver())
    }

    /**
     * Returns the shown toast, or null when buildToast failed. No toast is shown in that case, and
     * currentToast keeps its previous value.
     */
    fun showSystemToast(
        context: Context,
        text: CharSequence? = null,
        iconRes: Drawable? = null,
        leftIconRes: Drawable? = null,
        duration: Int = Toast.LENGTH_LONG,
        cancelPre: Boolean = false,
        location: DuxToastLocation = DuxToastCenterLocation(0, 0),
        largeFont: Boolean = false,
    ): IDuxToastOperation? {

        cancelPreToast(cancelPre)

        // The hook service may replace the location. Its null result means the caller's location
        // is kept, and the chosen location is also the one reported to the host below.
        val finalToastStyle = DuxToastHookService.instance.changeDuxToastV2SystemLocation(location, iconRes != null)
        val notifyLocation = finalToastStyle ?: location

        //根据所有信息构建系统Toast
        val toast = buildToast(
            context = context,
            iconDrawable = iconRes,
            text = text,
            leftIconDrawable = leftIconRes,
            gravity = notifyLocation.gravity,
            offsetX = notifyLocation.offsetX,
            offsetY = notifyLocation.offsetY,
            toastStyle = DuxToastStyle.System,
            largeFont = largeFont
        )
        if (toast != null) {
            // Only a DuxSystemToast receives the requested duration; makeShow() is called without
            // arguments, so it gets the interface defaults of 3000 and Gravity.CENTER.
            if (toast is DuxSystemToast) {
                toast.setDuration(duration)
            }
            toast.makeShow()

            //通知宿主,代表开始显示全局toast了
            DuxToastHookService.instance.onToastShow(text, iconRes != null, notifyLocation.gravity, duration)

            currentToast = WeakReference(toast)
            return toast
        }

        return null
    }

    /**
     * Always returns a toast. It needs an Activity because the loading toast is a PopupToast
     * attached to it.
     */
    fun showLoadingToast(
        context: Activity,
        cancelListener: onLoadingCancelListener? = null,
        notCancelAble: Boolean = false,
        cancelPre: Boolean = false,
        largeFont: Boolean = false,
        text: String? = null
    ) : IDuxToastOperation {

        // Same check as cancelPreToast; the previous toast is cancelled before the new one
        // replaces it in currentToast.
        if (cancelPre) {
            currentToast?.get()?.cancel()
        }

        val toastToken = ToastToken.getToken(largeFont)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dux_layout_toast_loading, null)
        val textView = contentView.findViewById<TextView>(R.id.dux_toast_tv_text)
        val _text = text
        if (!TextUtils.isEmpty(_text)) {
            textView.text = _text
        }

        val lottieImageView = contentView.findViewById<DoubleColorBallAnimationView>(R.id.dux_toast_double_ball)
        val closeImageView = contentView.findViewById<View>(R.id.dux_toast_iv_close)

        // With no token, sizes change only for large font: 14 for the text, 32x32 for the ball,
        // 12x12 for the close icon. With a token, each size it defines is applied as dp, and sizes
        // it leaves null keep their layout values.
        if (toastToken == null) {
            if (largeFont) {
                setLargeFontTextSize(textView, 14f)
                setLargeFontLayoutSize(lottieImageView, 32, 32)
                setLargeFontLayoutSize(closeImageView, 12, 12)
            }
        } else {
            toastToken.fontSize?.let {
                val textFontSize = it
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textFontSize)
            }
            toastToken.dualColorBallSize?.let {
                val iconHeight = it
                val ballParam = lottieImageView.layoutParams
                // dp become px through the system display metrics, not the context's. For example,
                // a 24dp ball on a density of 3 gives 72px.
                ballParam.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconHeight, Resources.getSystem().displayMetrics).roundToInt()
                ballParam.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconHeight, Resources.getSystem().displayMetrics).roundToInt()
                lottieImageView.layoutParams = ballParam
            }
            toastToken.closeIconSize?.let {
                val closeIconHeight = it
                val closeParam = closeImageView.layoutParams
                closeParam.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, closeIconHeight, Resources.getSystem().displayMetrics).roundToInt()
                closeParam.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, closeIconHeight, Resources.getSystem().displayMetrics).roundToInt()
                closeImageView.layoutParams = closeParam
            }
        }

        val toast = PopupToast(context, contentView)
        toast.show()
        //如果当前toast未显示,需要手动将加载动画设为可见
        if (!toast.isToastShowing()) {
            lottieImageView.takeIf {
                it.isNewViewActive()
            }?.visibility = View.VISIBLE
        }
        currentToast = WeakReference(toast)

        // A cancel listener makes the popup non-focusable and shows the close icon. Its touch area
        // is widened to 44dp in each direction, clamped by the helper. A tap hands the toast to
        // the listener, which decides whether to cancel it.
        if (cancelListener != null) {
            toast.setNotFocusable()
            closeImageView.visibility = View.VISIBLE
            closeImageView.expandTouchAreaClamped(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics).roundToInt()
            )
            closeImageView.setOnClickListener {
                cancelListener.onLoadingCanceled(toast)
            }
        }

        // Applied after the listener block, so a not-cancelable toast ends up non-focusable even
        // without a listener, and disableCancel() is called on it.
        if (notCancelAble) {
            toast.setNotFocusable()
            toast.disableCancel()
        }

        return toast
    }

    private fun cancelPreToast(cancelPre: Boolean) {
        if (cancelPre) {
            currentToast?.get()?.cancel()
        }
    }

    @SuppressLint("ResourceType")
    private fun buildToast(
        context: Context,
        @StringRes textId: Int = 0,
        @DrawableRes iconRes: Int = 0,
        iconDrawable: Drawable? = null,
        text: CharSequence? = null,
        @DrawableRes leftIconRes: Int = 0,
        leftIconDrawable: Drawable? = null,
        gravity: Int = Gravity.CENTER,
        offsetX: Int = 0,
        offsetY: Int = 0,
        toastStyle: DuxToastStyle = DuxToastStyle.DuxCustom,
        cornerRadius: Int = -1,
        largeFont: Boolean = false
    ): IDuxToastOperation? {
        // Any exception while inflating or styling is logged and turns into a null result instead
        // of propagating to the show methods.
        try {
            //1.加载xml
            val contentView = LayoutInflater.from(context).inflate(R.layout.dux_layout_toast, null)
            val toastRootLayout = contentView.findViewById<LinearLayout>(R.id.dux_toast_rootLayout)
            val toastIcon = contentView.findViewById<ImageView>(R.id.dux_toast_iv_icon)

            val toastToken = ToastToken.getToken(largeFont)

            //2.设置背景及角标
            val curIconDrawable = if (iconRes != 0) {
                kotlin.runCatching {
                    ContextCompat.getDrawable(context, iconRes)
                }.getOrNull() ?: iconDrawable
            } else {
                iconDrawable
            }
            if (curIconDrawable != null) {
                toastIcon.setVisibility(View.VISIBLE)
                toastIcon.setImageDrawable(iconDrawable)
                // With an icon, the corner defaults to 12dp and the padding is 16dp by 12dp.
                // Without one, the minimum sizes are cleared, the corner defaults to 56dp, and the
                // padding is 16dp by 10dp.
                toastRootLayout.setBackground(createBackground(true, cornerRadius))
                val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).roundToInt()
                val verticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).roundToInt()
                toastRootLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            } else {
                toastIcon.visibility = View.GONE
                toastRootLayout.setMinimumHeight(0)
                toastRootLayout.setMinimumWidth(0)
                toastRootLayout.setBackground(createBackground(false, cornerRadius))
                val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).roundToInt()
                val verticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).roundToInt()
                toastRootLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }

            val textView = contentView.findViewById<TextView>(R.id.dux_toast_tv_text)
            val textColor = ContextCompat.c(context, R.color.white)
            textView.setTextColor(textColor)

            // Same sizing rule as the loading toast. Large font without a token sets the icon to
            // 28x28 and the text to 14; a token sets the icon size and the font size only where
            // each is non-null.
            if (toastToken == null) {
                if (largeFont) {
                    setLargeFontLayoutSize(toastIcon, 28, 28)
                    setLargeFontTextSize(textView, 14f)
                }
            } else {
                toastToken.stateIconSize?.let {
                    val iconHeight = it
                    val iconHeightParam = toastIcon.layoutParams
                    iconHeightParam.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconHeight, Resources.getSystem().displayMetrics).roundToInt()
                    iconHeightParam.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconHeight, Resources.getSystem().displayMetrics).roundToInt()
                    toastIcon.layoutParams = iconHeightParam
                }
                toastToken.fontSize?.let {
                    val textFontSize = it
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textFontSize)
                }
            }

            //3.设置toast文本内容
            if (textId != 0) {
                textView.setText(textId)
            } else {
                textView.setText(text)
            }

            //如果有左侧icon需要用textview去承载
            if (leftIconRes != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(leftIconRes, 0, 0, 0)
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(leftIconDrawable, null, null, null)
            }

            //4.根据提供的样式类型,创建不同的toast
            val finalToast = if (toastStyle == DuxToastStyle.DuxCustom) {
                val toast = PopupToast(context, contentView)
                toast.setOffset(offsetX, offsetY)
                toast
            } else {
                val contextApp = context.applicationContext
                val toast = DuxSystemToast(contextApp)
                toast.setGravity(gravity, offsetX, offsetY)
                toast.setView(contentView)
                toast
            }
            return finalToast
        } catch (e: Exception) {
            logDuxMessage("Try exception occur ${e.message}")
            DuxLogger.logger?.logError("DuxToastV2", "error show system toast")
        }
        return null
    }

    /**
     * A positive defaultCorner is used as given in dp. Zero or negative, including buildToast's
     * default of -1, falls back to 12 with an icon or 56 without. For example, defaultCorner 8
     * gives 8dp, which is 24px at density 3.
     */
    private fun createBackground(hasIcon: Boolean, defaultCorner: Int): Drawable {
        val shape = GradientDrawable()
        val corner = if (defaultCorner > 0) {
            defaultCorner
        } else {
            if (hasIcon) {
                12
            } else {
                56
            }
        }
        shape.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, corner.toFloat(), Resources.getSystem().displayMetrics)
        // The same fixed color is used for every toast background, whatever the corner.
        shape.setColor(Color.parseColor("#E6393B44"))
        return shape
    }
}

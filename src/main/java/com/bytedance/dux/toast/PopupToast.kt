/*
 * Shows a short-lived message in a dialog window, either an optional icon and text or a
 * caller-supplied view, hidden after a delay. The constructor inflates the layout and sets up the
 * window so touches and focus pass through it; setNotFocusable, setModal and setOffset adjust that
 * before a show. Every show call goes through showInternal, which fills the views, closes the
 * previous display, positions and shows the dialog, and posts runnableHide on mHandler.
 */
package com.bytedance.dux.toast

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.applog.map.api.EventMap
import com.bytedance.dux.R
import com.bytedance.dux.tools.logDuxMessage
import kotlin.math.roundToInt

class PopupToast(
    context: Context?,
    private val customView: View? //自定义的supper view
) : IDuxToastOperation, ToastDialog.AttachedToWindowListener {
    /**
     * Called with false from the dialog's dismiss listener and true from its show listener, both
     * registered in showInternal.
     */
    var visibilityCallback: (Boolean) -> Unit = {}
    /**
     * While true, showInternal ignores requests and dismiss does nothing.
     */
    private var toastShowing = false
    private var mFullScreen: Boolean = false
    private var mOffsetX = 0
    private var mOffsetY = 0
    private var mDefaultDuration = 3000
    /**
     * Sentinel duration that showInternal accepts without scheduling a hide.
     */
    private var mDurationForever = -1
    private var mDurationLong = 3500
    private var mDurationShort = 1500
    /**
     * Created with the constructing thread's looper, so runnableHide runs on that thread, and the
     * constructor must run on a thread that has a looper.
     */
    private val mHandler = Handler()
    private val runnableHide = Runnable { dismiss() }
    /**
     * Applied as the container's minimum height only when it is zero or more; at -1 the container
     * is left unchanged.
     */
    private var mMinHeight = -1

    private var mDialog: ToastDialog
    /**
     * mIcon, mMessage and mContainer always point into this inflated layout, even when customView
     * is shown instead.
     */
    private var mContentView: View? = null
    private var mIcon: ImageView? = null
    private var mMessage: TextView? = null
    private var mContainer: View? = null

    fun isToastShowing(): Boolean {
        return toastShowing
    }

    override fun onAttachedToWindow2() {
    }

    override fun onDetachedFromWindow2() {
        // Drops the pending auto-hide once the dialog leaves its window, so runnableHide does not
        // run against it.
        mHandler.removeCallbacks(runnableHide)
    }


    init {
        val inflater = LayoutInflater.from(context)
        // A null context throws here, outside the try below.
        mDialog = ToastDialog(context!!, R.style.rr_common_popup_toast)
        val dialogWindow = mDialog.window
        dialogWindow?.decorView?.let {
            EventMap.a.a(it)
        }
        try {
            // Any failure in this block is swallowed, so the views can stay null and the window
            // only partly set up.
            mContentView = inflater.inflate(R.layout.layout_dux_popup_toast, null)
            mIcon = mContentView?.findViewById(R.id.icon)
            mMessage = mContentView?.findViewById(R.id.message)
            mContainer = mContentView?.findViewById(R.id.container)
            if (null != customView) {
                mDialog.setContentView(customView)
            } else {
                mContentView?.let { mDialog.setContentView(it) }
            }
            /* 不拦截触摸与焦点 */
            mDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            mDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            mDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mDialog.window!!.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // Uses system metrics, not the context's, so 10dp becomes 30px at density 3.
            val metrics = Resources.getSystem().displayMetrics
            val dp =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, metrics).roundToInt()
            mDialog.window!!.decorView.setPadding(dp, dp, dp, dp)
            mDialog.window!!.decorView.tag = "ignore_eye_protection"
            mDialog.window!!.setGravity(Gravity.CENTER)
        } catch (e: Throwable) {
        }
    }

    private fun setImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val decorView = mDialog.window!!.decorView
            val uiOptions =
                (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            decorView.systemUiVisibility = uiOptions
        } else {
            mDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }


    fun dismiss() {
        if (toastShowing) {
            return
        }
        try {
            // Skipped unless the dialog is showing and ToastDialog reports it attached; exceptions
            // from dismiss are ignored.
            if (mDialog.isShowing && mDialog.isAttached()) {
                mDialog.dismiss()
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * 允许toast接收触摸与焦点事件
     */
    fun setNotFocusable() {
        // NOT_TOUCH_MODAL is kept, so touches outside the toast still reach the window behind it.
        mDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        mDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        mDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * 拦截外部触摸，且不可取消
     */
    fun setModal() {
        // Leaves FLAG_NOT_TOUCHABLE as it is, so outside touches are only intercepted after
        // setNotFocusable. Call setModal after setNotFocusable, because setNotFocusable adds
        // NOT_TOUCH_MODAL back.
        mDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)
    }

    /**
     * 设置toast的offset
     *
     * @param offsetX toast的x偏移
     * @param offsetY toast的y偏移
     */
    fun setOffset(offsetX: Int, offsetY: Int) {
        // Only stored here; the offsets are written to the window attributes on the next show.
        mOffsetX = offsetX
        mOffsetY = offsetY
    }

    /**
     * @param duration       显示的时长
     * @param gravity        显示的位置
     */
    override fun show3(duration: Int, gravity: Int) {
        try {
            // Passes no message and no icon, so without customView showInternal finds no content
            // and shows nothing.
            showContent(0, 0, gravity, duration)
        } catch (e: Exception) {
            logDuxMessage("Try exception occur " + e.message)
        }
    }



    fun showAt(msg: Int, icon: Int) {
        showContent(msg, icon)
    }

    fun showContent(msg: Int, icon: Int = 0, gravity: Int = Gravity.CENTER, duration: Int = mDefaultDuration) {
        showInternal(0, null, msg, null, icon, null, duration, gravity)
    }

    /**
     * 会一直显示直到你调用 cancel3() 方法
     */
    @Suppress("unused")
    fun showIndefinite0() {
        showContent(0, 0, duration = mDurationForever)
    }

    override fun cancel3() {
            try {
                dismiss()
            } catch (e: Exception) {
                logDuxMessage("Try exception occur " + e.message)
            }
    }

    private fun showInternal(
        iconRes: Int,
        icon: Drawable?,
        msgRes: Int,
        message: CharSequence?,
        icon1: Int,
        drawableTop: Drawable?,
        duration: Int,
        gravity: Int,
        minWidth: Int = 0,
        minHeight: Int = 0
    ) {
        if (toastShowing) {
            return
        }

        // Accepts only mDurationForever (-1) or positive values. For example, -5 and 0 return at
        // once, while 1500 hides the toast after 1.5 s.
        if (duration < mDurationForever || duration == 0) {//超时时间异常
            return
        }
        var hasContent = false

        if (iconRes != 0 || icon != null) {
            if (iconRes != 0) {
                mIcon?.setImageResource(iconRes)
            } else {
                mIcon?.setImageDrawable(icon)
            }
            mIcon?.visibility = View.VISIBLE
            hasContent = true
        } else {
            mIcon?.visibility = View.GONE
        }

        if (msgRes != 0) {
            mMessage?.setText(msgRes)
            hasContent = true
        } else if (!TextUtils.isEmpty(message)) {
            mMessage?.text = message
            // Spanned text gets a link movement method so clickable spans respond, with a
            // transparent highlight on press.
            if (message is SpannableString || message is SpannableStringBuilder) {
                mMessage?.highlightColor = Color.TRANSPARENT
                mMessage?.movementMethod = LinkMovementMethod.getInstance()
            }
            hasContent = true
        }


        // A resource id takes precedence over drawableTop; both are set as the message's left
        // drawable.
        if (icon1 != 0) {
            mMessage?.setCompoundDrawablesWithIntrinsicBounds(icon1, 0, 0, 0)
            hasContent = true
        } else {
            if (drawableTop != null) {
                mMessage?.setCompoundDrawablesWithIntrinsicBounds(drawableTop, null, null, null)
                hasContent = true
            } else if (mMinHeight >= 0) {
                mContainer?.minimumHeight = mMinHeight
            }
        }

        // With no icon, text or drawable and no customView there is nothing to show, so the call
        // returns before touching the dialog.
        if (!hasContent && null == customView) {
            return
        }
        // Cancels the previous show's timer so it cannot hide this new show early.
        mHandler.removeCallbacks(runnableHide)
        //多次显示的时候，先关了上一次的
        dismiss()

        try {
            mDialog.window!!.setGravity(gravity)
            val layoutParams = mDialog.window!!.attributes
            // Offsets from setOffset, measured relative to the gravity set above.
            layoutParams.x = mOffsetX
            layoutParams.y = mOffsetY
            mDialog.window!!.setWindowAnimations(R.style.dux_popup_toast_animation)
            if (mFullScreen) {
                setImmersiveMode()
            }
            mDialog.show()
            mDialog.setOnDismissListener { visibilityCallback(false) }
            mDialog.setOnShowListener { visibilityCallback(true) }

            // Only finite durations schedule runnableHide; with -1 the toast stays until cancel3
            // or dismiss.
            if (duration != mDurationForever) {
                mHandler.postDelayed(runnableHide, duration.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logDuxMessage("error occur show popup toast, message = " + e.message)
        }

    }
}

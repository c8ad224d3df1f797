/*
 * Base for toast-style dialogs. onCreate builds a root view, adds a content view made by the
 * subclass and applies a background taken from the builder. show registers the dialog in
 * ToastCache, sets the dim flags and starts observing the outside-touch and auto-dismiss values. A
 * main-thread Handler posts a cancel runnable for auto-dismiss, and both dismiss and each new
 * schedule remove it first. Touches pass through a fling detector when the builder is swipeable.
 * configure lets callers change the shared builder while the dialog shows, then pushes its values
 * into the same LiveData that show observes.
 */
package com.bytedance.dreamina.ui.toast.core

import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.toast.ToastDuration
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.utils.enableDebugTools
import com.bytedance.dreamina.utils.lifecycle.observeAndSetValue
import com.mimenix.core.utils.IncrementalLiveData
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setPaddingTop

/**
 * Toast 的基类，包含两个方法，一个是 createRootView，用来创建根布局
 * 另外一个是 createContentView，用来填充，一般就两步，
 * 1. 调用 createRootView 创建根布局，
 * 2. 调用 createContentView 创建内容布局，并给内容布局赋值
 * 3. 将内容布局添加到根布局中
 * 4. 最终时候的 contentView 一般也就是根布局了
 */
abstract class DreaminaToastDialog<BaseContent : ToastDialogBuilder>(
  builder: BaseContent,
  context: Context
) : AppCompatDialog(context, R.style.Dreamina_DialogTheme_NoBorder),
  AutoDismissable,
  Cancelable {

  companion object {}

  private lateinit var rootView: ViewGroup
  private lateinit var contentView: View

  /**
   * show, onCreate and configure all read this one builder, so changes made in configure show up
   * in later reads.
   */
  private val builder = builder

  /**
   * The auto-dismiss duration. The dialog builders hand it back as gravity.
   */
  protected open val autoDismissDuration: Int
    get() = builder.gravity

  private val durationLiveData = IncrementalLiveData<Int>()
  private val focusableLiveData = IncrementalLiveData<Boolean>()

  /**
   * A single runnable instance lets removeCallbacks find and drop the pending auto-dismiss.
   */
  private val dismissRunnable = Runnable { cancel() }

  private val touchPoint = PointF()

  private val inflaterLazy = lazy { LayoutInflater.from(context) }
  private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
  private val inflater get() = inflaterLazy.value

  private val handler get() = handlerLazy.value

  /**
   * onFling also uses this as the minimum vertical fling velocity.
   */
  val maxWidth = DisplayUtils.dpToPxRounded(400)

  val minSwipeDistance = DisplayUtils.dpToPxRounded(25)

  private val gestureListenerLazy = lazy {
    object : GestureDetector.SimpleOnGestureListener() {

      override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
      ): Boolean {
        // A positive dy means the finger moved up; a missing start event counts as the origin.
        val dx = (e1?.x ?: 0f) - e2.x
        val dy = (e1?.y ?: 0f) - e2.y
        // The dialog closes only on an upward fling at least minSwipeDistance long, more vertical
        // than horizontal, and faster than maxWidth pixels per second.
        if (dy >= minSwipeDistance
          && Math.abs(dy) > Math.abs(dx)
          && Math.abs(velocityY) > maxWidth
        ) {
          cancel()
          return true
        }
        return false
      }
    }
  }
  private val gestureDetectorLazy = lazy {
    GestureDetector(context, gestureListener)
  }

  /**
   * Built on first use, which happens only once a swipeable dialog receives a touch.
   */
  private val gestureDetector by gestureDetectorLazy

  private val gestureListener by gestureListenerLazy

  // 取消 Dialog
  override fun cancel2() {
    dismiss()
  }

  fun cancelDismissTimer() {
    handler.removeCallbacks(dismissRunnable)
  }

  override fun dismiss() {
    // Drops any pending timer so cancel does not run on a dialog that is already dismissed.
    handler.removeCallbacks(dismissRunnable)
    // Errors from the window teardown are logged instead of thrown.
    try {
      super.dismiss()
    } catch (throwable: Throwable) {
      BLog.error("DreaminaToastDialog", "[dismiss] memory leak happened! e: $throwable")
    }
  }

  override fun show() {
    if (isShowing) return
    enableDebugTools()
    // With CLEAR_TOP, the dialogs already in the group are cancelled before this one joins it.
    if (this.builder.launchMode == LaunchMode.CLEAR_TOP) {
      ToastCache.cancelGroup(this)
    }
    ToastCache.addToGroup(this)
    try {
      // On the first show, super.show runs onCreate, so the views exist once this call returns.
      super.show()
    } catch (e: WindowManager.BadTokenException) {
      BLog.logThrowableWithMessage("DreaminaToastDialog", "[show]", e)
      return
    }
    window?.run {
      WindowCompat.setDecorFitsSystemWindows(this, true)
      // A negative dimAmount turns dimming off; any other value dims behind the dialog by that
      // amount.
      if (builder.dimAmount < 0F) {
        clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
      } else {
        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setDimAmount(builder.dimAmount)
      }
    }
    // 绑定生命周期
    focusableLiveData.observeAndSetValue(builder.isOutsideTouchable, this) {
      setToastOutsideTouchable(it)
    }
    durationLiveData.observeAndSetValue(autoDismissDuration, this) {
      // 执行自动消失
      scheduleAutoDismiss(it)
    }
  }

  override fun <V : View> findViewById(id: Int): V {
    // Throws if the id is missing; the cast to V is unchecked.
    return super.findViewById<View>(id)!! as V
  }

  /**
   * Each call restarts the timer; a duration whose millis are zero or less leaves the dialog open
   * until it is dismissed.
   */
  fun scheduleAutoDismiss(duration: Int) {
    handler.removeCallbacks(dismissRunnable)
    val millis = ToastDuration.toMillis(duration)
    if (millis > 0L) {
      handler.postDelayed(dismissRunnable, millis)
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    if (this.builder.isSwipeable) {
      // The detector's result is ignored, so every event still reaches the normal dispatch.
      gestureDetector.onTouchEvent(ev)
    }
    return super.dispatchTouchEvent(ev)
  }

  /**
   * 创建根节点
   */
  abstract fun createRootView(inflater: LayoutInflater): ViewGroup

  /**
   * 创建 Toast 的主体内容
   */
  abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup): View

  open fun applyBackgroundColor(contentView: View) {
    // builder.iconRes is used directly as the color value.
    val color = builder.iconRes
    if (color != null) {
      contentView.setBackgroundColor(color)
    }
  }

  override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
    DialogUtils.bindLifecycle(this, lifecycleOwner)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Back-press cancelling follows builder.autoDismiss, and outside-tap cancelling follows
    // builder.isClickable.
    setCancelable(builder.autoDismiss)
    setCanceledOnTouchOutside(builder.isClickable)
    DialogUtils.applyDefaults(this)

    rootView = createRootView(inflater)
    rootView.setPaddingTop(4)
    // The content is inflated against rootView for its layout params, then added to it explicitly.
    contentView = createContentView(inflater, rootView)
    rootView.addView(contentView)
    setContentView(rootView)

    applyBackgroundColor(contentView)
  }

  // TODO 这个函数不要被外面乱调用
  fun configure(block: (pricingRuleContent: BaseContent) -> Unit) {
    // Runs only while the dialog shows, which also means onCreate has already set contentView.
    if (!isShowing) return
    block(builder)
    // Pushing the values again lets the observers registered in show reapply touchability and
    // restart the dismiss timer from the new duration.
    focusableLiveData.setValue(builder.isOutsideTouchable)
    durationLiveData.setValue(autoDismissDuration)
    applyBackgroundColor(contentView)
  }

  fun setToastOutsideTouchable(value: Boolean) {
    // true clears FLAG_NOT_FOCUSABLE so the window can take focus; false sets it.
    if (value) {
      window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    } else {
      window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
  }
}

/*
 * Full-window dialog that decides where each touch on a Lynx overlay goes. dispatchTouchEvent
 * first lets an optional listener force the event through, and otherwise offers it to the
 * overlay's touch dispatcher in overlay-local coordinates. A hit sends it on through the dialog's
 * own window, while a miss goes to LynxOverlayManager, which may pass it to another registered
 * dialog or back through dispatchToFragment. dispatchToFragment sends it to the host Activity when
 * no overlay id is set, or else to a Fragment found by hit test or tag. Each coordinate shift
 * applied to the shared MotionEvent is undone before the method returns.
 */
package com.zenlafen.xelement.overlay

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zenlafen.tasm.utils.ContextUtils

/* * Lynx overlay 自定义 Dialog
 *
 * 负责把触摸事件分发给 overlay 内的 LynxView、其他 overlay 的 Dialog，
 * 或者下层的 Activity / Fragment。
 * */
class LynxOverlayDialog(
    context: Context,
    private val overlay: LynxOverlayView,
) : Dialog(context, 2131886845) {

  companion object

  /**
   * Read from the overlay UI on each access; LynxOverlayManager collects these values for DevTool.
   */
  val overlaySign: Int
    get() = overlay.getOverlayUI().sign

  private var overlayId: String? = null

  /**
   * LynxOverlayManager truncates this with toInt when it registers the dialog, so 2.7 ranks as 2;
   * lower values sit earlier in its list.
   */
  var priority: Number = 1

  /**
   * The status bar height is read once, on the first use of verticalOffset.
   */
  private val statusBarHeightLazy = lazy { readStatusBarHeight(overlay.lynxContext) }
  private val statusBarHeightValue get() = statusBarHeightLazy.value
  /**
   * For example, a 63 px status bar gives -63, and dispatchToFragment then moves events down by 63
   * px before handing them to the Activity or Fragment.
   */
  private val verticalOffset
    get() =
      if (overlay.isStatusBarTranslucent() && overlay.isFullScreen()) {
        0
      } else {
        -statusBarHeightValue
      }


  override fun dismiss() {
    val context = getContext()
    // Only the negative codes block dismissal, so a non-Activity context (code 1) is still
    // dismissed.
    if (isContextInvalid(context)) {
      // 检查Activity状态，如果是finish或者destroyed状态，不执行dismiss
      return
    }
    super.dismiss()
  }

  fun setTouchEventListener(listener: TouchEventListener?) {
    touchEventListener = listener
  }

  /**
   * When null, no event is forced through and the normal routing applies.
   */
  private var touchEventListener: TouchEventListener? = null

  // 自己控制要不要穿透到 lynx
  interface TouchEventListener {
    fun shouldInterceptTouch(ev: MotionEvent): Boolean
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The window fills the screen so that every touch reaches this dialog, which then routes it.
    window?.setLayout(MATCH_PARENT, MATCH_PARENT)
  }

  private fun isContextInvalid(context: Context): Boolean {
    val retCode = checkContextState(context)
    return retCode < 0
  }

  private fun readStatusBarHeight(context: Context): Int {
    var result = 0
    // getIdentifier returns 0 when the resource is missing, which leaves the height at 0.
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
      result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
  }

  /* * - 0 正常
   * * - -1 Activity 处于finish状态
   * * - -2 Activity 处于被销毁状态
   * * - 1 非Activity的Context
   * */
  fun checkContextState(context: Context): Int {
    if (context is Activity) {
      if (context.isFinishing) {
        // Activity处于finish状态
        return -1
      }
      // isDestroyed is only checked on API 17 and above; below that, a destroyed Activity that is
      // not finishing yields 0.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed) {
        // Activity处于destroy
        return -2
      }
      return 0
    }
    // 非Activity的Context
    return 1
  }

  /**
   * 直接从自己 dispatch
   */
  fun dispatchToDialog(ev: MotionEvent): Boolean {
    // Skips the routing in the override, so LynxOverlayManager can deliver an event to this dialog
    // without starting another round of routing.
    return super.dispatchTouchEvent(ev)
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // 自己控制要不要穿透
    val touchEventListener = this.touchEventListener

    // The LynxView still receives the event, but false is returned whatever it reports.
    if (touchEventListener != null && touchEventListener.shouldInterceptTouch(ev)) {
      // 处理当前事件
      dispatchToLynxView(ev)
      // 穿透给 activity
      return false
    }

    var consumed = dispatchToLynxView(ev)

    // On a hit, the returned value comes from the dialog's own view dispatch, not from the
    // LynxView dispatcher.
    if (consumed) {
      // 点到了当前 LynxView UI 或者子 UI
      consumed = super.dispatchTouchEvent(ev)
    } else {
      consumed = LynxOverlayManager.dispatchTouch(ev, this)
    }

    return consumed
  }

  fun setOverlayId(id: String?) {
    this.overlayId = id
  }

  fun dispatchToFragment(event: MotionEvent): Boolean {
    val activity = ContextUtils.getActivity(overlay.lynxContext)
    val tag = overlayId
    // With no overlay id set, the event goes straight to the Activity with only the status-bar
    // shift applied.
    if (tag.isNullOrEmpty()) {
      if (activity != null) {
        val offset = verticalOffset.toFloat()
        event.offsetLocation(-0f, -offset)
        val handled = activity.dispatchTouchEvent(event)
        event.offsetLocation(0f, offset)
        return handled
      } else {
        return false
      }
    }
    // Raw screen coordinates are used because findFragmentAt compares them with
    // getLocationOnScreen bounds.
    val hitPoint = PointF(event.rawX, event.rawY)
    // 在 Activity 的 Fragment 中查找命中坐标或带有目标 TAG 的 Fragment
    val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.let {
      fragmentManager ->
      findFragmentAt(fragmentManager, overlayId, hitPoint)
    } ?: return false

    val targetView = fragment.view
    // 校准事件坐标
    val offset = verticalOffset.toFloat()
    event.offsetLocation(-0f, -offset)
    return when {
      // 1. 优先处理 DialogFragment
      fragment is DialogFragment -> {
        // The DialogFragment's dialog gets the event with only the vertical shift applied.
        fragment.dialog!!.dispatchTouchEvent(event)
      }
      // 2. 处理普通 Fragment
      targetView != null -> {
        // 3. 获取 view 在：屏幕 window 坐标系中
        val screenLocation = IntArray(2)
        targetView.getLocationOnScreen(screenLocation)
        val screenX = screenLocation[0].toFloat()
        val screenY = screenLocation[1].toFloat()

        // 4. 转换事件坐标为目标 View 的局部坐标
        event.offsetLocation(-screenX, -screenY)

        // 5. 分发事件到目标 View
        val result = targetView.dispatchTouchEvent(event)

        // 6. 恢复事件原始坐标（重要！防止影响后续事件）
        event.offsetLocation(screenX, screenY)
        result
      } else -> false
    }.also {
      // Undoes the vertical shift for every branch, including the false case.
      event.offsetLocation(0f, offset)
    }
  }

  fun dispatchToLynxView(ev: MotionEvent): Boolean {
    // The containment test uses dialog coordinates, before any offset is applied.
    if (!isInsideOverlay(ev.x, ev.y)) {
      return false
    }
    // 点透到当前 LynxView
    val offsetX = overlay.getOffsetX()
    val offsetY = overlay.getOffsetY()
    // Moves the event into overlay-local coordinates, so offsets (40, 100) turn (50, 150) into
    // (10, 50).
    ev.offsetLocation(-offsetX, -offsetY)
    var consumed = false
    // A null dispatcher counts as not consumed.
    if (overlay.touchEventDispatcher?.onTouchEvent(ev, overlay) == true) {
      consumed = true
    }
    ev.offsetLocation(offsetX, offsetY)
    return consumed
  }

  private fun isInsideOverlay(x: Float, y: Float): Boolean {
    return overlay.containsPoint(x, y)
  }

  // 在给定的 FragmentManager 中查找命中坐标的 Fragment，其次按 TAG 查找，最后递归查找子 Fragment
  private fun findFragmentAt(
    manager: FragmentManager,
    // 查找条件，Fragment 的 TAG。
    tag: String?,
    // 坐标 （屏幕坐标系）
    point: PointF,
  ): Fragment? {
    // Copied so the loops iterate over a fixed snapshot of the manager's fragments.
    val activeFragments = manager.fragments.toList()
    for (fragment in activeFragments) {
      if (fragment.isAdded) {
        val location = IntArray(2)
        // A Fragment without a view keeps location (0, 0) and size 0, so only a point exactly at
        // (0, 0) hits it.
        fragment.view?.getLocationOnScreen(location)

        val left = location[0].toFloat()
        val top = location[1].toFloat()
        val right = left + (fragment.view?.width?.toFloat() ?: 0f)
        val bottom = top + (fragment.view?.height?.toFloat() ?: 0f)

        // Bounds are inclusive, and the first hit in list order wins.
        val hit = point.x in left..right && point.y in top..bottom

        if (hit) {
          return fragment
        }
      }
    }

    // 根据 TAG 查找 Fragment
    val findRetFragment = manager.findFragmentByTag(tag)

    if (findRetFragment != null) {
      return findRetFragment
    }

    // Searches child managers depth-first, and each level again tries the hit test before the tag.
    for (fragment in activeFragments) {
      if (fragment.isAdded) {
        val childFragmentManager = fragment.getChildFragmentManager()
        val foundChild =
          findFragmentAt(childFragmentManager, tag, point)
        if (foundChild != null) {
          return foundChild
        }
      }
    }
    return null
  }

}

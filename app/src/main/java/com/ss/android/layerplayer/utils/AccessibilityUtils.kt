/*
 * Wraps Android accessibility calls behind one process-wide switch: every method that changes a
 * view or sends an event first returns when compatEnable is false, and an unset switch counts as
 * on. The system AccessibilityManager is looked up once from the application context and cached.
 * isAccessibilityEnabled uses it to decide whether focus requests and spoken announcements are
 * sent. Views are hidden or exposed through importantForAccessibility, and button roles or
 * combined descriptions come from installing AccessibleTypeDelegate or
 * AccessibleGroupTypeDelegate. The cached manager, the switch and a reusable Rect are shared by
 * all callers.
 */
package com.ss.android.layerplayer.utils

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat

object AccessibilityUtils {
    /**
     * Cached after the first successful lookup; it stays null and is looked up again on each call
     * until some context produces a manager.
     */
    private var manager: AccessibilityManager? = null

    // 默认值一律定义为true
    private var compatEnable: Boolean? = null
    /**
     * Scratch rectangle reused by every isPercentageVisible call instead of allocating one per
     * call.
     */
    private val mVisibleRect = Rect()

    /**
     * compatEnable 对外提供一个只读版本
     */
    @JvmStatic
    val isAccessibilityCompatEnable: Boolean
        get() = compatEnable ?: true

    @JvmStatic
    fun setAccessibilityCompatEnable(enable: Boolean) {
        // Write-once: only the first call sets the switch and later calls are ignored, so a false
        // set early cannot be turned back on. Before any call the field is null, which the guarded
        // methods treat like true because they only stop on an explicit false.
        if (compatEnable != null) {
            return
        }
        compatEnable = enable
    }

    // 禁止无障碍服务
    @JvmStatic
    fun disableAccessibility(view: View?) {
        if (compatEnable == false) {
            return
        }
        // On SDKs below Jelly Bean the call is skipped and the view keeps its current setting.
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }

    /**
     * 禁止该View及其所有子View的无障碍服务
     */
    @JvmStatic
    fun disableAccessibility4All(view: View?) {
        if (compatEnable == false) {
            return
        }
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // NO_HIDE_DESCENDANTS hides the view together with its whole subtree, while
            // disableAccessibility only marks the view itself.
            ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        }
    }

    //开启无障碍服务
    @JvmStatic
    fun enableAccessibility(view: View?) {
        if (compatEnable == false) {
            return
        }
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The view is made focusable as well as marked important.
            view.isFocusable = true
            ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
    }

    /**
     * 判断无障碍服务是否打开
     */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context?): Boolean {
        val accessibilityManager = getAccessibilityManager(context)
        // True only when a manager exists and both the service and touch exploration are on; an
        // enabled service without touch exploration counts as off.
        return accessibilityManager != null && 1 == if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) 1 else 0
    }

    /**
     * 关闭遍历其下所有子Views的无障碍功能
     */
    @JvmStatic
    fun disableAccessibility4Descendants(view: View?) {
        if (compatEnable == false) {
            return
        }
        // Only direct children are changed, each hiding its own subtree; the host keeps its
        // current setting, and a view that is not a ViewGroup is left alone.
        if (view is ViewGroup && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val count = view.childCount
            for (i in 0 until count) {
                val child: View? = view.getChildAt(i)
                if (child != null) ViewCompat.setImportantForAccessibility(child, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            }
        }
    }

    // 获取无眼障碍管理器
    @JvmStatic
    fun getAccessibilityManager(context: Context?): AccessibilityManager? {
        // The application context is used so the cached manager does not hold the first caller's
        // context; a null context leaves the cache empty and returns null.
        if (manager == null) {
            val application = context?.applicationContext
            val obj = if ((context != null) && (application != null)) {
                application.getSystemService(Context.ACCESSIBILITY_SERVICE)
            } else null
            manager = if (obj is AccessibilityManager) obj else null
        }
        return manager
    }

    // 请求无障碍信息接收
    @JvmStatic
    fun requestAccessibilityFocus(view: View?) {
        if (compatEnable == false) {
            return
        }
        // Skipped unless a service with touch exploration is on. enableAccessibility runs first so
        // the view is marked important before the hover-enter event is sent.
        if (view != null && isAccessibilityEnabled(view.context)) {
            enableAccessibility(view)
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        }
    }

    /**
     * 让无障碍服务接收为button类型事件
     */
    @JvmStatic
    fun setButtonEventType(view: View?) {
        if (compatEnable == false) {
            return
        }
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, AccessibleTypeDelegate(null, Button::class.java.name, null, null))
        }
    }

    //发送无障碍事件
    @JvmStatic
    fun sendTextEvent(context: Context?, textId: Int) {
        // A null context yields a null string, which the overload below ignores.
        sendTextEvent(context, context?.getString(textId))
    }

    @JvmStatic
    fun sendTextEvent(context: Context?, text: String?) {
        if (compatEnable == false) {
            return
        }
        // Builds a TYPE_ANNOUNCEMENT event carrying the text and sends it through the cached
        // manager, so the text is announced without any view taking focus.
        if (context != null && text != null && isAccessibilityEnabled(context)) {
            var event: AccessibilityEvent? = AccessibilityEvent.obtain()
            if (event != null) {
                event!!.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                val textList = event!!.text
                textList?.add(text)
                val accessibilityManager = getAccessibilityManager(context)
                accessibilityManager?.sendAccessibilityEvent(event)
            }
        }
    }

    /**
     * 检测View的可见面积是否达到指定百分比
     * minPercentage为view可视百分比
     */
    fun isPercentageVisible(view: View?, minPercentage: Int): Boolean {
        if (view == null || view.visibility != View.VISIBLE || view.parent == null) {
            return false
        }
        if (!view.getGlobalVisibleRect(mVisibleRect)) {
            return false
        }
        // The check cross-multiplies instead of dividing. A 100x200 view with a 100x100 visible
        // part gives 10000*100 = 1000000 against 20000*50 = 1000000, so it passes at 50.
        val visibleArea: Long = (mVisibleRect.height() * mVisibleRect.width()).toLong()
        val totalArea = (view.height * view.width).toLong()
        // A view that has not been laid out has zero size and counts as not visible.
        if (totalArea <= 0) {
            return false
        }
        var areaPercentage = visibleArea * 100
        return areaPercentage >= totalArea * minPercentage
    }

    /**
     * 让无障碍服务接收为button类型事件，反之如果view不存在或者compatEnable为false则会走普通逻辑
     */
    @JvmStatic
    fun setContentDescriptionWithButtonType(
        view: View?, description: CharSequence?,
        selectedActionString: String?, unselectedActionString: String?
    ) {
        setContentDescriptionWithButtonType(
            view, description?.toString(),
            selectedActionString, unselectedActionString
        )
    }

    /**
     * 让无障碍服务接收为button类型事件，反之如果view不存在或者compatEnable为false则会走普通逻辑
     */
    @JvmStatic
    fun setContentDescriptionWithButtonType(
        view: View?, description: String?,
        selectedActionString: String?, unselectedActionString: String?
    ) {
        if (compatEnable == false) {
            return
        }
        // Reports the view as a Button with the given description. When both action strings are
        // given, the click action is labelled by the view's selection state.
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(
                view, AccessibleTypeDelegate(
                    description, Button::class.java.name,
                    selectedActionString, unselectedActionString
                )
            )
        }
    }

    /**
     * 让无障碍服务接收为整体按钮的事件，包含actionView的当前select状态动作和Text
     */
    @JvmStatic
    fun setGroupContentDescription(
        view: View?, actionView: View?,
        actionString: String?, actionSelectedString: String?, subTextView: TextView?,
        isButtonType: Boolean
    ) {
        if (compatEnable == false) {
            return
        }
        // Needs both views: the delegate reads actionView's selection state and subTextView's text
        // each time the host is described, so the description follows later changes.
        if (view != null && actionView != null) {
            val delegate: AccessibleGroupTypeDelegate = AccessibleGroupTypeDelegate(
                actionView, actionString,
                actionSelectedString, subTextView,
                if (isButtonType) Button::class.java.name else null
            )
            ViewCompat.setAccessibilityDelegate(view, delegate)
        }
    }
}

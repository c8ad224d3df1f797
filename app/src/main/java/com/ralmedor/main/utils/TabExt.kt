/*
 * Activity extensions that drive the bottom TabLayout found by R.id.tabs: selecting tabs, showing
 * a tooltip bubble, updating status, label, dot and badge, sliding the bar out and in, switching
 * its theme with a circular reveal, and rebuilding a tab's page. A switch writes triggerSource,
 * pipelineAction and isForce as view tags on the target tab before selectTab, so the selection
 * callback can take each one once through the consume functions. The file-level tooltipRef and
 * dismissTask hold the one live tooltip, and removeTooltip clears both before a new bubble appears
 * and when the 5 s timer fires. Keys are lowercased before they are compared with a tab's tag or a
 * CommonTabView's tabKey.
 */
package com.ralmedor.main.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import byted.tsn.foundation.toLowerInvariant

import com.bytedance.dreamina.mainapi.model.ThemeMode
import com.ralmedor.main.R
import com.ralmedor.main.config.TabBarConfigManager
import com.ralmedor.main.creation.CommonTabView
import com.ralmedor.main.viewmodel.TabViewModel
import com.ralmedor.main.widget.MainPagerAdapter
import com.ralmedor.main.widget.TabFragmentRefreshRegistry
import com.google.android.material.tabs.TabLayout
import com.mimenix.log.BLog
import com.mimenix.ui.activity.setNavigationBarColorCompat
import com.mimenix.ui.util.findTab

import java.lang.ref.WeakReference

import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

// ==================== 私有变量 ====================
private var tooltipRef: WeakReference<View>? = null
/**
 * Pending auto-dismiss runnable, kept so removeTooltip can cancel it when a newer bubble replaces
 * the current one.
 */
private var dismissTask: Runnable? = null
/**
 * Bound to the main looper, so the delayed dismissal runs on the UI thread.
 */
private val mainHandler = Handler(Looper.getMainLooper())

// ==================== 切换 Tab ====================

/**
 * 切换到指定 Tab
 * - 对于配置中排除的 Tab，先通过 TabViewModel 走 switchTabWithModel
 * - 其余 Tab 直接进行 UI 切换
 *
 * @param activity 宿主 Activity
 * @param tabKey Tab 标识
 * @param isForce 是否强制切换
 * @param autoNavigate 是否执行自动跳转
 * @param triggerSource 触发来源
 * @param pipelineAction 管线动作
 * @return 是否切换成功
 */
fun Activity?.switchTab(
    tabKey: String,
    isForce: Boolean = false,
    autoNavigate: Boolean = true,
    triggerSource: String? = null,
    pipelineAction: String? = "push"
): Boolean {
    // The lowercased key is used for the excluded check and tag matching; switchTabWithModel
    // receives the raw tabKey and lowercases it again.
    val tab = tabKey.toLowerInvariant()
    if (tab in TabBarConfigManager.excludedTabKeys) {
        // If the activity is not a FragmentActivity, or getting the ViewModel throws, the code
        // only logs and falls through to the plain UI switch below.
        if (this is FragmentActivity) {
            try {
                // ViewModelProvider(this) gives the activity-scoped instance, the same one
                // refreshTabFragment obtains.
                val vm = ViewModelProvider(this)[TabViewModel::class.java]
                return switchTabWithModel(tabKey, vm, isForce, autoNavigate, triggerSource, pipelineAction)
            } catch (e: Exception) {
                BLog.error("TabExt", "[switchTab] 获取 TabViewModel 失败: ${e.message}")
            }
        } else {
            BLog.warn("TabExt", "[switchTab] Activity 不是 FragmentActivity，无法获取 TabViewModel")
        }
    }
    // Yields false when the activity is null, R.id.tabs is missing, or no tab carries the
    // lowercased key as its tag.
    return this?.findViewById<TabLayout>(R.id.tabs)
        ?.let { layout ->
            val targetTab = layout.findTab { (it.tag as String) == tab }
            if (targetTab != null) {
                // Reselecting the current tab is refused only when isForce and autoNavigate are
                // both false; with the default autoNavigate = true, selectTab runs even for the
                // tab already shown.
                if (!isForce && !autoNavigate && layout.getTabAt(layout.selectedTabPosition) == targetTab) return false
                // Tags are written before selectTab so the selection listener can read them; a
                // null triggerSource or pipelineAction is skipped, while isForce is always
                // written.
                targetTab.setTabPendingTag(R.id.tab_tooltip_tag, triggerSource)
                targetTab.setTabPendingTag(R.id.tab_animation_tag, pipelineAction)
                targetTab.setTabPendingTag(R.id.tab_start_feedback_tag, isForce)
                // For a tab that is already selected, TabLayout dispatches a reselection instead
                // of a selection.
                layout.selectTab(targetTab)
                true
            } else false
        } ?: false
}

// ==================== 气泡与状态 ====================

/** 在指定 Tab 上方显示气泡提示 */
fun Activity?.showTabTooltip(tabKey: String, content: String): Boolean {
    // An empty text shows nothing and reports false.
    if (content.isEmpty()) return false
    val activity = this ?: return false
    // findTabViewByTag returns the whole tab cell (tab.view), so the bubble is centred on the full
    // cell, not on its custom content.
    val view = activity.findTabViewByTag(tabKey) ?: return false
    // Fails while the bar is GONE, detached, zero-sized or scrolled fully off screen, so no bubble
    // is attached to an invisible anchor.
    if (view.isViewVisible().not()) return false
    // May defer the real display to a later frame; the result is true either way.
    activity.showTooltipOnView(view, content)
    return true
}

/**
 * 更新指定 Tab 的状态展示
 *
 * @param tabKey Tab 标识
 * @param status 状态
 * @param triggerSource 触发来源
 * @return 是否操作成功
 */
fun Activity?.updateTabStatus(
    tabKey: String,
    status: String,
    text: String?,
    triggerSource: String?
): Boolean {
    // False when the tab is not found, its view is not a CommonTabView, or updateStatus itself
    // returns false.
    return this?.findTabView(tabKey)?.let { tabView ->
        tabView is CommonTabView && tabView.updateStatus(status, text, triggerSource)
    } ?: false
}

/** 更新指定 Tab 的文案，只有 CommonTabView 才有文案 */
fun Activity?.updateTabContent(tabKey: String, content: String): Boolean {
    // Any view type other than CommonTabView becomes null here, and the call returns false.
    val tabView = this?.findTabView(tabKey) as? CommonTabView ?: return false
    tabView.getLabel().text = content
    return true
}

/** 显示或清除指定 Tab 的小红点 */
fun Activity?.updateTabRedDot(tabKey: String, hidden: Boolean): Boolean {
    // The result is updateBadge's own; a missing tab or a non-CommonTabView gives false.
    val tabView = this?.findTabView(tabKey) as? CommonTabView ?: return false
    // atEnd = true clears every badge and dot; otherwise a plain dot is shown.
    return tabView.updateBadge(atEnd = hidden, gravity = "top_end", count = 0, text = null)
}

// ==================== 查找 Tab ====================

/**
 * 根据 tabKey 获取 Tab 视图
 *
 * @param tabKey Tab 标识符
 * @return Tab 对应的 View，未找到返回 null
 */
fun Activity?.findTabView(tabKey: String): View? {
    // Two passes: first each custom view's CommonTabView.tabKey, then the Tab.tag; the tag pass
    // can return a plain tab view.
    val lowerTab = tabKey.toLowerInvariant()
    return this?.findViewById<TabLayout>(R.id.tabs)?.let { layout ->
        for (i in 0 until layout.tabCount) {
            val tab = layout.getTabAt(i)
            val customView = tab?.customView
            // A key matched by tabKey wins over a tab whose tag holds the same key.
            if ((customView as? CommonTabView)?.tabKey == lowerTab) return customView
        }
        // Fallback returns the custom view when one is set, else TabLayout's own cell view, so
        // callers must still type-check the result.
        layout.findTab { (it.tag as? String) == lowerTab }?.let { tab ->
            tab.customView ?: tab.view
        }
    }
}

/**
 * 判断当前 Tab 是否选中
 *
 * @param tabKey Tab 标识符
 * @return 是否选中
 */
fun Activity?.isTabSelected(tabKey: String): Boolean {
    val lowerTab = tabKey.toLowerInvariant()
    return this?.findViewById<TabLayout>(R.id.tabs)?.let { layout ->
        layout.getTabAt(layout.selectedTabPosition)?.tag == lowerTab
    } ?: false
}

// ==================== 切换 Tab ====================

/**
 * 带 TabViewModel 的 Tab 切换
 * 配置中排除的 Tab 需先经 ViewModel 智能切换成功，再执行 UI 切换
 */
fun Activity?.switchTabWithModel(
    tabKey: String,
    tabViewModel: TabViewModel,
    isForce: Boolean,
    autoNavigate: Boolean,
    triggerSource: String?,
    pipelineAction: String?
): Boolean {
    val tab = tabKey.toLowerInvariant()
    // 黑名单 Tab 通过 ViewModel 智能切换，失败则不执行 UI 切换
    if (tab in TabBarConfigManager.excludedTabKeys) {
        // For excluded keys the ViewModel decides first; when it returns false, no tab is selected
        // and the call reports false.
        val switched = tabViewModel.smartSwitchToTab(tab, triggerSource)
        if (!switched) {
            BLog.warn("TabExt", "[switchTab] tab $tab 智能配置切换失败")
            return false
        }
    }
    // From here the selection and the pending-tag handling are the same as in switchTab.
    return this?.findViewById<TabLayout>(R.id.tabs)?.let { layout ->
        val targetTab = layout.findTab { (it.tag as String) == tab }
        if (targetTab != null) {
            if (!isForce && !autoNavigate && layout.getTabAt(layout.selectedTabPosition) == targetTab) return false
            targetTab.setTabPendingTag(R.id.tab_tooltip_tag, triggerSource)
            targetTab.setTabPendingTag(R.id.tab_animation_tag, pipelineAction)
            targetTab.setTabPendingTag(R.id.tab_start_feedback_tag, isForce)
            layout.selectTab(targetTab)
            true
        } else false
    } ?: false
}

// ==================== 底部 Tab 配置与过渡动画 ====================

/**
 * 应用或清除指定 Tab 的角标配置
 *
 * @param tabKey Tab 标识
 * @param isEnable 是否启用
 * @param gravity 角标对齐方式
 * @param paddingEnd 角标 padding 调整
 * @param text 角标文本
 * @param backgroundColor 可选的浮点参数，为空时使用默认值
 * @return 是否操作成功
 */
fun Activity?.applyTabConfig(
    tabKey: String,
    isEnable: Boolean,
    gravity: String = "top_end",
    paddingEnd: Int = 0,
    text: String? = null,
    backgroundColor: Float? = null
): Boolean {
    // A non-null backgroundColor selects the updateBadge overload that takes it; otherwise that
    // overload's default applies.
    return this?.findTabView(tabKey)
        ?.let { view ->
            if (view is CommonTabView) {
                if (backgroundColor != null) {
                    view.updateBadge(isEnable, gravity, paddingEnd, text, backgroundColor)
                } else {
                    view.updateBadge(isEnable, gravity, paddingEnd, text)
                }
            } else false
        } ?: false
}

/**
 * 底部 Tab 隐藏/显示过渡动画
 *
 * @param isHide true 隐藏底部 Tab，false 重新显示
 * @param duration 动画时长，<= 0 时直接切换
 * @return 是否操作成功
 */
fun Activity?.animateTab(isHide: Boolean, duration: Long = 0): Boolean {
    // The TabLayout's parent is the view that is moved and hidden; the TabLayout itself is
    // untouched.
    val tabContainer = this?.findViewById<TabLayout>(R.id.tabs)?.parent as? View
    if (tabContainer != null) {
        // Hide acts only from VISIBLE at translationY 0; show acts only from GONE with a positive
        // translationY. Any other state returns false, so a second hide in a row reports false.
        if (duration <= 0L) {
            // 无动画，直接设置可见性
            if (isHide && tabContainer.visibility == View.VISIBLE && tabContainer.translationY.roundToInt() == 0) {
                // Parking the bar at its own height offset is what lets a later show pass its
                // translationY > 0 check.
                tabContainer.translationY = tabContainer.height.toFloat()
                tabContainer.visibility = View.GONE
            } else if (isHide.not() && tabContainer.visibility == View.GONE && tabContainer.translationY > 0) {
                tabContainer.translationY = 0f
                tabContainer.visibility = View.VISIBLE
            } else return false
        } else {
            // 有动画：平移过渡
            tabContainer.animate().cancel()
            if (isHide && tabContainer.visibility == View.VISIBLE && tabContainer.translationY.roundToInt() == 0) {
                // GONE is applied only after the slide finishes, so the bar stays drawn while it
                // moves down.
                tabContainer.animate()
                    .translationY(tabContainer.height.toFloat())
                    .setDuration(duration)
                    .withEndAction(TabAnimateHideAction(tabContainer))
                    .start()
            } else if (isHide.not() && tabContainer.visibility == View.GONE && tabContainer.translationY > 0) {
                // VISIBLE is applied at the start, so the bar can be seen sliding up from its
                // parked offset.
                tabContainer.animate()
                    .translationY(0f)
                    .setDuration(duration)
                    .withStartAction(TabAnimateShowAction(tabContainer))
                    .start()
            } else return false
        }
        return true
    }
    return false
}

/**
 * 为底部 Tab 应用主题切换。
 * 有过渡时间则使用圆形波纹动画，否则直接切换。
 *
 * @param mode 主题模式
 * @param targetTab 波纹扩散的目标 Tab 位置
 * @param duration 动画时长
 * @return 是否应用成功
 */
fun Activity?.applyRippleTheme(
    mode: ThemeMode,
    targetTab: String,
    duration: Long = 0
): Boolean {
    this?.let { activity ->
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabs)
        if (tabLayout != null) {
            // The last applied mode is kept as a tag on the TabLayout; asking for the same mode
            // again returns false with no work.
            val currentTheme = tabLayout.getTag(R.id.ripple_theme_tag) as? ThemeMode
            if (currentTheme == mode) return false

            // The immediate path updates the tag, the tab icons, the container background and the
            // navigation bar at once.
            if (duration <= 0L) {
                tabLayout.setTag(R.id.ripple_theme_tag, mode)
                applyThemeToTabs(tabLayout, mode, 0L)
                tabLayout.parent?.let { parent ->
                    (parent as? View)?.background =
                        ColorDrawable(mode.rippleColor)
                }
                activity.setNavigationBarColorCompat(mode.rippleColor)
            } else {
                // The ripple view is filled with the new colour before the reveal uncovers it.
                val rippleView = activity.findViewById<View>(R.id.theme_ripple_view)
                rippleView.background = ColorDrawable(mode.rippleColor)
                // This and the next two early returns happen before the tag is written, so a later
                // call with the same mode can still try again.
                if (rippleView.isAttachedToWindow.not()) return false

                val tabView = activity.findTabView(targetTab) ?: return false
                val selectedView = tabView.findViewById<View>(R.id.ivSelected) ?: return false
                tabLayout.setTag(R.id.ripple_theme_tag, mode)

                val selectedLoc = IntArray(2)
                val tabLoc = IntArray(2)
                selectedView.getLocationOnScreen(selectedLoc)
                tabLayout.getLocationOnScreen(tabLoc)

                // Centre of the target tab's ivSelected in TabLayout coordinates. For example,
                // selected view at screen x 500 with width 40 and the layout at x 0 gives 520.
                // These values are passed to the reveal on rippleView unchanged.
                val centerX = selectedLoc[0] + selectedView.width / 2 - tabLoc[0]
                val centerY = selectedLoc[1] + selectedView.height / 2 - tabLoc[1]
                // Radius reaches the farthest corner: for a 1080×150 layout with centre (520, 60),
                // hypot(560, 90) ≈ 567.2.
                val maxRadius = hypot(
                    max(centerX, tabLayout.width - centerX).toDouble(),
                    max(centerY, tabLayout.height - centerY).toDouble()
                )

                val animator = ViewAnimationUtils.createCircularReveal(
                    rippleView, centerX, centerY, 0f, maxRadius.toFloat()
                )
                animator.duration = duration
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addListener(object : AnimatorListenerAdapter() {
                    // Tab icons switch as the reveal starts; the container background and
                    // navigation bar change only at the end, when the ripple already covers the
                    // area.
                    override fun onAnimationStart(animation: Animator) {
                        applyThemeToTabs(tabLayout, mode, duration)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        tabLayout.parent?.let { parent ->
                            (parent as? View)?.background =
                                ColorDrawable(mode.rippleColor)
                        }
                        activity.setNavigationBarColorCompat(mode.rippleColor)
                    }
                })
                animator.start()
            }
            // True once either path has started; the animation is not awaited.
            return true
        }
    }
    return false
}

/** 将主题模式应用到 TabLayout 中所有 CommonTabView */
fun applyThemeToTabs(tabLayout: TabLayout, mode: ThemeMode, duration: Long) {
    // Only CommonTabView custom views are themed, each with its own selected state; other tabs are
    // skipped.
    for (i in 0 until tabLayout.tabCount) {
        val tab = tabLayout.getTabAt(i) ?: continue
        (tab.customView as? CommonTabView)?.applyMode(mode, tab.isSelected)
    }
}

// ==================== 辅助函数 ====================

private fun View.isViewVisible(): Boolean {
    // Requires being shown, a non-zero size and an attached window, and then a visible on-screen
    // rectangle of non-zero size.
    return if (isShown && width > 0 && height > 0 && windowToken != null) {
        val rect = Rect()
        getGlobalVisibleRect(rect) && rect.width() > 0 && rect.height() > 0
    } else false
}

/** 按 CommonTabView 的 tabKey 或 Tab 的 tag 查找 Tab 本身的视图 */
private fun Activity?.findTabViewByTag(tabKey: String): View? {
    // Unlike findTabView, each tab is checked for both tabKey and tag in one pass, and the whole
    // cell (tab.view) is returned.
    val lowerTab = tabKey.toLowerInvariant()
    val layout = this?.findViewById<TabLayout>(R.id.tabs) ?: return null
    for (i in 0 until layout.tabCount) {
        val tab = layout.getTabAt(i) ?: continue
        if ((tab.customView as? CommonTabView)?.tabKey == lowerTab || (tab.tag as? String) == lowerTab) {
            return tab.view
        }
    }
    return null
}

/** 值非空时写入 Tab 视图的 Tag，供选中回调一次性取走 */
private fun TabLayout.Tab.setTabPendingTag(key: Int, value: Any?) {
    // Null is not written, so an earlier unconsumed value for that key stays in place.
    if (value == null) return
    (customView ?: view).setTag(key, value)
}

/** 移除已显示的气泡 */
private fun removeTooltip() {
    // Cancelling the pending dismissal first keeps an old timer from removing the next bubble.
    dismissTask?.let { mainHandler.removeCallbacks(it) }
    dismissTask = null
    // If the bubble was collected or already detached, there is nothing to remove.
    tooltipRef?.get()?.let { (it.parent as? ViewGroup)?.removeView(it) }
    tooltipRef = null
}

/** 取出切换时附带的 triggerSource（一次性取走） */
fun TabLayout.Tab.consumePendingContent(): String? {
    // Reads and clears, so a later selection, such as a user tap, does not see this switch's
    // triggerSource.
    val view = customView ?: view
    return (view.getTag(R.id.tab_tooltip_tag) as? String)?.also {
        view.setTag(R.id.tab_tooltip_tag, null)
    }
}

/** 取出切换时附带的 pipelineAction（一次性取走） */
fun TabLayout.Tab.consumePendingAnimation(): String? {
    // Same read-and-clear as consumePendingContent, for the animation tag set from pipelineAction.
    val view = customView ?: view
    return (view.getTag(R.id.tab_animation_tag) as? String)?.also {
        view.setTag(R.id.tab_animation_tag, null)
    }
}

/** 取出切换时附带的 isForce 标记（一次性取走，未设置时为 false） */
fun TabLayout.Tab.consumePendingFlag(): Boolean {
    val view = customView ?: view
    // Unset reads as false; a stored true is cleared after it is read.
    return (view.getTag(R.id.tab_start_feedback_tag) as? Boolean)?.also {
        view.setTag(R.id.tab_start_feedback_tag, null)
    } ?: false
}

/** 创建 Tab 图标选中态的 StateListDrawable */
fun android.content.Context.createTabIconDrawable(tabKey: String): android.graphics.drawable.StateListDrawable {
    // Order matters: a StateListDrawable picks the first matching state, so the selected entry
    // must come before the empty catch-all. An unknown key gives a drawable with no states.
    return android.graphics.drawable.StateListDrawable().apply {
        val selectedRes = getTabIconRes(tabKey, true)
        if (selectedRes != null) addState(intArrayOf(android.R.attr.state_selected), ContextCompat.getDrawable(this@createTabIconDrawable, selectedRes))
        val normalRes = getTabIconRes(tabKey, false)
        if (normalRes != null) addState(intArrayOf(), ContextCompat.getDrawable(this@createTabIconDrawable, normalRes))
    }
}

/** 根据 Tab Key 和选中状态返回对应的资源 ID */
private fun getTabIconRes(tabKey: String, isSelected: Boolean): Int? {
    // Matches exact strings without lowercasing; "portfolio" and "profile" share the same icons.
    return when (tabKey) {
        "creation" -> if (isSelected) R.drawable.ic_tab_creation_selected else R.drawable.ic_tab_creation_normal
        "inspiration" -> if (isSelected) R.drawable.ic_tab_inspiration_selected else R.drawable.ic_tab_inspiration_normal
        "challenge" -> if (isSelected) R.drawable.tab_challenge_selected else R.drawable.tab_challenge_normal
        "portfolio", "profile" -> if (isSelected) R.drawable.ic_tab_profile_selected else R.drawable.ic_tab_profile_normal
        else -> null
    }
}

/** 在锚点 View 上方显示带箭头的气泡，5 秒后自动移除 */
private fun Activity.showTooltipOnView(anchorView: View, content: String) {
    // Only one bubble exists at a time; any earlier bubble and its timer are removed first.
    removeTooltip()
    val container = window?.decorView as? ViewGroup ?: return
    // Until the anchor and the decor view have width, the call reposts itself and tries again on a
    // later frame.
    if (anchorView.width <= 0 || container.width <= 0) {
        // 布局尚未完成，延迟到下一帧再显示
        anchorView.post { showTooltipOnView(anchorView, content) }
        return
    }
    val density = resources.displayMetrics.density
    val containerWidth = container.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
    // Sizes are dp converted to pixels. At density 3: margin 24, arrow 72×24, gap 24, width range
    // 240 to 720, corner radius 36.
    val edgeMargin = (8 * density).roundToInt()
    val arrowWidth = (24 * density).roundToInt()
    val arrowHeight = (8 * density).roundToInt()
    val anchorGap = (8 * density).roundToInt()
    val maxWidth = (240 * density).roundToInt()
    val minWidth = (80 * density).roundToInt()
    val radius = 12 * density

    val textView = TextView(this).apply {
        text = content
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        typeface = Typeface.DEFAULT_BOLD
        includeFontPadding = true
        // Padding equals the corner radius, so the text stays clear of the rounded corners.
        setPadding(radius.roundToInt(), radius.roundToInt(), radius.roundToInt(), radius.roundToInt())
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, 2131232792))
            cornerRadius = radius
        }
    }
    // AT_MOST maxWidth lets short text wrap tightly and long text break into lines; the height is
    // unbounded.
    textView.measure(
        View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // Text narrower than minWidth still gets a bubble minWidth wide, and the text view is given
    // this width.
    val tooltipWidth = textView.measuredWidth.coerceIn(minWidth, maxWidth)
    val textHeight = textView.measuredHeight

    val anchorLoc = IntArray(2)
    val containerLoc = IntArray(2)
    anchorView.getLocationOnScreen(anchorLoc)
    container.getLocationOnScreen(containerLoc)
    // Anchor centre and top in decor-view coordinates, matching the margins used when the bubble
    // is added.
    val anchorCenterX = anchorLoc[0] - containerLoc[0] + anchorView.width / 2
    val anchorTop = anchorLoc[1] - containerLoc[1]

    // Centres the bubble on the anchor, kept edgeMargin away from both sides. For example,
    // container 1080, width 300 and margin 24 allow [24, 756]; an anchor centre of 1000 gives 850,
    // clamped to 756.
    val tooltipLeft = (anchorCenterX - tooltipWidth / 2).coerceIn(edgeMargin, containerWidth - edgeMargin - tooltipWidth)
    // Continuing the example, halfArrow is 36, and the anchor offset 1000 − 756 = 244 is clamped
    // into [72, 228], so the arrow centre sits at 228.
    val halfArrow = arrowWidth / 2
    // 箭头中心对准锚点，但不进入气泡圆角区域
    val arrowCenterX = (anchorCenterX - tooltipLeft).coerceIn(
        radius.roundToInt() + halfArrow,
        tooltipWidth - radius.roundToInt() - halfArrow
    )
    val tooltipHeight = textHeight + arrowHeight
    // Placed above the anchor with a gap. Near the top of the screen it is held at edgeMargin and
    // may overlap the anchor.
    val tooltipTop = (anchorTop - tooltipHeight - anchorGap).coerceAtLeast(edgeMargin)

    // The arrow sits directly under the text box at topMargin textHeight, inside the bubble's
    // total height.
    val tooltip = FrameLayout(this).apply {
        clipChildren = false
        clipToPadding = false
        addView(textView, FrameLayout.LayoutParams(tooltipWidth, textHeight).apply {
            gravity = Gravity.TOP or Gravity.START
        })
        val arrowView = TabTooltipArrowView(context)
        // Uses the same colour resource as the bubble background, so the arrow and body read as
        // one shape.
        arrowView.setColor(ContextCompat.getColor(arrowView.context, 2131232792))
        addView(arrowView, FrameLayout.LayoutParams(arrowWidth, arrowHeight).apply {
            leftMargin = arrowCenterX - halfArrow
            topMargin = textHeight
        })
    }
    tooltip.measure(
        View.MeasureSpec.makeMeasureSpec(tooltipWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(tooltipHeight, View.MeasureSpec.EXACTLY)
    )
    tooltip.layout(0, 0, tooltipWidth, tooltipHeight)
    // Positioned by margins relative to the decor view's top-left, matching the coordinates
    // computed above.
    container.addView(tooltip, FrameLayout.LayoutParams(tooltipWidth, tooltipHeight).apply {
        leftMargin = tooltipLeft
        topMargin = tooltipTop
    })
    // A weak reference, so this file-level field does not keep the bubble or its activity alive
    // after the window goes away.
    tooltipRef = WeakReference(tooltip)
    val task = Runnable { removeTooltip() }
    dismissTask = task
    // Auto-removes after 5 s; a newer bubble or a direct removeTooltip cancels this task first.
    mainHandler.postDelayed(task, 5000L)
}

// ==================== 刷新 Tab 内容 ====================

/**
 * 刷新指定 Tab 的 Fragment：递增刷新版本号并通知 Adapter 重建，随后切到该 Tab
 *
 * @param tabKey 目标 Tab 标识
 * @param triggerSource 触发来源（用于日志）
 * @return 是否成功触发重建
 */
fun Activity?.refreshTabFragment(tabKey: String, triggerSource: String?): Boolean {
    val activity = this as? FragmentActivity
    if (activity == null) {
        BLog.warn("TabExt", "[refreshTabFragment] Activity is not FragmentActivity, source=$triggerSource")
        return false
    }
    return try {
        val normalizedTabKey = tabKey.toLowerInvariant()
        val tabViewModel = ViewModelProvider(activity)[TabViewModel::class.java]
        // The key must exist in the ViewModel's tab list; otherwise nothing is changed and the
        // call returns false.
        val tab = tabViewModel.findTabByKey(normalizedTabKey)
        if (tab == null) {
            BLog.warn(
                "TabExt",
                "[refreshTabFragment] invalid tab=$tabKey, source=$triggerSource"
            )
            return false
        }

        // The refresh count is bumped before the pager lookup, so a missing pager returns false
        // with the count already increased.
        val version = TabFragmentRefreshRegistry.incrementRefreshCount(normalizedTabKey)
        val viewPager = activity.findViewById<ViewPager2>(R.id.main_viewpager)
        if (viewPager == null) {
            BLog.warn(
                "TabExt",
                "[refreshTabFragment] pager not found, tab=$tabKey, source=$triggerSource"
            )
            return false
        }

        (viewPager.adapter as? MainPagerAdapter)?.notifyDataSetChanged()
        // Jumps without smooth scroll to the tab's index in the current state. If the key is
        // absent there, the page stays put and the call still returns true.
        tabViewModel.currentState().tabList.indexOfFirst { it.key == normalizedTabKey }
            .takeIf { it >= 0 }
            ?.let { viewPager.setCurrentItem(it, false) }

        BLog.info(
            "TabExt",
            "[refreshTabFragment] tab=$tabKey refreshed, version=$version, source=$triggerSource"
        )
        true
    } catch (throwable: Throwable) {
        BLog.logThrowableWithMessage(
            "TabExt",
            "[refreshTabFragment] failed, tab=$tabKey, source=$triggerSource",
            throwable
        )
        false
    }
}

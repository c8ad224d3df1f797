/*
 * Builds a dialog-fragment panel whose content view and options come from a Builder. Builder.build
 * creates the fragment, calls configure so the fragment keeps that Builder, then copies each
 * option into the parent fragment through its setters. When the fragment creates its view, it
 * takes the Builder's content, detaches it from any old parent and returns it, sometimes wrapped
 * in a NestedScrollView. If the fragment is recreated without configure being called, config stays
 * uninitialized, so no view is made and onStart cancels a showing dialog.
 */
package com.bytedance.dux.panel

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.common.PadAdaptScene
import com.bytedance.dux.filterpanel.DuxFilterPanelView
import com.bytedance.dux.panel.anim.AnimConfig
import com.bytedance.dux.panel.header.BasicPanelHeader
import com.bytedance.dux.panel.pad.Location
import com.bytedance.dux.picker.DuxPicker
import com.bytedance.dux.selection.DuxSelectionPanelView

open class DuxBasicPanel : DuxBasicPanelFragment() {

    companion object {}

    /**
     * 根据准入参数的不同 DuxBasicPanel面板有两种情况:
     * 1. 未从LifeCycle中恢复, 将按照传递进来的Builder创建Panel
     * 2. 被LifeCycle恢复时, 持有的Builder未初始化, 若当前Panel正在展示, 则取消该Fragment
     */
    protected lateinit var config: Builder

    /**
     * configure must run before onCreateView. build calls it right after constructing the
     * fragment, so the lateinit config is set before the panel is shown.
     */
    fun configure(builder: Builder) {
        this.config = builder
    }

    private var resumeCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no Builder there is no content, so the method returns no view. onStart then cancels
        // the dialog instead of showing it empty.
        if (!this::config.isInitialized) return null
        (this.config.getContent()?.parent as ViewGroup?)?.apply {
            removeView(this@DuxBasicPanel.config.getContent())
        }
        // The content is wrapped only when all of these hold: pad adaptation is on for
        // BASIC_PANEL, auto-scroll is not disabled, and the content is not a filter panel,
        // selection panel or picker. For example, with adaptation on, a plain LinearLayout goes
        // into a NestedScrollView, but a DuxPicker is returned as is.
        return if (DuxConfig.isPadAdaptEnabled(PadAdaptScene.BASIC_PANEL) && !getDisableAutoScrollable() && this.config.getContent() !is DuxFilterPanelView && this.config.getContent() !is DuxSelectionPanelView && this.config.getContent() !is DuxPicker) {
            NestedScrollView(requireContext()).apply {
                config.getContent()?.let {
                    addView(it)
                }
            }
        } else {
            // This returns null when no content was set on the Builder.
            this.config.getContent()
        }
    }

    override fun onStart() {
        super.onStart()
        // This covers a fragment restored by the lifecycle without a Builder. A dialog that is
        // showing is cancelled, which also triggers any cancel listener the parent keeps.
        if (!this::config.isInitialized) {
            dialog?.takeIf { it.isShowing }?.cancel()
        }
        // This runs on every onStart that has a dialog, so the show listener can fire again each
        // time the fragment restarts, not only on the first show. It also runs right after the
        // cancel above.
        dialog?.let {
            getOnShowListener()?.onShow(it)
        }
    }

    /**
     * The callback runs after super.onResume, and only if one is set.
     */
    override fun onResume() {
        super.onResume()
        resumeCallback?.invoke()
    }

    /**
     * Only the constructor parameters take part in the generated equals, hashCode and copy. The
     * properties declared in the body below are left out, so a copy gets their default values.
     */
    data class Builder(
        private var maxPanelHeight: Int = -1,
        private var useToneBg: Boolean = false, // 是否使用tone背景
        private var isExpandable: Boolean = false,
        private var header: BasicPanelHeader? = null,
        private var content: View? = null,
        private var floatHeader: Boolean = false, // header是否悬浮在内容上
        private var backgroundDimEnable: Boolean = true, // 是否需要蒙层
        private var adaptNavBarColor: Boolean = false, // 是否适配导航栏颜色
        private var navBarColor: Int? = null, // 适配导航栏颜色, 并修改为指定的导航栏颜色
        private var clipTopCorner: Boolean = true,
        private var onDialogBackPressCallback: (() -> Boolean)? = null,
        private var dismissListener: DialogInterface.OnDismissListener? = null,
        private var retainInstance: Boolean = false,
        private var autoSwitchDayNight: Boolean = false,
        private var onCancelListener: DialogInterface.OnCancelListener? = null,
        private var removeMinHeight: Boolean = false, // 高度是否受到最小高度限制
        private var adaptFoldBlackEnable: Boolean = false,
        private var showListener: DialogInterface.OnShowListener? = null,
        private var disableAutoScrollable: Boolean = false, // 禁止自动添加可以滚动容器, 默认是根据管控自动添加
    ) {

        private var bottomSheetCallbacks: List<BottomSheetBehavior.BottomSheetCallback>? = null
        private var padCompatConfig: PadCompatConfig? = null

        private var fixedPanelHeight: Boolean = false
        private var animConfig: AnimConfig? = null
        private var styleId: Int = 2131886477
        private var collapsedHeight: Int? = null
        private var expandedHeight: Int? = null
        private var fitsSystemWindows: Boolean = true
        private var adaptRLSlide: Boolean = false // 是否适配左右弹出面板
        private var disableAutoAdaptHeight: Boolean = false // 禁止面板高度自适应
        private var location: Location = Location.CENTER

        private var outsideViewColor: Int? = null
        private var outsideClickListener: (View.OnClickListener)? = null

        fun getContent() = this.content

        /**
         * Each call creates a new fragment, but the fragment keeps this same Builder through
         * configure and reads getContent only in onCreateView. Calling setContent after build but
         * before the view is created therefore changes what the panel shows.
         */
        fun build(): DuxBasicPanel {
            val basicPanelFragment = DuxBasicPanel()
            basicPanelFragment.configure(this)
            basicPanelFragment.setMaxPanelHeight(maxPanelHeight)
            basicPanelFragment.setUseToneBg(useToneBg)
            basicPanelFragment.setExpandable(isExpandable)
            basicPanelFragment.setFloatHeader(floatHeader)
            basicPanelFragment.setBackgroundDimEnable(backgroundDimEnable)
            basicPanelFragment.setAdaptNavBarColor(adaptNavBarColor)
            basicPanelFragment.setPanelHeader(header)
            basicPanelFragment.setNavBarColor(navBarColor)
            basicPanelFragment.setOutsideViewColor(outsideViewColor)
            basicPanelFragment.setOnDismissListener(dismissListener)
            basicPanelFragment.setOnDialogBackPressCallback(onDialogBackPressCallback)
            basicPanelFragment.setOnShowListener(showListener)
            basicPanelFragment.setClipTopCorner(clipTopCorner)
            basicPanelFragment.setRetainInstance(retainInstance)
            basicPanelFragment.setAutoSwitchDayNight(autoSwitchDayNight)
            basicPanelFragment.setOnCancelListener(onCancelListener)
            basicPanelFragment.setRemoveMinHeight(removeMinHeight)
            basicPanelFragment.setBottomSheetCallbacks(bottomSheetCallbacks)
            basicPanelFragment.setFixedPanelHeight(fixedPanelHeight)
            basicPanelFragment.setAnimConfig(animConfig)
            basicPanelFragment.setStyleId(styleId)
            basicPanelFragment.setOutsideClickListener(outsideClickListener)
            basicPanelFragment.setPadCompatConfig(padCompatConfig)
            basicPanelFragment.setCollapsedHeight(collapsedHeight)
            basicPanelFragment.setExpandedHeight(expandedHeight)
            basicPanelFragment.setFitsSystemWindows(fitsSystemWindows)
            basicPanelFragment.setAdaptRLSlide(adaptRLSlide)
            basicPanelFragment.setDisableAutoAdaptHeight(disableAutoAdaptHeight)
            basicPanelFragment.setLocation(location)
            basicPanelFragment.setAdaptFoldBlackEnable(adaptFoldBlackEnable)
            basicPanelFragment.setDisableAutoScrollable(disableAutoScrollable)
            return basicPanelFragment
        }

        /**
         * Stored here and passed to the fragment in build. The Builder itself never invokes it.
         */
        fun setOutsideClickListener(listener: View.OnClickListener) = apply {
            this.outsideClickListener = listener
        }

        fun setContent(content: View) = apply {
            this.content = content
        }

        fun setHeader(header: BasicPanelHeader) = apply {
            this.header = header
        }

        fun setFloatHeader(floatHeader: Boolean) = apply {
            this.floatHeader = floatHeader
        }

        fun setOnDialogBackPressCallback(onDialogBackPressCallback: () -> Boolean) = apply {
            this.onDialogBackPressCallback = onDialogBackPressCallback
        }

        fun setAutoSwitchDayNight(autoSwitchDayNight: Boolean) = apply {
            this.autoSwitchDayNight = autoSwitchDayNight
        }

        fun setRemoveMinHeight(removeMinHeight: Boolean) = apply {
            this.removeMinHeight = removeMinHeight
        }

        /**
         * navBarColor defaults to null. Calling this with only the boolean also clears any color
         * that was set earlier.
         */
        fun setAdaptNavBarColorWithColor(adaptNavBarColor: Boolean, navBarColor: Int? = null) = apply {
            this.adaptNavBarColor = adaptNavBarColor
            this.navBarColor = navBarColor
        }

        fun setOnShowListener(listener: DialogInterface.OnShowListener) = apply {
            this.showListener = listener
        }
    }

    /**
     * Only forceEnable and compatSmallBreakPointHeight are var, so they can change after
     * construction. The other fields stay fixed once the object is made.
     */
    data class PadCompatConfig(
        val isEnabled: Boolean = true,
        val isMultiPanel: Boolean = false,
        val closeIconStyle: CloseIconStyle = CloseIconStyle.BLACK_WITH_BG,
        var forceEnable: Boolean = false,
        var compatSmallBreakPointHeight: Boolean = false
    ) {
        /**
         * BLACK_WITH_BG is the default in PadCompatConfig.
         */
        enum class CloseIconStyle {
            BLACK_NO_BG,
            WHITE_WITH_BG,
            BLACK_WITH_BG,
            AUTO_SWITCH_DAY_NIGHT
        }
    }

}

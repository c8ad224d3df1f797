/*
 * Builds a bottom panel dialog that lists tappable actions, with an optional extension header
 * (title and subtitle) and a cancel row. Callers fill actions, styleToken and largeFontEnabled
 * before the fragment's view exists. onCreateView inflates the layout, sometimes inside a
 * NestedScrollView, and onViewCreated then reads those fields once to bind texts, colors, font
 * sizes, dividers and accessibility info. Colors come from resolveColor, which chooses resources
 * using the inherited forceDark and autoSwitchDayNight flags. A tap on an action row or the cancel
 * row runs its callback and then dismisses the sheet, and onDismiss passes the dismissal on to the
 * registered listeners.
 */
package com.bytedance.dux.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.common.PadAdaptScene
import com.bytedance.dux.largefont.setLargeFontTextSize
import com.bytedance.dux.panel.DuxBasePanelDialog
import com.bytedance.dux.panel.DuxBasicPanelFragment
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.token.ActionSheetToken
import kotlin.math.roundToInt

/**
 * <p><b>ActionSheet</b></p>
 * <p>
 * ActionSheet 是一个由多个可点按的选项组成的面板，可附带扩展标题、副标题和取消按钮。
 * </p>
 */
class DuxActionSheet : DuxBasicPanelFragment() {
    /**
     * Action 数据结构， 在挂载 ActionSheet 之前使用
     */
    class Action {
        /**
         * Shown as the row's main line; when null, the title view is hidden and the subtitle may
         * wrap to two lines.
         */
        var title: CharSequence? = null
        var subtitle: CharSequence? = null
        /**
         * When true, the row's title color is replaced with selected_color_1 and the row is
         * reported as selected to accessibility services.
         */
        var highlighted = false
        var bold = false
        /**
         * Receives the tapped row view and this fragment; it runs before the sheet dismisses
         * itself.
         */
        var clickHandler: ((view: View, dialog: DialogFragment) -> Unit)? = null
    }

    /**
     * When set, its non-null font sizes override the layout sizes, and the large-font path is
     * skipped even if largeFontEnabled is true.
     */
    var styleToken: ActionSheetToken? = null

    /**
     * These three texts are read once in onViewCreated; a null title or subtitle hides its view,
     * and a null cancel text keeps the text from the layout.
     */
    private var titleText: CharSequence? = null
    private var subtitleText: CharSequence? = null
    private var cancelText: CharSequence? = null
    /**
     * Notified with the cancel view before the sheet dismisses; action rows do not call it.
     */
    var clickListener: View.OnClickListener? = null
    private var titleView: DuxTextView? = null
    private var subtitleView: DuxTextView? = null
    private var cancelView: DuxTextView? = null
    private var actionContainer: LinearLayout? = null

    /**
     * Rows are inflated from this list in order during onViewCreated, so later changes to the list
     * do not appear on screen.
     */
    var actions = ArrayList<Action>()

    /**
     * Used only when styleToken is null; in that case fixed sizes of 17, 15 and 13 are passed to
     * setLargeFontTextSize.
     */
    var largeFontEnabled = false

    /**
     * Called in insertion order from onDismiss, after the fragment's own dismiss handling.
     */
    private val dismissListeners: MutableList<DialogInterface.OnDismissListener> = ArrayList()

    override fun onStart() {
        // Runs after super.onStart, so the dialog is already shown when its panel layout is
        // invalidated; other dialog types are left as they are.
        super.onStart()
        if (dialog is DuxBasePanelDialog) {
            val dialog = dialog as DuxBasePanelDialog
            dialog.invalidatePanelLayout()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Creates a panel that is not full screen, cannot be dragged, and is placed using the
        // inherited getLocation().
        val dialog = DuxBasePanelDialog(requireContext())
        dialog.setFullScreen(false)
        dialog.setResetMinHeight(true)
        dialog.isDragDisabled = true
        dialog.setLocation(getLocation())
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        for (listener in dismissListeners) {
            listener.onDismiss(dialog)
        }
    }

    /**
     * Maps a token to a color resource in three tiers: forceDark takes priority over
     * autoSwitchDayNight, which takes priority over the default palette. For example, with
     * forceDark false and autoSwitchDayNight true, "item_title" resolves to black_color_3. Only
     * the six tokens below map to a resource.
     */
    private fun resolveColor(token: String): Int {
        @ColorRes val resource = when (token) {
            "item_title" -> if (forceDark) {
                R.color.white_color_1
            } else if (autoSwitchDayNight) {
                R.color.black_color_3
            } else {
                R.color.black_color_2
            }

            "item_subtitle" -> if (forceDark) {
                R.color.white_color_3
            } else if (autoSwitchDayNight) {
                R.color.black_color_5
            } else {
                R.color.black_color_4
            }

            "divider_line" -> if (forceDark) {
                R.color.white_color_20
            } else if (autoSwitchDayNight) {
                R.color.black_color_19
            } else {
                R.color.black_color_18
            }

            "divider_view" -> if (forceDark) {
                R.color.white_color_11
            } else if (autoSwitchDayNight) {
                R.color.black_color_01
            } else {
                R.color.black_color_00
            }

            "extension_title" -> if (forceDark) {
                R.color.white_color_3
            } else if (autoSwitchDayNight) {
                R.color.black_color_5
            } else {
                R.color.black_color_4
            }

            "extension_subtitle" -> if (forceDark) {
                R.color.white_color_3
            } else if (autoSwitchDayNight) {
                R.color.black_color_5
            } else {
                R.color.black_color_4
            }

            else -> 0
        }
        return ContextCompat.getColor(requireContext(), resource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val header = view.findViewById<LinearLayout>(R.id.header_container)
        // Chooses the header shadow drawable with the same dark, auto and light order of priority
        // that resolveColor uses.
        val shadowResource = when {
            forceDark -> R.drawable.shadow_panel_header_dark
            autoSwitchDayNight -> R.drawable.shadow_panel_header
            else -> R.drawable.shadow_panel_header_light
        }
        header?.background = ContextCompat.getDrawable(requireContext(), shadowResource)

        view.findViewById<View>(R.id.divider_view)
            .setBackgroundColor(resolveColor("divider_view"))

        val extension = view.findViewById<LinearLayout>(R.id.extension_container)

        titleView = extension.findViewById(R.id.item_title)
        titleView?.setTextColor(resolveColor("extension_title"))
        subtitleView = extension.findViewById(R.id.item_subtitle)
        subtitleView?.setTextColor(resolveColor("extension_subtitle"))

        val divider = extension.findViewById<View>(R.id.divider)
        divider.setBackgroundColor(resolveColor("divider_line"))
        // INVISIBLE rather than GONE, so the extension divider still takes up its space in the
        // layout.
        divider.visibility = View.INVISIBLE

        // With a title, the subtitle is limited to one line and placed 2dp below it; without one,
        // the subtitle gets two lines and no top margin. The 2dp is converted with the system
        // display metrics, so at density 3.0 it becomes 6 px.
        if (titleText != null) {
            titleView?.text = titleText
            titleView?.visibility = View.VISIBLE
            subtitleView?.maxLines = 1
            subtitleView?.layoutParams = (subtitleView?.layoutParams as? MarginLayoutParams)?.apply {
                topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    2f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            }
        } else {
            titleView?.visibility = View.GONE
            subtitleView?.maxLines = 2
            subtitleView?.layoutParams = (subtitleView?.layoutParams as? MarginLayoutParams)?.apply {
                topMargin = 0
            }
        }

        if (subtitleText != null) {
            subtitleView?.text = subtitleText
            subtitleView?.visibility = View.VISIBLE
        } else {
            subtitleView?.visibility = View.GONE
        }

        // The extension block is hidden only when both texts are null; the row loop below checks
        // this visibility to decide whether the first divider is shown.
        if (titleText == null && subtitleText == null) {
            extension.visibility = View.GONE
        }

        val cancelAction = view.findViewById<DuxTextView>(R.id.cancel_text)
        cancelView = cancelAction
        cancelAction?.setTextColor(resolveColor("item_title"))
        val text = cancelText
        if (text != null) {
            cancelAction?.text = text
        }
        // Reporting the class name as ImageButton makes accessibility services announce the cancel
        // row as a button.
        cancelAction.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = "android.widget.ImageButton"
            }
        }
        // The listener runs first; dismissAllowingStateLoss then closes the sheet without throwing
        // if the fragment state has already been saved.
        cancelAction.setOnClickListener {
            clickListener?.onClick(it)
            dismissAllowingStateLoss()
        }

        // Large-font sizing applies only when there is no style token. Otherwise each non-null
        // token size is applied in sp, and a null size keeps the value from the layout.
        if (styleToken == null && largeFontEnabled) {
            cancelAction.setLargeFontTextSize(17f)
            titleView?.setLargeFontTextSize(15f)
            subtitleView?.setLargeFontTextSize(13f)
        } else {
            styleToken?.itemTitleFontSize?.let { cancelAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
            styleToken?.extTitleFontSize?.let { titleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
            styleToken?.extDescFontSize?.let { subtitleView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        }

        actionContainer = view.findViewById(R.id.action_container)
        for (action in actions) {
            // Inflated against the container to get its layout params but not attached, so the
            // addView call below does the attaching.
            val itemView: View = LayoutInflater.from(context).inflate(R.layout.dux_item_sheet_action, actionContainer, false)
            // The handler runs before dismissal, so it can still use the fragment passed to it.
            itemView.setOnClickListener { view ->
                action.clickHandler?.invoke(view, this)
                dismissAllowingStateLoss()
            }
            val title = itemView.findViewById<DuxTextView>(R.id.item_title)
            val subtitle = itemView.findViewById<DuxTextView>(R.id.item_subtitle)
            val itemDivider = itemView.findViewById<View>(R.id.divider)
            title?.setTextColor(resolveColor("item_title"))
            subtitle?.setTextColor(resolveColor("item_subtitle"))
            itemDivider?.setBackgroundColor(resolveColor("divider_line"))

            // The first row hides its divider only when no extension header sits above it. For
            // example, with no title and no subtitle, row 0 has no top line but every later row
            // has one.
            if (actions.indexOf(action) == 0 && extension.visibility == View.GONE) {
                itemDivider.visibility = View.INVISIBLE
            } else {
                itemDivider.visibility = View.VISIBLE
            }

            // The row's title and subtitle follow the same one-line or two-line and 2dp margin
            // rules as the extension header.
            if (action.title != null) {
                title.text = action.title
                title.visibility = View.VISIBLE
                itemView.contentDescription = action.title
                subtitle.maxLines = 1

                subtitle.layoutParams = (subtitle.layoutParams as? MarginLayoutParams)?.apply {
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        2f,
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                }
            } else {
                title.visibility = View.GONE
                subtitle.maxLines = 2
                subtitle.layoutParams = (subtitle.layoutParams as? MarginLayoutParams)?.apply {
                    topMargin = 0
                }
            }

            if (action.subtitle != null) {
                subtitle.text = action.subtitle
                subtitle.visibility = View.VISIBLE
                // The spoken text joins both lines: title "Delete" and subtitle "Cannot be undone"
                // give "Delete, Cannot be undone". A subtitle with no title becomes the whole
                // description.
                itemView.contentDescription = if (action.title != null) "${itemView.contentDescription}, ${action.subtitle}" else action.subtitle
            } else {
                subtitle.visibility = View.GONE
            }

            // Set after the resolved item_title color, so the highlight color replaces it.
            if (action.highlighted) {
                val highlighted = ContextCompat.getColor(requireContext(), R.color.selected_color_1)
                title.setTextColor(highlighted)
            }

            if (action.bold) {
                title.setTypeface(null, Typeface.BOLD)
            }
            itemView.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = "android.widget.ImageButton"
                    // The selected state comes from the captured action, so highlighted rows are
                    // reported as selected whenever node info is built.
                    if (action.highlighted) {
                        info.isSelected = true
                    }
                }
            }
            actionContainer?.addView(itemView)
            // Font sizes follow the same priority as the header: large-font sizes only when there
            // is no token, otherwise the token's non-null sizes in sp.
            if (styleToken == null && largeFontEnabled) {
                title.setLargeFontTextSize(17f)
                subtitle.setLargeFontTextSize(13f)
            } else {
                styleToken?.itemTitleFontSize?.let { title.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
                styleToken?.itemDescFontSize?.let { subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On adapted pad scenes, unless the inherited disableAutoScrollable is set, the layout is
        // wrapped in a NestedScrollView so tall content can scroll. The inner layout is inflated
        // with no parent because addView attaches it, and findViewById in onViewCreated still
        // finds its views through the wrapper.
        return if (
            DuxConfig.isSceneAdapted(PadAdaptScene.ACTION_PANEL) &&
            disableAutoScrollable.not()
        ) {
            NestedScrollView(requireContext()).apply {
                val scrollableContentView = inflater.inflate(R.layout.dux_action_sheet, null, false)
                addView(scrollableContentView)
            }
        } else {
            inflater.inflate(R.layout.dux_action_sheet, container, false)
        }
    }

    companion object {
        private val actionSheetComponent = DuxComponent.ACTION_SHEET
    }
}

/*
 * Builds one row of a selection panel. It inflates one of two layouts, depending on whether
 * large-font adaptation is on, and then looks up the icon, text, radio, checkbox and divider
 * children. The row shows either a checkbox or a radio, depending on the select mode. The checked
 * state is read from whichever control that mode shows, or from the plain select flag when
 * disableRadio is set, and setItemSelected writes the same way while mirroring the value into
 * select. An accessibility delegate reports the row as selected only in multi-select mode when it
 * is checked.
 */
package com.bytedance.dux.selection

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.image.DuxImageView
import com.bytedance.dux.largefont.DuxLargeFontHelper
import com.bytedance.dux.largefont.setLargeFontLayoutSize
import com.bytedance.dux.largefont.setLargeFontTextSize
import com.bytedance.dux.radio.DuxRadio
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.hide
import com.bytedance.dux.tools.show
import com.bytedance.dux.widget.DuxCheckBox
import kotlin.math.roundToInt

open class DuxSelectionPanelItemView(
    context: Context,
    attrs: AttributeSet? = null,
    isMultiSelect: Boolean = false,
    showDivider: Boolean = false,
    enableAdaptLargeFont: Boolean? = null,
    limitLargeFontScale: Boolean = false
) : ConstraintLayout(context, attrs) {

    /**
     * 获取布局ID，根据大字模式选择不同的布局
     */
    open val layoutId: Int
        get() = if (adaptLargeFont) {
            // Returns one of two values that init passes to inflate, chosen by adaptLargeFont.
            // Kotlin runs property initializers and init blocks in source order, so adaptLargeFont
            // must stay declared above the init block or this getter would read false.
            2131558815
        } else {
            2131558814
        }

    /**
     * 图标视图
     */
    val iconView: DuxImageView

    /**
     * 文本视图
     */
    val textView: DuxTextView

    /**
     * 单选框视图
     */
    val radioView: DuxRadio

    /**
     * 多选框视图
     */
    val checkBox: DuxCheckBox

    /**
     * 分割线视图
     */
    private val divider: View

    /**
     * 是否为多选模式
     */
    var isMultiSelect: Boolean = isMultiSelect

    /**
     * 是否显示分割线
     */
    var showDivider: Boolean = showDivider

    /**
     * 是否为当前大字适配模式
     */
    protected val adaptLargeFont: Boolean =
        DuxLargeFontHelper.isLargeFontEnabled(DuxComponent.SELECTION, enableAdaptLargeFont)

    /**
     * 是否限制大字缩放
     */
    var limitLargeFontScale: Boolean = limitLargeFontScale

    /**
     * 当前Item是否被选中
     */
    var select: Boolean = false

    /**
     * 是否禁用单选框
     */
    var disableRadio: Boolean = false

    init {
        // Inflates into this view itself, so the findViewById calls below find the inflated
        // children; they must come after this call.
        inflate(context, layoutId, this)
        if (!adaptLargeFont) {
            // Only rows in non-large-font mode get a 52 dp floor, converted with the system
            // display metrics: at density 3.0 that is 52 × 3 = 156 px. Large-font rows get no
            // minimum height here.
            val minHeight =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    52f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            setMinHeight(minHeight)
        }
        iconView = findViewById(R.id.iv_icon)
        textView = findViewById(R.id.tv_text)
        radioView = findViewById(R.id.radio)
        checkBox = findViewById(R.id.checkbox)
        divider = findViewById(R.id.divider)
        // A non-clickable checkbox does not consume the tap, so its checked state changes only
        // through setItemSelected, for example from a click listener on the row.
        checkBox.isClickable = false
        // Runs after all findViewById assignments because setSelectMode shows and hides checkBox
        // and radioView.
        setSelectMode(isMultiSelect)
        setDividerMode(showDivider)
        setupAccessibility()
        applyLargeFontStyle()
    }

    /**
     * 应用大字模式的样式
     */
    private fun applyLargeFontStyle() {
        // The check ignores adaptLargeFont, so the size limits apply in either layout whenever
        // limitLargeFontScale was passed as true.
        if (!limitLargeFontScale) return
        iconView.setLargeFontLayoutSize(20, 20)
        textView.setLargeFontTextSize(15f)
        radioView.setLimitLargeFontScale(true)
        checkBox.enableLargeFontLimit()
    }

    /**
     * 设置无障碍特性
     */
    private fun setupAccessibility() {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // The default node is filled first, and only selected = true is ever added; in
                // single-select mode, or when the row is unchecked, the default value is kept.
                // isMultiSelect is read each time the node is built, so a later setSelectMode is
                // reflected.
                super.onInitializeAccessibilityNodeInfo(host, info)
                if (isMultiSelect && isItemChecked()) {
                    info.isSelected = true
                }
            }
        })
    }

    /**
     * 获取当前Item是否被选中
     */
    fun isItemChecked(): Boolean {
        // Order matters: disableRadio wins over the mode, so when it is set the answer is the
        // select field even in multi-select mode, and neither control's state is consulted.
        return when {
            disableRadio -> select
            isMultiSelect -> checkBox.isChecked
            else -> radioView.isChecked
        }
    }

    /**
     * 隐藏分割线
     */
    fun hideDivider() {
        // Unlike setDividerMode, this leaves showDivider untouched, so the field can still read
        // true after the divider is hidden.
        divider.hide()
    }

    /**
     * 设置分割线显示模式
     * @param show 是否显示分割线
     */
    private fun setDividerMode(show: Boolean) {
        if (show) {
            divider.show()
        } else {
            divider.hide()
        }
    }

    /**
     * 设置当前Item是否被选中
     * @param select 是否选中
     */
    fun setItemSelected(select: Boolean) {
        // Every branch mirrors the value into select, keeping it in step with the visible control;
        // when disableRadio is set, neither control changes.
        when {
            disableRadio -> this.select = select
            isMultiSelect -> {
                checkBox.isChecked = select
                this.select = select
            }

            else -> {
                radioView.isChecked = select
                this.select = select
            }
        }
    }

    /**
     * 设置选择模式
     * @param multiSelect 是否为多选模式
     */
    fun setSelectMode(multiSelect: Boolean) {
        // The field is updated before isItemChecked runs below, so the state is re-read from the
        // newly shown control. For example, a checked radio switched to multi-select with an
        // unchecked checkbox leaves select false, and the radio's checked state is not carried
        // over.
        this.isMultiSelect = multiSelect
        if (multiSelect) {
            checkBox.show()
            radioView.hide()
        } else {
            checkBox.hide()
            radioView.show()
        }
        // 更新勾选状态
        setItemSelected(isItemChecked())
    }
}

/*
 * Shows one video quality option as a row with an icon, name, description, selection mark and
 * bottom line. The view inflates these from a layout and fills them from XML attributes. Both
 * shorter constructors chain into the three-argument one. It inflates, binds the child views, sets
 * up accessibility and then reads the styled attributes. On API 28 and later a screen reader
 * treats the row as one item. Its spoken text comes from the selection mark's visibility plus the
 * name and description.
 */
package com.ss.android.ugc.aweme.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.ss.android.ugc.aweme.R

class VideoQualityModeItemView : ConstraintLayout {

    /**
     * Bound in the constructor and public and mutable, so other code can change text, icon or
     * visibility after inflation.
     */
    var desc: TextView
    var icon: ImageView
    var name: TextView
    var selectIcon: ImageView
    var bottomLine: View

    /**
     * Only acts on API 28 and later, where isScreenReaderFocusable exists. Older versions keep the
     * default accessibility of each child view.
     */
    private fun initAccessibilityInfo() {
        if (Build.VERSION.SDK_INT >= 28) {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            isScreenReaderFocusable = true
            // Children are hidden from accessibility so their text is spoken only through the
            // row's combined description.
            name.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            desc.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            icon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            selectIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {

                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    // Visibility is read each time node info is built, so toggling selectIcon
                    // later changes the spoken state without resetting the delegate.
                    if (selectIcon.visibility == View.VISIBLE) {
                        info.contentDescription = "已选中," + name.text + desc.text
                    } else {
                        info.contentDescription = "未选中," + name.text + desc.text
                    }
                }
            })
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_view_quality_mode_item_view, this)
        name = findViewById(R.id.item_name)
        desc = findViewById(R.id.item_desc)
        icon = findViewById(R.id.item_left_icon)
        selectIcon = findViewById(R.id.select_icon)
        bottomLine = findViewById(R.id.bottom_line)
        // Must follow the findViewById calls, because this method reads the child view fields.
        initAccessibilityInfo()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.video_quality_item_view)
        val nameText = typedArray.getString(R.styleable.video_quality_item_view_video_quality_mode_title)
        val nameColor = typedArray.getColor(R.styleable.video_quality_item_view_video_quality_mode_title_color, ContextCompat.getColor(context, R.color.item_name_text_color))

        val descText = typedArray.getString(R.styleable.video_quality_item_view_video_quality_mode_desc)
        val descColor = typedArray.getColor(R.styleable.video_quality_item_view_video_quality_mode_desc_color, ContextCompat.getColor(context, R.color.item_desc_text_color))
        // Yields 0 when the attribute is absent. This local shadows the icon field, which is why
        // the field is set through this.icon below.
        val icon = typedArray.getResourceId(R.styleable.video_quality_item_view_video_quality_mode_icon, 0)
        val showSelection = typedArray.getBoolean(R.styleable.video_quality_item_view_video_quality_mode_show_selection, false)
        val lineColor = typedArray.getColor(R.styleable.video_quality_item_view_video_quality_mode_line_color, ContextCompat.getColor(context, R.color.item_bottom_line_color))
        // Without a title attribute the layout's own text and color stay, because the color is
        // applied only together with the text.
        if (nameText != null) {
            name.text = nameText
            name.setTextColor(nameColor)
        }
        if (descText != null) {
            desc.text = descText
            desc.setTextColor(descColor)
        }
        bottomLine.setBackgroundColor(lineColor)
        // The mark is hidden by default, which also makes the spoken prefix the unselected one.
        selectIcon.visibility = if (showSelection) View.VISIBLE else View.GONE
        this.icon.setImageResource(icon)
        typedArray.recycle()
    }
}

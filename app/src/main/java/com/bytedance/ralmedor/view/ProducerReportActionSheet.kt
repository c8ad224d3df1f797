/*
 * Shows a bottom-sheet report dialog where the user picks at most one reason per section from tag
 * chips, may type a description, and submits. onCreateView inflates the layout, fills each
 * FlexboxLayout through populateTags, and wires the tag, text and button callbacks. Each callback
 * writes selectedContentReason, selectedEffectReason or reportDescription and then calls
 * updateSubmitState, which restyles the submit button from those fields. The submit click hands
 * both reasons and the description to the submit listener. dismiss and onDismiss both go through
 * notifyDismissOnce, so the dismiss listener fires at most once per instance.
 */
package com.bytedance.ralmedor.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfig
import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonItem
import com.bytedance.dreamina.ui.font.setTypefaceStyle
import com.google.android.flexbox.FlexboxLayout
import com.mimenix.log.ExceptionPrinter
import com.mimenix.ui.dialog.BottomDialog
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setPaddingBottom

/**
 * Every option arrives through the constructor, and all of them have defaults, so Kotlin also
 * generates a no-argument constructor for this class.
 */
class ProducerReportActionSheet(
    private var itemClickListener: OnItemClickListener? = null,
    private var onDismissListener: DialogInterface.OnDismissListener? = null,
    private var onDialogSubmitListener: OnReportActionDialogSubmitListener? = null,
    private var newPaddingBottom: Int = 0,
    private var showEffectReason: Boolean = true,
    private var contentSectionTitle: String = "内容违规",
    private var contentReasonItems: List<PippitCommunityReportReasonItem> =
        PippitCommunityReportReasonConfig.defaultContentReasonItems,
    private var effectReasonItems: List<PippitCommunityReportReasonItem> =
        PippitCommunityReportReasonConfig.defaultEffectReasonItems,
) : com.mimenix.ui.dialog.BottomDialog() {

    /**
     * These are plain public JVM fields, so Java callers can read or preset the choices; null
     * means no chip is chosen in that section.
     */
    @JvmField
    var selectedContentReason: PippitCommunityReportReasonItem? = null
    @JvmField
    var selectedEffectReason: PippitCommunityReportReasonItem? = null
    /**
     * Holds the latest full text of the description box and stays null until the first edit;
     * submit sends an empty string in that case.
     */
    @JvmField
    var reportDescription: String? = null
    /**
     * Set after the first notification and never cleared, so reusing the same instance for a
     * second show does not notify again.
     */
    private var dismissNotified = false

    /**
     * Kept so updateSubmitState can restyle the button; both stay null until onCreateView assigns
     * them, which turns earlier calls into no-ops through the safe calls.
     */
    private var submitButton: LinearLayout? = null
    private var submitText: TextView? = null

    /**
     * Maps each chip container to its selected chip, or to null, which keeps single selection
     * separate for the content and effect sections.
     */
    private val selectedTagViews: MutableMap<View, View?> = mutableMapOf()

    /**
     * A failing super.dismiss is printed and swallowed, so the dismiss listener is still notified.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
        }
        notifyDismissOnce()
    }

    /**
     * When both this callback and dismiss() run for one close, the once-guard keeps it to a single
     * listener call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyDismissOnce()
    }

    /**
     * An IllegalStateException from the fragment manager is printed rather than passed on to the
     * caller.
     */
    fun showInActivity(activity: FragmentActivity) {
        try {
            super.show(activity.supportFragmentManager, "ProducerReportActionSheet")
        } catch (e: IllegalStateException) {
            ExceptionPrinter.print(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The keyboard stays hidden when the sheet opens and the window pans when it appears; the
        // insets listener below also lifts the wrapper above it.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Inflated without attaching to container; a null inflater yields no view at all.
        val rootView = inflater?.inflate(R.layout.dialog_producer_report_action, container, false)
        if (rootView == null) return null

        rootView.setPaddingBottom(newPaddingBottom)
        // Applies the bottom value of the insets of type WindowInsetsCompat.Type.ime() as the
        // wrapper's bottom margin. The insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val wrapper = v.findViewById<View>(R.id.dialog_action_wrapper)
            val lp = wrapper.layoutParams as ViewGroup.MarginLayoutParams
            lp.bottomMargin = bottomInset
            wrapper.layoutParams = lp
            insets
        }

        // 内容违规区域
        val contentSectTitle = rootView.findViewById<TextView>(R.id.tv_report_content_section_title)
        contentSectTitle.text = contentSectionTitle
        val contentTagsLayout = rootView.findViewById<FlexboxLayout>(R.id.report_content)
        // The content chips are always built; the listener stores the choice, or null when a chip
        // is tapped again, and then refreshes the button.
        populateTags(contentTagsLayout, contentReasonItems, object : OnTagSelectedListener {
            override fun onTagSelected(item: PippitCommunityReportReasonItem?) {
                selectedContentReason = item
                updateSubmitState()
            }
        })

        // 特效违规区域
        val effectSectTitle = rootView.findViewById<View>(R.id.tv_report_effect_section_title)
        val effectTagsLayout = rootView.findViewById<FlexboxLayout>(R.id.tags_report_effect_options)
        // When this section is hidden its chips are never created, so selectedEffectReason stays
        // null unless it is set from outside.
        if (showEffectReason) {
            populateTags(effectTagsLayout, effectReasonItems, object : OnTagSelectedListener {
                override fun onTagSelected(item: PippitCommunityReportReasonItem?) {
                    selectedEffectReason = item
                    updateSubmitState()
                }
            })
        } else {
            effectSectTitle.visibility = View.GONE
            effectTagsLayout.visibility = View.GONE
        }

        // 无特效时，调整提交按钮顶部间距
        val submitLayout = rootView.findViewById<LinearLayout>(R.id.ll_report_content_submit)
        if (!showEffectReason) {
            // The `as?` cast skips layout params of other types instead of throwing, and
            // reassigning layoutParams makes the new margin take effect.
            val lp = submitLayout.layoutParams as? ViewGroup.MarginLayoutParams
            lp?.topMargin = DisplayUtils.dpToPxRounded(12.5f)
            lp?.let { submitLayout.layoutParams = it }
        }

        // 提交按钮
        submitLayout.setOnClickListener {
            onDialogSubmitListener?.onSubmit(
                dialog,
                listOf(selectedContentReason, selectedEffectReason),
                reportDescription ?: ""
            )
        }
        submitButton = submitLayout
        submitText = rootView.findViewById(R.id.tv_report_content_submit)

        // 关闭按钮
        val closeBtn = rootView.findViewById<ImageView>(R.id.iv_dismiss)
        // Acts only while a dialog exists: it dismisses the dialog first and then reports "cancel"
        // to the item listener.
        closeBtn.setOnClickListener {
            dialog?.let { dlg ->
                dlg.dismiss()
                itemClickListener?.onItemClick(dlg, "cancel")
            }
        }

        // 补充描述
        val descInput = rootView.findViewById<EditText>(R.id.et_report_content_input)
        descInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change replaces the description with the whole current text, so clearing
                // the box gives an empty string, not null.
                reportDescription = s.toString()
                updateSubmitState()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Applies the starting enabled or disabled look now that submitButton and submitText are
        // assigned.
        updateSubmitState()
        return rootView
    }

    /**
     * Rebuilds one section's chips from items and resets that container's selection; an empty list
     * leaves the container empty.
     */
    private fun populateTags(
        container: FlexboxLayout,
        items: List<PippitCommunityReportReasonItem>,
        listener: OnTagSelectedListener,
    ) {
        container.removeAllViews()
        selectedTagViews[container] = null

        items.forEach { item ->
            val tag = TextView(container.context).apply {
                text = item.label
                // Chips get 16dp side padding and a fixed 44dp height; the 8dp end and bottom
                // margins space them within a row and between wrapped rows.
                setPaddingRelative(
                    DisplayUtils.dpToPxRounded(16),
                    DisplayUtils.dpToPxRounded(0),
                    DisplayUtils.dpToPxRounded(16),
                    DisplayUtils.dpToPxRounded(0)
                )
                setTextColor(Color.BLACK)
                textSize = 16f
                isSelected = false
                background = ContextCompat.getDrawable(context, R.drawable.bg_report_bean_tag)
                val lp = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dpToPxRounded(44)
                )
                lp.setMargins(
                    0, 0,
                    DisplayUtils.dpToPxRounded(8),
                    DisplayUtils.dpToPxRounded(8)
                )
                gravity = Gravity.CENTER
                layoutParams = lp
                // The weight-style typeface call runs only on API 28 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    setTypefaceStyle(500)
                }
            }

            // Example: tap A, and A is selected and reported; tap B, and A is cleared while B is
            // selected and reported; tap B again, and B is cleared and null is reported.
            tag.setOnClickListener {
                if (selectedTagViews[container] == tag) {
                    tag.isSelected = false
                    listener.onTagSelected(null)
                    selectedTagViews[container] = null
                } else {
                    selectedTagViews[container]?.isSelected = false
                    tag.isSelected = true
                    listener.onTagSelected(item)
                    selectedTagViews[container] = tag
                }
            }

            container.addView(tag)
        }
    }

    private fun hasSelectedReason(): Boolean {
        // Either section is enough, so a typed description alone never enables submit.
        return selectedContentReason != null || selectedEffectReason != null
    }

    fun updateSubmitState() {
        if (hasSelectedReason()) {
            enableSubmit()
        } else {
            disableSubmit()
        }
    }

    private fun enableSubmit() {
        submitButton?.isClickable = true
        submitButton?.setBackgroundResource(R.drawable.report_content_btn_submit)
        submitText?.setTextColor(Color.WHITE)
    }

    private fun disableSubmit() {
        // Turning clickability off stops taps on the button from reaching its click listener.
        submitButton?.isClickable = false
        submitButton?.setBackgroundResource(R.drawable.report_content_btn)
        submitText?.setTextColor(Color.parseColor("#33000000"))
    }

    private fun notifyDismissOnce() {
        if (!dismissNotified) {
            // The dialog property is passed as it is and may be null.
            onDismissListener?.onDismiss(dialog)
            dismissNotified = true
        }
    }

    companion object
}

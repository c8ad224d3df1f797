/*
 * Drives an authorization agreement panel. It finds the child views, builds a clickable agreement
 * sentence from the bean's protocol groups, and lets the confirm button through only when the
 * protocol check is satisfied. The init block runs initViews before initAction, so the views exist
 * before listeners attach to them. Clicks go to OnActionListener. A confirm click turns on
 * loading, and canSubmit blocks further confirms until someone calls setLoading(false).
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.ui.wrapper

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.ttcjpaysdk.base.framework.BaseWrapper
import com.android.ttcjpaysdk.base.ktextension.mapToJsonSafe
import com.android.ttcjpaysdk.base.ktextension.postDelayedIfViewAlive
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayAgreementService
import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox
import com.android.ttcjpaysdk.base.theme.widget.CJPayCustomButton
import com.android.ttcjpaysdk.base.theme.widget.NoLineColorSpan
import com.android.ttcjpaysdk.base.utils.CJPayAnimationUtils
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean.CJPayBindAuthorizeBean

class CJPayAuthorizeAgreeWrapper(
    view: View?, 
    private var bean: CJPayBindAuthorizeBean, 
    var listener: OnActionListener
) : BaseWrapper(view) {

    private val rootView: View? = view
    private var agreeLayout: RelativeLayout? = null
    private var descView: TextView? = null
    private var agreementView: TextView? = null
    var actionButton: CJPayCustomButton? = null
    private var progressBar: ProgressBar? = null
    private var closeView: ImageView? = null
    var protocolCheckBox: CJPayCircleCheckBox? = null
    private var checkBoxContainer: View? = null
    var hintView: View? = null
    /**
     * Cleared by setLoading(true) and restored by setLoading(false). The confirm click checks it,
     * so repeated taps during loading do nothing.
     */
    var canSubmit = true

    init {
        initViews()
        initAction()
    }

    private fun initAction() {
        actionButton.setOnSafeClickListener {
            if (isAgreeChecked()) {
                if (canSubmit) {
                    // The button text is read before setLoading(true) blanks it; reversing these
                    // two calls would pass an empty string.
                    listener.onConfirmClick(actionButton?.text.toString())
                    setLoading(true)
                }
            } else {
                // The hint shows for 3000 ms and then becomes INVISIBLE rather than GONE, so the
                // layout keeps its space and does not shift.
                hintView?.visibility = View.VISIBLE
                view.postDelayedIfViewAlive({
                    hintView?.visibility = View.INVISIBLE
                }, 3000)
            }
        }

        closeView.setOnSafeClickListener {
            listener.onCloseClick()
        }

        protocolCheckBox?.setOnSafeClickListener {
            protocolCheckBox?.toggleChecked()
        }
    }

    // Accepted when the box is ticked, when the box is hidden, or when the whole container is gone
    fun isAgreeChecked(): Boolean {
        // A ticked box counts only when both the container and the box are VISIBLE; any INVISIBLE
        // combination returns false.
        return (checkBoxContainer?.visibility == View.VISIBLE && 
               protocolCheckBox?.visibility == View.VISIBLE && 
               protocolCheckBox?.getCheckBox()?.isChecked == true) ||
               (checkBoxContainer?.visibility == View.VISIBLE && 
               protocolCheckBox?.visibility == View.GONE) ||
               checkBoxContainer?.visibility == View.GONE
    }

    private fun initViews() {
        rootView?.apply {
            agreeLayout = findViewById(R.id.cj_pay_authorize_agree_layout)
            descView = findViewById(R.id.cj_pay_authorize_desc_view)
            agreementView = findViewById(R.id.cj_pay_authorize_agreement_view)
            actionButton = findViewById(R.id.cj_pay_authorize_action_view)
            progressBar = findViewById(R.id.cj_pay_authorize_progress_bar)
            closeView = findViewById(R.id.cj_pay_authorize_close_image_view)
            protocolCheckBox = findViewById(R.id.cj_pay_authorize_protocol_check_box)
            checkBoxContainer = findViewById(R.id.cj_pay_authorize_check_box_container)
            hintView = findViewById(R.id.cj_pay_authorize_error_hint_view)
        }
        protocolCheckBox?.apply {
            setIESNewStyle(true)
            setWithCircleWhenUnchecked(true)
            setChecked(false)
            // The box shows only when protocol_check_box is exactly "1"; any other value hides it,
            // and isAgreeChecked then treats the user as agreed.
            visibility = if ("1" == bean.protocol_group_contents?.protocol_check_box) View.VISIBLE else View.GONE
        }
        // This must follow the lookups above because it writes into descView and agreementView.
        setAgreements()
    }

    private fun setAgreements() {
        val displayDesc = bean.authorize_brief_info.display_desc
        val guideMessage = bean.protocol_group_contents.guide_message
        val tailGuideMessage = bean.protocol_group_contents.tail_guide_message

        descView?.visibility = if (TextUtils.isEmpty(displayDesc)) View.GONE else View.VISIBLE
        descView?.text = displayDesc

        // start tracks where the next span begins. Example: guide "Read" (4) plus a space gives 5;
        // a name "Terms" (5) spans 5..10, "、" sits at 10, and the next name starts at 11.
        var start = guideMessage.length
        val spannableString = SpannableStringBuilder(guideMessage)
        val protocolNames = bean.protocol_group_contents.protocol_group_names.mapToJsonSafe()
        spannableString.append(" ")
        start++

        for (groupName in protocolNames.keys()) {
            val realName = protocolNames.optString(groupName)
            spannableString.append(realName)

            // The local class captures this iteration's realName and groupName, so each span opens
            // the agreement list for its own group.
            class CJPayProtocolSpan : NoLineColorSpan() {
                override fun onSpanClick(widget: View) {
                    listener.onProtocolClick(realName)
                    (CJPayServiceManager.getInstance().getIService(ICJPayAgreementService::class.java) 
                        as ICJPayAgreementService).startCJPayAgreementActivity(
                        context,
                        bean.protocol_group_contents.getProtocolJsonListByGroup(groupName),
                        true, null
                    )
                }
            }

            val end = start + realName.length
            // The span covers only the name, not the separator appended after it, so the
            // separators are not clickable.
            spannableString.setSpan(CJPayProtocolSpan(), start, end, 17)
            spannableString.append("、")
            start = end + 1
        }

        // This drops the last character: the trailing "、" after the final name, or the space when
        // there are no groups.
        spannableString.delete(spannableString.length - 1, spannableString.length)
        spannableString.append("，")
        spannableString.append(tailGuideMessage)
        // Without LinkMovementMethod the spans would draw but never receive clicks.
        agreementView?.movementMethod = LinkMovementMethod.getInstance()
        context?.resources?.let {
            agreementView?.highlightColor = it.getColor(R.color.cj_pay_color_66B17D37)
        }
        agreementView?.text = spannableString
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar?.visibility = View.VISIBLE
            actionButton?.text = ""
            canSubmit = false
        } else {
            progressBar?.visibility = View.GONE
            // The text is reset to a fixed string resource, not to whatever the button showed
            // before loading.
            actionButton?.text = context.getString(R.string.cj_pay_shenqing)
            canSubmit = true
        }
    }

    fun animateAgreement(show: Boolean) {
        agreeLayout?.apply {
            // Measure first when the layout has not been measured yet
            if (measuredHeight == 0) {
                // With UNSPECIFIED the layout takes its natural height, so the translation
                // distance below is not zero for a layout that has not yet been laid out.
                val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                measure(spec, spec)
            }
            // The layout slides vertically by its full measured height in the direction given by
            // show.
            CJPayAnimationUtils.animateTranslationY(this, show, measuredHeight, null)
        }
    }

    /**
     * onProtocolClick receives the display name taken from the group's value, not the group key.
     */
    interface OnActionListener {
        fun onConfirmClick(text: String)
        fun onCloseClick()
        fun onProtocolClick(groupName: String)
    }
}

/*
 * Shows an overlay on the activity's content root that describes a creator-plan appeal: a status
 * line, an optional reason, and a rules text with inline links. The only way in is create(), which
 * finds an Activity for a Context, builds the page and shows it; onViewCreated then fills the
 * views. Link targets come from the settings dependency and open through the navigate dependency
 * against the stored activity. The cancel and close buttons both just hide the page.
 */
package com.alvabex.publish.vega.page

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralmedor.and.R
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.page.BasePage
import com.alvabex.publish.common.util.ColorClickSpan
import com.alvabex.publish.common.util.DebounceClickListener
import com.alvabex.publish.common.util.JumpMarketUtils
import com.alvabex.utility.XGUIUtils

class CreatorPlanAppealPage : BasePage {
    private val appealStatus: Int
    private val appealStatusMessage: String?
    val activity: Activity

    /**
     * Private, so pages are built only through create(). The parent view is the activity's
     * android.R.id.content container.
     */
    private constructor(
        activity: Activity,
        appealStatus: Int,
        appealStatusMessage: String?
    ) : super(activity.findViewById<ViewGroup>(android.R.id.content)) {
        this.activity = activity
        this.appealStatus = appealStatus
        this.appealStatusMessage = appealStatusMessage
    }

    override fun onViewCreated(view: View) {
        val appealTypeView: TextView = view.findViewById(R.id.xigua_publish_appeal_type)
        val appealReasonView: TextView = view.findViewById(R.id.xigua_publish_appeal_reason)
        val appealContentView: TextView = view.findViewById(R.id.xigua_publish_appeal_content)
        // Statuses 1, 2 and 3 each get their own text, and 1 and 2 share a color. Any other value
        // shows a fallback text that, unlike the others, can be tapped and opens a fixed package's
        // store listing.
        when (appealStatus) {
            2 -> {
                appealTypeView.setTextColor(context.getResources().getColor(R.color.arg))
                appealTypeView.setText(R.string.t_1)
            }
            1 -> {
                appealTypeView.setTextColor(context.getResources().getColor(R.color.arg))
                appealTypeView.setText(R.string.t_2)
            }
            3 -> {
                appealTypeView.setTextColor(context.getResources().getColor(R.color.arw))
                appealTypeView.setText(R.string.t_0)
            }
            else -> {
                appealTypeView.setText(R.string.t_7)
                appealTypeView.setOnClickListener(object : DebounceClickListener() {
                    protected override fun onDebouncedClick(v: View) {
                        JumpMarketUtils.openInMarket(
                            context,
                            "com.ss.android.article.video",
                            ""
                        )
                    }
                })
            }
        }
        // A null or empty message leaves the reason view with whatever text the layout gives it.
        if (!TextUtils.isEmpty(appealStatusMessage)) {
            appealReasonView.setText(appealStatusMessage)
        }
        val appealContent = context.getString(R.string.t_e)
        val sp: SpannableString = SpannableString(appealContent)
        // Sets a hanging indent over the whole text: the first line of each paragraph starts at 0,
        // and the wrapped lines after it start at 10 dp.
        sp.setSpan(LeadingMarginSpan.Standard(0, XGUIUtils.dip2Px(context, 10f)), 0, sp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val gongyueFulikepanyue = context.getString(R.string.t_f)
        // Each phrase is looked up inside appealContent. A phrase that is not found gets no link,
        // and a null URL is still passed on to openUrl when the link is tapped.
        addLink(sp, appealContent, gongyueFulikepanyue, PublishSDKContext.getSettingsDepend().getLowQualityTitleUrl())
        val gongyueqing = context.getString(R.string.t_c)
        addLink(sp, appealContent, gongyueqing, PublishSDKContext.getSettingsDepend().getLowQualityCoverUrl())
        val shishangxinwendegandingnana = context.getString(R.string.t_g)
        addLink(sp, appealContent, shishangxinwendegandingnana, PublishSDKContext.getSettingsDepend().getLowQualityVideoUrl())
        val yinsiquan = context.getString(R.string.t_h)
        addLink(sp, appealContent, yinsiquan, PublishSDKContext.getSettingsDepend().getLowQualityViewRulesUrl())
        appealContentView.setText(sp)
        // Without this movement method, taps on the text would not reach the link spans.
        appealContentView.setMovementMethod(LinkMovementMethod.getInstance())
        val listener = View.OnClickListener { v -> hide() }
        view.findViewById<View>(R.id.xigua_publish_cancel_btn).setOnClickListener(listener)
        view.findViewById<View>(R.id.xigua_publish_close_btn).setOnClickListener(listener)
    }

    // Makes the first occurrence of partText inside wholeText a clickable link
    private fun addLink(spannableString: SpannableString, wholeText: String, partText: String, link: String?) {
        // Example: wholeText "see the rules here" with partText "rules" gives index 8, so the span
        // covers 8 until 13. Later repeats of the phrase stay plain.
        val index: Int = wholeText.indexOf(partText)
        if (index != -1) {
            // The link value is captured here, so each span keeps the URL it was given when the
            // text was built.
            val clickListener = View.OnClickListener { PublishSDKContext.getNavigateDepend().openUrl(activity, link, null) }
            spannableString.setSpan(
                ColorClickSpan(
                    context.getResources().getColor(R.color.art),
                    clickListener
                ), index, index + partText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun getPageName(): String {
        return "CreatorPlanAppealPage"
    }

    override fun getLayoutId(): Int {
        return R.layout.ij
    }

    companion object {
        fun create(context: Context, appealStatus: Int, message: String?): CreatorPlanAppealPage? {
            // Returns null without showing anything when no Activity can be found for the context.
            // Otherwise the page it returns is already showing.
            val activity = XGUIUtils.getActivity(context)
            if (activity != null) {
                val page = CreatorPlanAppealPage(activity, appealStatus, message)
                page.show()
                return page
            }
            return null
        }
    }
}

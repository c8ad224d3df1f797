/*
 * Drives the normal confirm-payment page. It resolves its views from the inflated content view,
 * wires the back and confirm clicks, and fills the title, product name, amount and button text
 * from a CounterResponseBean. bindData must run first, because it stores responseBean, and
 * setupAmount and updateConfirmButton skip their work while that is null. The title has two
 * styles: setupTitle centers a 17dp black title, and setTitle switches to a 14dp grey title placed
 * by a computed left margin.
 */
package com.android.ttcjpaysdk.integrated.counter.normal.wrapper

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.base.ktextension.getActivity
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.theme.widget.CJPayCustomButton
import com.android.ttcjpaysdk.base.ui.CJPayLoadingView
import com.android.ttcjpaysdk.base.ui.CJPayNewLoadingWrapper
import com.android.ttcjpaysdk.base.ui.Utils.CJPayBrandPromotionUtils
import com.android.ttcjpaysdk.base.ui.Utils.CJPayFontUtils
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.CounterResponseBean
import com.android.ttcjpaysdk.integrated.counter.wrapper.BaseConfirmWrapper

class ConfirmNormalWrapper(contentView: View) : BaseConfirmWrapper(contentView) {
    private lateinit var rootView: RelativeLayout
    private lateinit var loadingView: CJPayLoadingView
    private lateinit var loadingOuterLayout: FrameLayout
    private lateinit var backView: ImageView
    private lateinit var titleView: TextView
    private lateinit var totalValueView: TextView
    private lateinit var unitView: TextView
    private lateinit var rightTextView: TextView
    private lateinit var totalValueLayout: RelativeLayout
    private lateinit var confirmButton: CJPayCustomButton
    private lateinit var paymentListView: RecyclerView
    private lateinit var confirmLoadingView: ProgressBar
    private lateinit var productNameView: TextView

    override val layoutId: Int
        get() = R.layout.tt_cashdesk_new_confirm_layout

    init {
        rootView = contentView.findViewById(R.id.cj_pay_payment_confirm_root_view)
        loadingView = contentView.findViewById(R.id.cj_pay_activity_loading_view)
        loadingOuterLayout = contentView.findViewById(R.id.cj_pay_loading_outer_layout)
        backView = contentView.findViewById(R.id.cj_pay_back_view)
        titleView = contentView.findViewById(R.id.cj_pay_middle_title)
        totalValueView = contentView.findViewById(R.id.cj_pay_total_value)
        unitView = contentView.findViewById(R.id.cj_pay_unit)
        rightTextView = contentView.findViewById(R.id.cj_pay_right_text_view)
        totalValueLayout = contentView.findViewById(R.id.cj_pay_total_value_layout)
        confirmButton = contentView.findViewById(R.id.cj_pay_confirm)
        paymentListView = contentView.findViewById(R.id.cj_pay_payment_list_view)
        confirmLoadingView = contentView.findViewById(R.id.cj_pay_confirm_loading)
        productNameView = contentView.findViewById(R.id.cj_pay_product_name)
    }

    override fun initActions() {
        // The click acts only while a context exists. It records the back click through
        // markBackClicked before asking the hosting activity to handle back, and nothing further
        // happens if no activity is found.
        backView.setOnSafeClickListener {
            context?.let {
                markBackClicked(true)
                getActivity(it)?.onBackPressed()
            }
        }
        confirmButton.setOnSafeClickListener {
            this.listener?.onConfirm()
        }
    }

    override fun bindData(response: CounterResponseBean?) {
        // responseBean is stored first because setupAmount and updateConfirmButton read it rather
        // than the argument. A null response throws at the next line.
        responseBean = response

        backView.setImageResource(R.drawable.tt_close_btn)
        productNameView.text = response!!.data.trade_info.trade_name

        setupTitle()
        setupAmount()
        updateConfirmButton(false)

        CJPayNewLoadingWrapper(loadingOuterLayout)
    }

    override fun hasBottomBar(): Boolean {
        return true
    }


    /**
     * The label comes from the loading state, methodShowType and the server-provided
     * confirm_btn_desc. Nothing changes until both a context and responseBean exist.
     */
    override fun updateConfirmButton(loading: Boolean) {
        val ctx:Context? = context
        val bean:CounterResponseBean? = responseBean
        if (ctx != null && bean != null) {
            val btnText:String
            if (loading) {
                btnText = ""
            } else if (methodShowType == 3 || methodShowType == 4) { // 3 + 4 者同一个按钮文案
                btnText = ctx.resources.getString(R.string.cj_pay_add_bank_card)
            } else if (methodShowType == 2) {
                btnText = if (TextUtils.isEmpty(bean.data.cashdesk_show_conf.confirm_btn_desc)) {
                    ctx.resources.getString(R.string.tt_cj_pay_choose_pay_method_confirm)
                } else {
                    bean.data.cashdesk_show_conf.confirm_btn_desc
                }
            } else {
                btnText = if (TextUtils.isEmpty(bean.data.cashdesk_show_conf.confirm_btn_desc)) {
                    ctx.resources.getString(R.string.tt_cj_pay_choose_pay_method_confirm)
                } else {
                    bean.data.cashdesk_show_conf.confirm_btn_desc
                }
            }
            confirmButton.text = btnText

            // Sign-and-pay overrides any non-loading label, including the add-card text. For
            // example, methodShowType 3 with isSignAndPay true ends with the sign-pay string. This
            // check reads ShareData.checkoutResponseBean, not responseBean.
            if (!loading && ShareData.checkoutResponseBean.data.isSignAndPay()) {
                confirmButton.text = ctx.resources.getString(R.string.tt_cj_pay_add_card_confirm_button_sign_pay_text)
            }
        }
    }

    override fun paymentListView(): RecyclerView {
        return paymentListView
    }

    override fun rootView(): View {
        return rootView
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {

    }

    override fun setConfirmEnabled(confirmEnabled: Boolean) {
        confirmButton.isEnabled = confirmEnabled
    }

    override fun setTitle(title: String) {
        showCenteredTitle(title)
    }


    /**
     * Hidden views are set to GONE rather than INVISIBLE, so they take no layout space.
     */
    override fun setLoadingOuterVisible(visible: Boolean) {
        if (visible) {
            loadingOuterLayout.visibility = View.VISIBLE

        } else {
            loadingOuterLayout.visibility = View.GONE
        }
    }

    override fun setConfirmLoadingVisible(visible: Boolean) {
        if (visible) {
            confirmLoadingView.visibility = View.VISIBLE
        } else {
            confirmLoadingView.visibility = View.GONE
        }
    }

    override fun setBackVisible(visible: Boolean) {
        if (visible) {
            backView.visibility = View.VISIBLE

        } else {
            backView.visibility = View.GONE
        }
    }


    /**
     * Restores the idle page: both loading indicators are hidden, the back view is shown, and the
     * button label is recomputed for the non-loading state.
     */
    override fun resetLoading() {
        loadingOuterLayout.visibility = View.GONE
        backView.visibility = View.VISIBLE
        confirmLoadingView.visibility = View.GONE
        updateConfirmButton(false)
    }

    /**
     * Undoes whatever showCenteredTitle set by restoring zero margins, centered gravity and 17dp
     * black text. The params are changed in place, and the cast throws unless the title's parent
     * is a FrameLayout.
     */
    override fun setupTitle() {
        val params = titleView.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0,0)
        params.gravity = Gravity.CENTER
        titleView.setTextColor(ContextCompat.getColor(context, R.color.cj_pay_color_black_222222))
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            17f
        )

        // A non-empty host title wins. Otherwise getCashierTitleOrDefault receives the
        // tt_cj_pay_raise_th string as its default.
        if (ShareData.hostInfo?.titleStr.isNullOrEmpty()) {
            titleView.text =
                CJPayBrandPromotionUtils.getCashierTitleOrDefault(context.resources.getString(R.string.tt_cj_pay_raise_th))

        } else {
            titleView.text = ShareData.hostInfo?.titleStr ?: ""
        }
    }

    private fun setupAmount() {
        // Returns early when bindData has not stored a response, so no view is recolored or
        // hidden.
        val bean: CounterResponseBean? = responseBean?:return
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The catch
        // makes a malformed amount_color fall back to the same #222222 used when the color is
        // empty.
        try {
            if (!TextUtils.isEmpty(bean!!.data.cashdesk_show_conf.theme.amount_color)) {
                totalValueView.setTextColor(
                    Color.parseColor(bean.data.cashdesk_show_conf.theme.amount_color)
                )
                unitView.setTextColor(
                    Color.parseColor(bean.data.cashdesk_show_conf.theme.amount_color)
                )
            } else {
                totalValueView.setTextColor(
                    Color.parseColor("#222222")
                )
                unitView.setTextColor(Color.parseColor("#222222"))
            }
        } catch (exception: java.lang.Exception) {
            totalValueView.setTextColor(Color.parseColor("#222222"))
            unitView.setTextColor(Color.parseColor("#222222"))
        }
        // The DIN bold typeface is applied only to the unit view, and only when loading it returns
        // non-null.
        val typeface = CJPayFontUtils.loadDinBoldTypeface(context)
        if (typeface != null) {
            unitView.typeface = typeface
        }
        bean?.let {
            val amount = it.data.trade_info
            // A missing trade_info or an amount of 0 or less hides both the amount and the unit.
            // Any positive amount is formatted by formatAmount and shown together with the unit.
            if (amount != null && amount.amount > 0) {
                val amountStr = CJPayBasicUtils.formatAmount(amount.amount)
                totalValueView.text = amountStr
                totalValueView.visibility = View.VISIBLE
                unitView.visibility = View.VISIBLE
            } else {
                totalValueView.visibility = View.GONE
                unitView.visibility = View.GONE
            }

        }
    }

    /**
     * Centers the title across the screen width by giving it a left margin equal to half the space
     * left beside the text. The text size is set before measuring, so the width reflects 14dp. For
     * example, a 1080px screen and a 200px title give a margin of (1080 - 200) / 2 = 440. An empty
     * title measures 0, so its margin is half the screen width.
     */
    private fun showCenteredTitle(title: String) {
        titleView.setTextColor(ContextCompat.getColor(context, R.color.cj_pay_color_grey_222222_62))
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            14f
        )
        val titleWidth = if (!TextUtils.isEmpty(title)) titleView.paint.measureText(title) else 0f
        val screenSpace = ((CJPayBasicUtils.getScreenWidth(context) - titleWidth).toInt()) / 2
        val params = titleView.layoutParams as FrameLayout.LayoutParams
        params.setMargins(screenSpace, 0, 0,0)
        params.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        titleView.text = title

    }


}

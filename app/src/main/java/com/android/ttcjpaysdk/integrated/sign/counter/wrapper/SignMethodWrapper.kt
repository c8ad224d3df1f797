/*
 * Turns a create response into a single-choice list of sign methods inside a LinearLayout. setData
 * stores the response and listener, builds SignMethodInfo entries in sorted_ptcodes order, picks a
 * default selection, tells the listener, and then renders one row per entry. A row is usable only
 * when its status is "1" and it is not signed; signed rows show a disabled check and take no
 * clicks. A click moves the selection to that entry, rebuilds every row from methodInfos, and only
 * then tells the listener, so the list and the callback agree.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.wrapper

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.ttcjpaysdk.base.framework.BaseWrapper
import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox
import com.android.ttcjpaysdk.base.ui.Utils.PaymentUIUtils
import com.android.ttcjpaysdk.base.utils.CJPayFakeBoldUtils
import com.android.ttcjpaysdk.integrated.sign.counter.R
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignCreateResponse
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignMethodInfo

class SignMethodWrapper(contentView: View?) : BaseWrapper(contentView) {

    private var response: SignCreateResponse? = null
    private var methodInfos: ArrayList<SignMethodInfo> = ArrayList()
    /**
     * Null when contentView is null or lacks this id; rendering then inflates rows but adds none.
     */
    private var container: LinearLayout? = contentView?.findViewById(R.id.cj_ptd_sign_sign_methods)
    private var listener: OnSignMethodListener? = null

    /**
     * The listener is stored before building because buildMethodInfos already calls
     * onDefaultMethodChosen.
     */
    fun setData(response: SignCreateResponse?, listener: OnSignMethodListener?) {
        this.response = response
        this.listener = listener
        buildMethodInfos()
        renderMethods()
    }

    /**
     * 根据create响应构建方式列表
     */
    private fun buildMethodInfos() {
        // Cleared so a repeated setData replaces the list instead of appending to it.
        methodInfos.clear()
        val resp = response
        if (resp != null) {
            // Row order follows sorted_ptcodes; a code with no matching paytype item is skipped,
            // and a repeated code adds the same item twice.
            for (ptcode in resp.data.sorted_ptcodes) {
                val item = resp.data.paytype_items.firstOrNull { it.ptcode == ptcode } ?: continue
                val info = SignMethodInfo()
                info.iconUrl = item.icon_url
                info.title = item.title
                info.subTitle = item.sub_title
                info.subTitleColor = item.sub_title_color
                info.mark = item.mark
                info.ptcode = item.ptcode
                // sign_status 1 marks a method as already signed.
                info.isSigned = item.sign_status == 1
                // Status is kept as a string and compared with "1" in isAvailable and in the
                // default pick.
                info.status = item.status.toString()
                // default_ptcode counts only for an available, unsigned item; otherwise isSelected
                // keeps the value SignMethodInfo starts with. Example: sorted [a, b], default b,
                // and b available and unsigned gives b selected.
                if (!TextUtils.isEmpty(resp.data.default_ptcode)
                    && info.status == "1"
                    && !info.isSigned
                ) {
                    info.isSelected = item.ptcode == resp.data.default_ptcode
                }
                methodInfos.add(info)
            }
        }

        // 默认选中第一个可用且未签约的
        var defaultMethod = methodInfos.firstOrNull { it.isSelected }
        // Fallback when no default matched: if b above were signed, the first available unsigned
        // entry, a, gets selected.
        if (defaultMethod == null) {
            defaultMethod = methodInfos.firstOrNull { it.status == "1" && !it.isSigned }
            defaultMethod?.isSelected = true
        }
        // Called even when nothing qualifies, in which case the listener receives null.
        listener?.onDefaultMethodChosen(defaultMethod)
    }

    /**
     * 渲染方式列表 UI
     */
    private fun renderMethods() {
        // Clearing first lets a click re-render in place without duplicating rows.
        container?.removeAllViews()
        for (info in methodInfos) {
            // Inflated with a null parent, so the layout params are set explicitly below.
            val itemView = LayoutInflater.from(context).inflate(R.layout.cj_ptd_sign_method_item, null)
            bindIcon(itemView, info)
            bindTitle(itemView, info)
            bindSubTitle(itemView, info)
            bindRecommendIcon(itemView, info)
            bindCheckBox(itemView, info)
            bindClickListener(itemView, info)

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemView.layoutParams = params
            container?.addView(itemView)
        }
    }

    private fun bindIcon(view: View, info: SignMethodInfo) {
        val shadowView = view.findViewById<ImageView>(R.id.cj_pay_payment_method_icon_unable_mask)
        val iconView = view.findViewById<ImageView>(R.id.cj_pay_payment_method_icon)
        PaymentUIUtils.loadIconWithMask(iconView, shadowView, info.iconUrl, true)
    }

    private fun bindTitle(view: View, info: SignMethodInfo) {
        val titleView = view.findViewById<TextView>(R.id.cj_pay_payment_method_title)
        titleView.text = info.title
        CJPayFakeBoldUtils.fakeBold(titleView)
        // With no context the color falls back to 0.
        if (isAvailable(info)) {
            titleView.setTextColor(context?.resources?.getColor(R.color.cj_pay_color_black_1) ?: 0)
        } else {
            titleView.setTextColor(context?.resources?.getColor(R.color.cj_pay_color_black_5) ?: 0)
        }
    }

    private fun bindSubTitle(view: View, info: SignMethodInfo) {
        val subTitleView = view.findViewById<TextView>(R.id.cj_pay_payment_method_sub_title)
        // An empty subtitle leaves the view's visibility as the layout defines it.
        if (!TextUtils.isEmpty(info.subTitle)) {
            subTitleView.text = info.subTitle
            subTitleView.visibility = View.VISIBLE
            if (isAvailable(info)) {
                if (!TextUtils.isEmpty(info.subTitleColor)) {
                    // parseColor throws on a malformed color string; the error is ignored and the
                    // layout's color stays.
                    try {
                        subTitleView.setTextColor(Color.parseColor(info.subTitleColor))
                    } catch (_: Exception) {
                    }
                }
            } else {
                subTitleView.setTextColor(context?.resources?.getColor(R.color.cj_pay_color_black_5) ?: 0)
            }
        }
    }

    private fun bindRecommendIcon(view: View, info: SignMethodInfo) {
        val recommendTv = view.findViewById<TextView>(R.id.cj_pay_payment_method_recommend_icon)
        // Signed rows show the already-open text in place of the item's mark.
        if (isSigned(info)) {
            PaymentUIUtils.setEllipsizedText(context, recommendTv, context?.resources?.getString(R.string.TTCJPayAlreadyOpen))
            PaymentUIUtils.applyColors(recommendTv, context, "", "", "", 2f)
        } else {
            PaymentUIUtils.setEllipsizedText(context, recommendTv, info.mark)
            PaymentUIUtils.applyTagStyle(recommendTv, context, isAvailable(info), 5)
        }
    }

    private fun bindCheckBox(view: View, info: SignMethodInfo) {
        val checkBox = view.findViewById<CJPayCircleCheckBox>(R.id.cj_pay_payment_method_checkbox)
        checkBox.setIESNewStyle(true)

        // Unavailable rows are unchecked and inert even if selected; available signed rows show a
        // fixed disabled check.
        if (isAvailable(info)) {
            if (isSigned(info)) {
                // 已签约状态
                checkBox.setDisabledChecked()
                checkBox.setOnClickListener(null)
            } else {
                checkBox.setEnabled(true)
                checkBox.setOnClickListener(createClickListener(info))
                checkBox.setWithCircleWhenUnchecked(true)
                checkBox.setChecked(info.isSelected)
            }
        } else {
            checkBox.setEnabled(false)
            checkBox.setOnClickListener(null)
            checkBox.setWithCircleWhenUnchecked(false)
            checkBox.setChecked(false)
        }
    }

    private fun bindClickListener(view: View, info: SignMethodInfo) {
        if (isAvailable(info)) {
            view.setOnClickListener(createClickListener(info))
        } else {
            view.setOnClickListener(null)
        }
        // Runs after the availability branch, so a signed row loses its click even when its status
        // is "1".
        if (isSigned(info)) {
            view.setOnClickListener(null)
        }
    }

    private fun createClickListener(info: SignMethodInfo): View.OnClickListener {
        return View.OnClickListener {
            // 如果不允许的话，不响应点击事件
            if (listener?.shouldBlockSelection() == true) return@OnClickListener

            // 更新选中状态
            for (methodInfo in methodInfos) {
                // The selection is single-choice: every entry except the clicked one is cleared.
                methodInfo.isSelected = (methodInfo == info)
            }
            // The whole list is rebuilt so each checkbox shows the new selection before the
            // listener runs.
            renderMethods()
            listener?.onMethodClicked(info)
        }
    }

    /**
     * Only status "1" counts as available; any other value, including a missing one, disables the
     * row.
     */
    private fun isAvailable(info: SignMethodInfo): Boolean = info.status == "1"

    private fun isSigned(info: SignMethodInfo): Boolean = info.isSigned

    interface OnSignMethodListener {
        fun shouldBlockSelection(): Boolean
        fun onMethodClicked(methodInfo: SignMethodInfo?)
        fun onDefaultMethodChosen(methodInfo: SignMethodInfo?)
    }
}

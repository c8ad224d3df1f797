/*
 * Abstract base for a payment method row made of an icon, a title, an optional subtitle and a
 * container for sub pay options. `bind` fills these shared header parts and then hands over to two
 * subclass hooks. `updateCardAvailable` is called on every bind, while `bindCardInfo` runs only
 * when the method is available. Availability also chooses the icon mask and the colours of the
 * title and subtitle.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.ttcjpaysdk.base.utils.CJPayFakeBoldUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayViewHolderUtils
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder

abstract class GroupTypeDyPayBaseViewHolder(itemView:View):BaseViewHolder(itemView) {
    protected val context: Context = itemView.context
    private val iconView: ImageView = itemView.findViewById(R.id.cj_pay_douyin_pay_icon)
    private val unableMaskView: ImageView = itemView.findViewById(R.id.cj_pay_douyin_pay_icon_unable_mask)
    private val titleView: TextView = itemView.findViewById(R.id.cj_pay_douyin_pay_title)

    /**
     * Protected so that subclasses can adjust the subtitle and fill the container.
     */
    protected val subTitleView: TextView = itemView.findViewById(R.id.cj_pay_douyin_pay_sub_title)
    protected val container: LinearLayout = itemView.findViewById(R.id.cj_pay_item_douyin_subpay_layout)

    private fun updateTitle(data: PaymentMethodInfo) {
        titleView.text = data.title

        CJPayFakeBoldUtils.fakeBold(titleView)
        // Unavailable methods get a muted title colour.
        titleView.setTextColor(if(data.isCardAvailable()) context.resources.getColor(R.color.cj_pay_color_black_title) else context.resources.getColor(R.color.cj_pay_color_black_four))
    }

    override fun bind(info: PaymentMethodInfo) {
        // The base bind runs first, and the header is filled after it.
        super.bind(info)
        CJPayViewHolderUtils.setIconUrl(iconView,unableMaskView,info.icon_url,info.isCardAvailable())

        updateTitle(info)
        updateSubTitle(info)

        // Subclasses are told about availability before any card data is bound, and an unavailable
        // method never gets card data.
        updateCardAvailable(info.isCardAvailable())

        if(info.isCardAvailable()) {
            bindCardInfo(info)
        }
    }

    abstract fun updateCardAvailable(available: Boolean)

    abstract fun bindCardInfo(info: PaymentMethodInfo)

    private fun updateSubTitle(data: PaymentMethodInfo) {
        // A null or empty subtitle hides the view and leaves its text and colour as they were.
        subTitleView.visibility = if (data.sub_title.isNullOrEmpty()) View.GONE else View.VISIBLE
        if(data.sub_title.isNullOrEmpty()) return
        subTitleView.text = data.sub_title
        subTitleView.ellipsize = TextUtils.TruncateAt.END
        subTitleView.isSingleLine = false
        // A colour from the data wins. If `Color.parseColor` rejects the string, the catch falls
        // back to the availability-based colour, the same colour used when no colour is given.
        if(!data.sub_title_color.isNullOrEmpty()) {
            try {
                subTitleView.setTextColor(Color.parseColor(data.sub_title_color))
            } catch (e: Exception) {
                subTitleView.setTextColor(if(data.isCardAvailable()) context.resources.getColor(R.color.cj_pay_color_grey2_three) else context.resources.getColor(R.color.cj_pay_color_black_four))
            }
        } else {
            subTitleView.setTextColor(if(data.isCardAvailable()) context.resources.getColor(R.color.cj_pay_color_grey2_three) else context.resources.getColor(R.color.cj_pay_color_black_four))
        }
    }
}

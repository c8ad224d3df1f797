/*
 * Builds one tappable row per credit pay method into a vertical container and keeps the `choose`
 * flags in step with taps. Rows are enabled only when their status is "1". `bind` clears and
 * rebuilds the rows, then styles each one through `updateItemStyle`. Tapping an enabled row that
 * is not yet chosen does four things: it moves the `choose` flag by index in both the bound info
 * and the shared "credit_pay" sub pay type, restyles every row and sends a tracking event. Every
 * tap on an enabled row then reaches `voucherClickAction`.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.viewholder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.ktextension.setTextOrHide
import com.android.ttcjpaysdk.base.ui.data.CJPayCreditPayMethods
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayDiscountUtils
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder
import org.json.JSONArray
import org.json.JSONObject

class CreditPayVoucherViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val context: Context = itemView.context
    /**
     * Holds one inflated child per method, in list order, so child index i matches method index i.
     */
    val voucherContainer: LinearLayout = itemView.findViewById(R.id.credit_pay_voucher_layout)

    /**
     * Optional listener; when it is null, a tap only updates the selection and the styling.
     */
    var voucherClickAction:VoucherClickAction? = null

    /**
     * Converts each voucher of the method, together with its installment, into the activity_info
     * array. A voucher whose conversion throws is skipped silently, so the array can be shorter
     * than the voucher list or empty, and the event is still sent.
     */
    fun trackVoucherClick(method:CJPayCreditPayMethods){
        val jsonObj = JSONObject()
        val jsonArray = JSONArray()
        method.voucher_info.vouchers.forEach {
            try{
                jsonArray.put(CJPayDiscountUtils.voucherToJson(it,method.installment))
            }catch (e:Exception) {}
        }
        jsonObj.put("activity_info",jsonArray)
        CJPayCommonParamsBuildUtils.sendEvent("wallet_cashier_doustage_click",jsonObj)
    }

    override fun bind(info: PaymentMethodInfo) {
        // Clears the rows left from a previous bind so that rebinding does not add duplicates.
        voucherContainer.removeAllViews()
        // With no methods the container is hidden, and no rows or listeners are created.
        if(info.pay_type_data.credit_pay_methods.isEmpty()) {
            voucherContainer.visibility = View.GONE
            return
        }

        voucherContainer.visibility = View.VISIBLE

        info.pay_type_data.credit_pay_methods.forEachIndexed {index,method->
            val view = LayoutInflater.from(context).inflate(R.layout.tt_cj_pay_item_credit_voucher_layout,null)

            val itemView = view.findViewById<FrameLayout>(R.id.credit_pay_voucher_item_layout)
            val rightLabel = view.findViewById<TextView>(R.id.tv_right_label)
            val tipOneTv = view.findViewById<TextView>(R.id.tv_tip_one)
            val tipTwoTv = view.findViewById<TextView>(R.id.tv_tip_two)

            // Rows are added in list order, and the restyle loop in the click handler relies on
            // that order.
            voucherContainer.addView(view)

            // The label gets the first non-blank voucher message, or null when every message is
            // blank or the list is empty.
            rightLabel.setTextOrHide(method.voucher_msg.firstOrNull { it.isNotBlank() })

            tipOneTv.text = method.pay_type_desc

            tipTwoTv.text = method.fee_desc

            // After styling, the row gets a right margin of 16dp if it is last and 8dp otherwise.
            // For example, three methods get 8, 8 and 16dp.
            updateItemStyle(method,itemView,rightLabel,tipOneTv,tipTwoTv)

            (itemView.layoutParams as LinearLayout.LayoutParams)
                .setMargins(0,0,
                if(index == info.pay_type_data.credit_pay_methods.size - 1)
                    CJPayBasicUtils.dpToPx(context,16f)
                else
                    CJPayBasicUtils.dpToPx(context,8f),0)

            itemView.setOnSafeClickListener {
                // Taps on rows whose status is not "1" are ignored completely, and the listener is
                // not called.
                if(method.status != "1") return@setOnSafeClickListener
                // Tapping the row that is already chosen skips the selection update and tracking,
                // but it still reaches the listener below.
                if(method.choose.not()){
                    // 更新当前info的选中项
                    info.pay_type_data.credit_pay_methods?.let {
                        if(it.isNotEmpty()){
                            // Only the first chosen entry is cleared, so at most one chosen entry
                            // is assumed. For example, with entry 0 chosen and row 2 tapped, entry
                            // 0 becomes false and entry 2 becomes true.
                            it.firstOrNull { it.choose }?.choose = false
                            it[index]?.choose = true
                        }
                    }
                    // 更新key-subPayTypeList
                    ShareData.getCJPayPayTypeInfo().paytype_info.sub_pay_type_sum_info.sub_pay_type_info_list.firstOrNull {
                        // The shared list is updated at the same index, so it must be in the same
                        // order as the bound list and hold at least index + 1 entries.
                        it.sub_pay_type == "credit_pay"
                    }?.pay_type_data?.credit_pay_methods?.let {
                        if(it.isNotEmpty()){
                            it.firstOrNull { it.choose }?.choose = false
                            it[index]?.choose = true
                        }
                    }
                    // 更新ui选中/未选中狀態
                    info.pay_type_data.credit_pay_methods.forEachIndexed{i,c ->
                        val childView = voucherContainer.getChildAt(i)
                        // `getChildAt` returns null for an index past the child count, so that row
                        // is skipped.
                        childView?.run {
                            val iv = this.findViewById<FrameLayout>(R.id.credit_pay_voucher_item_layout)
                            val tv = this.findViewById<TextView>(R.id.tv_right_label)
                            val tip1 = this.findViewById<TextView>(R.id.tv_tip_one)
                            val tip2 = this.findViewById<TextView>(R.id.tv_tip_two)
                            updateItemStyle(c,iv,tv,tip1,tip2)
                        }
                    }
                    // Tracking fires only when the selection actually changes.
                    trackVoucherClick(method)
                }
                // Passes the tapped index and the total method count.
                voucherClickAction?.onVoucherClick(info,index,info.pay_type_data.credit_pay_methods.size)
            }
        }


    }

    fun updateItemStyle(method: CJPayCreditPayMethods,view:FrameLayout,tv:TextView,t1:TextView,t2:TextView){
        val bg = view.background as? GradientDrawable
        val labelBg = tv.background as? GradientDrawable
        // Cases are checked in order: chosen and enabled first, then any disabled row (whatever
        // its `choose` flag), then enabled but unchosen. Backgrounds are recoloured only when they
        // are a `GradientDrawable`; text colours are always set. The border is 0.5dp.
        when{
            (method.choose && method.status == "1") -> {
                labelBg?.setColor(context.resources.getColor(R.color.cj_pay_color_black_one))
                tv.setTextColor(context.resources.getColor(R.color.cj_pay_color_white_one))
                bg?.setColor(context.resources.getColor(R.color.cj_pay_color_grey1_five))
                bg?.setStroke(CJPayBasicUtils.dpToPx(context, 0.5f),context.resources.getColor(R.color.cj_pay_color_black_one))
                t1.setTextColor(context.resources.getColor(R.color.cj_pay_color_black_two))
                t2.setTextColor(context.resources.getColor(R.color.cj_pay_color_grey1_four))
            }
            (method.status != "1") -> {
                labelBg?.setColor(context.resources.getColor(R.color.cj_pay_color_grey1_five))
                tv.setTextColor(context.resources.getColor(R.color.cj_pay_color_black_seven))
                bg?.setColor(context.resources.getColor(R.color.cj_pay_color_grey1_two))
                bg?.setStroke(CJPayBasicUtils.dpToPx(context, 0.5f),context.resources.getColor(R.color.cj_pay_color_grey1_two))
                t1.setTextColor(context.resources.getColor(R.color.cj_pay_color_grey1_one))
                t2.setTextColor(context.resources.getColor(R.color.cj_pay_color_grey1_one))
            }
            else -> {
                labelBg?.setColor(context.resources.getColor(R.color.cj_pay_color_black_one))
                tv.setTextColor(context.resources.getColor(R.color.cj_pay_color_white_one))
                bg?.setColor(context.resources.getColor(R.color.cj_pay_color_black_three))
                bg?.setStroke(CJPayBasicUtils.dpToPx(context, 0.5f),context.resources.getColor(R.color.cj_pay_color_black_three))
                t1.setTextColor(context.resources.getColor(R.color.cj_pay_color_black_eight))
                t2.setTextColor(context.resources.getColor(R.color.cj_pay_color_black_four))
            }
        }
    }

    /**
     * Receives the bound info, the tapped row index and the number of credit pay methods.
     */
    interface VoucherClickAction{
        fun onVoucherClick(info: PaymentMethodInfo,index:Int,methodSize:Int)
    }

}

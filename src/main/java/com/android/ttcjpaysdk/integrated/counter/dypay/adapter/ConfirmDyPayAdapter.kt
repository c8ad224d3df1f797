/*
 * Shows a list of payment methods on the confirm screen, with an optional row for more methods
 * when only part of the list is shown. hasMoreItems decides whether the visible count is capped at
 * showNum plus one extra row. When it is not capped, getItemCount and onReset drop any
 * "morepaymethod" entries from paymentMethods, so the list is changed just by being counted.
 * getItemViewType maps each entry's paymentType to a view type. createViewHolder turns that type
 * into a portrait or landscape holder.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.adapter.ConfirmAdapterProxy
import com.android.ttcjpaysdk.integrated.counter.dypay.viewholder.GroupTypeDyPayLandViewHolder
import com.android.ttcjpaysdk.integrated.counter.dypay.viewholder.GroupTypeDyPayViewHolder
import com.android.ttcjpaysdk.integrated.counter.dypay.viewholder.MoreTypeDyViewHolder
import com.android.ttcjpaysdk.integrated.counter.dypay.viewholder.SingleTypeDyPayLandViewHolder
import com.android.ttcjpaysdk.integrated.counter.dypay.viewholder.SingleTypeDyPayViewHolder
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder

class ConfirmDyPayAdapter(private val context: Context) : ConfirmAdapterProxy(context) {

    /**
     * True only when a cap is set and it hides at least one entry; for example, showNum 3 with 5
     * entries gives true, and showNum 0 or 5 gives false.
     */
    override fun hasMoreItems(): Boolean {
        return showNum > 0 && showNum < paymentMethods.size
    }

    override fun getItemCount(): Int {
        // With showNum 3 and 5 entries, this gives 4 rows: three methods plus one extra row.
        return if (hasMoreItems()) {
            showNum + 1
        } else {
            // This removes "morepaymethod" entries from the shared list as a side effect, so the
            // count matches the list once the cap is off.
            var iterator = paymentMethods.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().paymentType == "morepaymethod") {
                    iterator.remove()
                }
            }
            paymentMethods.size
        }
    }

    /**
     * The cap is cleared first, so the purge that follows matches what getItemCount would do in
     * the uncapped case.
     */
    override fun onReset() {
        setShowNum(0)
        var iterator = paymentMethods.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().paymentType == "morepaymethod") {
                iterator.remove()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any unknown paymentType falls back to 1, the same view type as "dypay".
        return when (paymentMethods[position].paymentType) {
            "bytepay" -> {
                0
            }
            "dypay" -> {
                1
            }
            "morepaymethod" -> {
                2
            }
            else -> 1
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = paymentMethods[position]
        if (holder is BaseViewHolder) {
            holder.bind(item)
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            // Holders are recycled, so a holder reused away from row 0 must have its margin reset
            // to 0; otherwise it would keep the 4dp gap.
            if (position == 0) {
                params.topMargin = CJPayBasicUtils.dipToPX(context, 4f)
            } else {
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).topMargin = 0
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Only types 0 and 1 have landscape layouts; type 2 uses one layout in both
                // orientations.
                if (CJPayCommonParamsBuildUtils.isLandscape(null, context)) {
                    GroupTypeDyPayLandViewHolder(inflater.inflate(2131558602, parent, false))
                } else {
                    GroupTypeDyPayViewHolder(inflater.inflate(2131558603, parent, false))
                }
            }
            1 -> {
                if (CJPayCommonParamsBuildUtils.isLandscape(null, context)) {
                    SingleTypeDyPayLandViewHolder(inflater.inflate(2131558608, parent, false))
                } else {
                    SingleTypeDyPayViewHolder(inflater.inflate(2131558607, parent, false))
                }
            }
            2 -> {
                MoreTypeDyViewHolder(inflater.inflate(2131558605, parent, false))
            }
            else -> {
                if (CJPayCommonParamsBuildUtils.isLandscape(null, context)) {
                    SingleTypeDyPayLandViewHolder(inflater.inflate(2131558608, parent, false))
                } else {
                    SingleTypeDyPayViewHolder(inflater.inflate(2131558607, parent, false))
                }
            }
        }
    }

}

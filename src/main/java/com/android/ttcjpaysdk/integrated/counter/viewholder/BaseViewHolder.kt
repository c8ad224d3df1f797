/*
 * Base RecyclerView holder for payment-method rows: it holds four nullable adapter listener slots
 * that outside code assigns, and a bind hook that does nothing until a subclass overrides it.
 */
package com.android.ttcjpaysdk.integrated.counter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.integrated.counter.adapter.CJPayConfirmAdapter
import com.android.ttcjpaysdk.integrated.counter.adapter.CJPayMethodAdapter
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var methodListener: CJPayMethodAdapter.OnMethodAdapterListener? = null
    var confirmListener: CJPayConfirmAdapter.OnConfirmAdapterListener? = null
    var dyPayConfirmListener: CJPayConfirmAdapter.OnDyPayConfirmAdapterListener? = null
    var confirmBannerListener: CJPayConfirmAdapter.OnConfirmBannerAdapterListener? = null

    /**
     * Empty here; GroupTypeViewHolder calls it first and then does all of its binding itself.
     */
    open fun bind(info: PaymentMethodInfo){

    }
}

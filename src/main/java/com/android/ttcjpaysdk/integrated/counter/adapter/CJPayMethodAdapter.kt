/*
 * Adapts a RecyclerView to a MethodAdapterProxy that IntegratedFactory picks from the type
 * argument, and passes count, view type, holder creation and binding through. A single method
 * listener is attached to each BaseViewHolder as it is created, so the listener must be set before
 * rows are first created. When no proxy exists, the list is empty.
 */
package com.android.ttcjpaysdk.integrated.counter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.base.ui.data.IconTips
import com.android.ttcjpaysdk.integrated.counter.IntegratedFactory
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder
import com.android.ttcjpaysdk.integrated.counter.viewholder.MethodViewHolder

class CJPayMethodAdapter(private val context: Context,private val type:Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var methodListener: OnMethodAdapterListener? = null
    /**
     * Null when the factory returns none. The item count and view type are then 0, and binding
     * does nothing.
     */
    private var proxy: MethodAdapterProxy? = null

    init {
        proxy = IntegratedFactory.createMethodAdapterProxy(context,type)
    }

    override fun getItemCount(): Int {
        return if (proxy != null) {
            proxy!!.itemCount
        } else {
            0
        }
    }

    interface OnMethodAdapterListener {
        fun onItemSelected(method: PaymentMethodInfo)
        fun onItemDetail(method: PaymentMethodInfo)
        fun onItemUnbind(method: PaymentMethodInfo)
        fun onItemChanged(methodInfo: PaymentMethodInfo)
        fun onTipsClick(tips: IconTips)
    }

    fun setMethodListener(methodListener: OnMethodAdapterListener?) {
        this.methodListener = methodListener
    }

    fun setPaymentMethods(methods: ArrayList<PaymentMethodInfo>) {
        proxy?.setPaymentMethods(methods)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {


        return proxy?.getItemViewType(position) ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        proxy?.bindViewHolder(holder,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        var ret = proxy?.createViewHolder(parent, viewType)

        if (ret is BaseViewHolder<*>) {
            (ret as BaseViewHolder<*>).setMethodListener(methodListener)
        }
        // This holder is returned without the listener, because the listener step above ran only
        // for a non-null BaseViewHolder.
        if (ret == null) {
            // fallback layout when the proxy supplies no holder
            val view = inflater.inflate(2131558614, parent, false)
            return MethodViewHolder(view)
        }
        return ret
    }

    /**
     * The id equals the position, so a row's id changes whenever items shift and does not follow
     * its payment method.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

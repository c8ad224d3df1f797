/*
 * Holds the state shared by the confirm-list item strategies: a visible-count number, a private
 * copy of the payment method list and a layout inflater built once from the given context.
 * Subclasses supply the item count, view types, and holder creation and binding, and
 * CJPayConfirmAdapter forwards its RecyclerView calls here.
 */
package com.android.ttcjpaysdk.integrated.counter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo

abstract class ConfirmAdapterProxy(context: Context?) {
    companion object {}

    private var showNum = 0
    private val paymentMethods = ArrayList<PaymentMethodInfo>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getShowNum(): Int {
        return showNum
    }

    fun getInflater(): LayoutInflater {
        return inflater
    }

    /**
     * Returns the live list itself, not a copy, so any change a caller makes alters what the proxy
     * counts and binds.
     */
    fun getPaymentMethods(): ArrayList<PaymentMethodInfo> {
        return paymentMethods
    }

    abstract val itemCount: Int

    fun setShowNum(showNum: Int) {
        this.showNum = showNum
    }

    open fun setPaymentMethods(methods: ArrayList<PaymentMethodInfo>) {
        paymentMethods.clear()
        paymentMethods.addAll(methods)
    }

    open fun hasMoreItems(): Boolean {
        return false
    }

    open fun onReset() {}

    abstract fun createViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder?
    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder?, position: Int)
    abstract fun getItemViewType(position: Int): Int
}

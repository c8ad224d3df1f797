/*
 * Plays the same role as ConfirmAdapterProxy for the method list used by CJPayMethodAdapter. It
 * holds a private payment method list and an inflater, but has no visible-count value, reset hook
 * or more-items check.
 */
package com.android.ttcjpaysdk.integrated.counter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo

abstract class MethodAdapterProxy(context: Context?) {


    private val paymentMethods = ArrayList<PaymentMethodInfo>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getInflater(): LayoutInflater {
        return inflater
    }

    fun getPaymentMethods(): ArrayList<PaymentMethodInfo> {
        return paymentMethods
    }

    abstract val itemCount: Int

    open fun setPaymentMethods(methods: ArrayList<PaymentMethodInfo>) {
        // Because clear runs first, passing in the list returned by getPaymentMethods leaves it
        // empty.
        paymentMethods.clear()
        paymentMethods.addAll(methods)
    }

    abstract fun getItemViewType(position: Int): Int
    abstract fun createViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder?
    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder?, position: Int)
}

/*
 * Adapts a RecyclerView to a ConfirmAdapterProxy that IntegratedFactory picks from the type
 * argument, and passes count, view type, holder creation and binding straight through. Listener
 * objects set on the adapter are attached to each BaseViewHolder when it is created. The loading,
 * discount, banner and tips flags live in the companion object, so every adapter instance shares
 * them, and each toggle redraws the whole list.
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
import com.android.ttcjpaysdk.integrated.counter.viewholder.SingleTypeViewHolder

class CJPayConfirmAdapter(
    private val context: Context?,
    private val type: Int,
    private var showNum: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater
    private var confirmListener: OnConfirmAdapterListener? = null
    private var dyPayListener: OnDyPayConfirmAdapterListener? = null
    private var bannerListener: OnConfirmBannerAdapterListener? = null
    /**
     * Null when the factory returns none. Every call below then falls back to an empty list, view
     * type 0 or no binding.
     */
    private var proxy: ConfirmAdapterProxy? = null

    init {
        inflater = LayoutInflater.from(context)
        // showNum is passed to the proxy only here, at construction.
        proxy = IntegratedFactory.createConfirmAdapterProxy(context, type)?.apply {
            setShowNum(showNum)
        }
        // These writes reset the shared flags, so building any new adapter turns banner and tips
        // off for all adapters, while loading and discount keep their last values.
        bannerEnabled = false
        tipsEnabled = false
    }

    /**
     * notifyDataSetChanged rebinds every row rather than a range, so every row can reflect the new
     * flag value.
     */
    fun enableLoading() {
        loadingEnabled = true
        notifyDataSetChanged()
    }

    fun disableLoading() {
        loadingEnabled = false
        notifyDataSetChanged()
    }

    fun enableDiscount() {
        discountEnabled = true
        notifyDataSetChanged()
    }

    fun disableDiscount() {
        discountEnabled = false
        notifyDataSetChanged()
    }

    fun enableBanner() {

        bannerEnabled = true
        notifyDataSetChanged()
    }

    fun disableBanner() {
        bannerEnabled = false
        notifyDataSetChanged()
    }

    fun enableTips() {
        tipsEnabled = true
        notifyDataSetChanged()
    }

    fun disableTips() {
        tipsEnabled = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (proxy != null) {
            proxy!!.itemCount
        } else {
            0
        }
    }

    fun getPaymentMethods(): ArrayList<PaymentMethodInfo>? {
        return proxy?.getPaymentMethods()
    }

    /**
     * onReset does nothing unless the proxy subclass overrides it. The redraw that follows lets
     * rows reflect whatever state the reset cleared.
     */
    fun resetData() {
        proxy?.onReset()
        notifyDataSetChanged()
    }

    fun setConfirmListener(listener: OnConfirmAdapterListener?) {
        confirmListener = listener
    }

    fun setBannerListener(listener: OnConfirmBannerAdapterListener?) {
        bannerListener = listener
    }

    fun getDyPayListener(): OnDyPayConfirmAdapterListener? {
        return this.dyPayListener
    }

    override fun getItemViewType(position: Int): Int {


        return proxy?.getItemViewType(position) ?:0
    }

    fun setDyPayListener(dyPayListener: OnDyPayConfirmAdapterListener?) {
        this.dyPayListener = dyPayListener
    }

    /**
     * The proxy copies the elements into its own list, so later changes to methods do not reach
     * the adapter until this is called again.
     */
    fun setPaymentMethods(methods: ArrayList<PaymentMethodInfo>) {
        proxy?.setPaymentMethods(methods)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


         proxy?.bindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // Listeners are copied onto the holder at creation, so they must be set before the list is
        // first laid out. Holders that already exist keep the listeners they were given.
        var ret = proxy?.createViewHolder(parent, viewType)
        if (ret is BaseViewHolder<*>) {
            val holder = ret as BaseViewHolder<*>
            holder.setConfirmListener(confirmListener)
            holder.setDyPayConfirmListener(dyPayListener)
            holder.setConfirmBannerListener(bannerListener)
        }

        // The replacement holder is made after the listener step, so it gets no listeners.
        if (ret == null) {
            // fallback layout when the proxy supplies no holder
            val view = inflater.inflate(2131558606, parent, false)
            ret = SingleTypeViewHolder(view)
        }
        return ret
    }

    interface OnConfirmAdapterListener {
        fun onMethodSelected(method: PaymentMethodInfo)
        fun onItemDeleted(method: PaymentMethodInfo)
        fun onItemEdited(method: PaymentMethodInfo)
        fun onConfirmClick()
    }

    interface OnDyPayConfirmAdapterListener {
        fun onItemSelected(method: PaymentMethodInfo)
        fun onTipsClick(tips: IconTips)
        fun onItemDetail(method: PaymentMethodInfo)
        fun onItemUnbind(method: PaymentMethodInfo)
        fun onItemChanged(method: PaymentMethodInfo)
    }

    interface OnConfirmBannerAdapterListener {
        fun onBannerClick()
        fun onBannerClosed(method: PaymentMethodInfo)
        fun onBannerSelected(method: PaymentMethodInfo)
    }

    companion object {
        /**
         * Only loadingEnabled is volatile, so a write to it is seen by other threads at once.
         */
        @Volatile
        @JvmField
        var loadingEnabled = false
        @JvmField
        var discountEnabled = false
        @JvmField
        var bannerEnabled = false
        @JvmField
        var tipsEnabled = false
        fun isLoadingEnabled(): Boolean {
            return loadingEnabled
        }

        fun isDiscountEnabled(): Boolean {
            return discountEnabled
        }

        fun isBannerEnabled(): Boolean {
            return bannerEnabled
        }

        fun isTipsEnabled(): Boolean {
            return tipsEnabled
        }
    }
}

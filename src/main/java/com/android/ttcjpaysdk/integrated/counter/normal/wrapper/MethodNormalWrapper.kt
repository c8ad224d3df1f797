/*
 * Header and list holder for the normal payment-method page. It looks up its back button, title,
 * list and loading views in the given content view, and exposes the list to BaseMethodWrapper
 * through getRecyclerView. On bindData it resets the back icon and the title and ignores the
 * response data. The back button may report a close with code 2 and then hands off to the host
 * activity's back handling.
 */
package com.android.ttcjpaysdk.integrated.counter.normal.wrapper

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.ttcjpaysdk.base.ktextension.setOnSafeClickListener
import com.android.ttcjpaysdk.base.ui.widget.CJPayTextLoadingView
import com.android.ttcjpaysdk.base.ui.widget.ExtendRecyclerView
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.data.CounterResponseBean
import com.android.ttcjpaysdk.integrated.counter.wrapper.BaseMethodWrapper

class MethodNormalWrapper(contentView: View) : BaseMethodWrapper(contentView) {

    /**
     * These lookups run at construction, so contentView must already contain these ids; a missing
     * view fails on first use.
     */
    private val backView = contentView.findViewById<ImageView>(R.id.cj_pay_back_view)
    private val titleView = contentView.findViewById<TextView>(R.id.cj_pay_middle_title)
    private val recyclerView = contentView.findViewById<ExtendRecyclerView>(R.id.cj_pay_payment_method_recycler_view)
    private val loadingView = contentView.findViewById<CJPayTextLoadingView>(R.id.cj_pay_loading_view)

    override fun getLayoutId(): Int {
        return R.layout.tt_cj_pay_method_normal_layout
    }

    override fun getRecyclerView(): ExtendRecyclerView? {
        return recyclerView
    }

    override fun initActions() {
        backView.setOnSafeClickListener {
            if (shouldNotifyClose()) {
                notifyClose(2)
            }
            (context as? Activity)?.onBackPressed()
        }
    }

    override fun bindData(data: CounterResponseBean?) {
        setBackIcon()
        setTitleText()
    }

    private fun setBackIcon() {
        backView.setImageResource(R.drawable.tt_cj_pay_icon_back_close)
    }

    private fun setTitleText() {
        // Falls back to an empty title when context or its resources are null.
        titleView.text = context?.resources?.getString(R.string.tt_cj_pay_select_payment) ?: ""
    }
}

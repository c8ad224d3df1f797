/*
 * Base RecyclerView holder for account-switching rows: subclasses set up views once in initView,
 * rebind each item in bindData, and report taps through onItemClick.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountType
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData

internal abstract class AbsAccountViewHolder(
    view: View,
    val onItemClick: (type: SwitchAccountType, data: SwitchInfoData?) -> Unit
) : RecyclerView.ViewHolder(view) {
    /**
     * Runs from the base constructor, so an overriding initView sees subclass properties before
     * their initializers have run.
     */
    init { initView(view) }
    abstract fun initView(itemView: View)
    abstract fun bindData(data: SwitchInfoData, isEditMode: Boolean, switchAccountConfig: SwitchAccountConfig?)

    companion object
}

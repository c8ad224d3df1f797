/*
 * Binds the add-account row: in edit mode the row is dimmed and made inert, otherwise it is
 * re-enabled and a tap reports ADD_ACCOUNT with no data.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.ui

import android.view.View
import com.bytedance.ies.dmt.ui.utils.TouchAnimationUtils
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountType
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData
import com.ss.android.ugc.aweme.account.saas.impl.arch.setOnClickListenerWithoutDoubleClick
import com.ss.android.ugc.aweme.utils.ViewAccessibilityUtils

internal class AddAccountViewHolder(
    view: View,
    onItemClick: (type: SwitchAccountType, data: SwitchInfoData?) -> Unit
) : AbsAccountViewHolder(view, onItemClick) {

    override fun initView(itemView: View) {}

    override fun bindData(data: SwitchInfoData, isEditMode: Boolean, switchAccountConfig: SwitchAccountConfig?) {
        ViewAccessibilityUtils.addButtonLabelForAccessibility(itemView)
        val view = itemView
        if (isEditMode) {
            view.isEnabled = false
            view.alpha = 0.5f
            // Both listeners are cleared because a reused holder may still carry the touch
            // animation or click handler from an earlier non-edit bind.
            view.setOnTouchListener(null)
            view.setOnClickListener(null)
        } else {
            view.isEnabled = true
            view.alpha = 1f
            // The touch animation is added only when a config is present and isHalf is false; a
            // null config skips it.
            if (switchAccountConfig?.isHalf == false) TouchAnimationUtils.addTouchAnimation(view)
            view.setOnClickListenerWithoutDoubleClick {
                onItemClick.invoke(SwitchAccountType.ADD_ACCOUNT, null)
            }
        }
    }
}

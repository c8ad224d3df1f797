/*
 * Shows or hides a tip in the block's root view from auth data, picking one of three strings.
 */
package com.alvabex.publish.vega.block

import android.view.View
import android.widget.TextView

import com.bytedance.common.utility.UIUtils
import com.ralmedor.and.R
import com.alvabex.publish.common.block.BaseBlock
import com.alvabex.publish.common.entity.PublishAuthEntity

class VGTopTipBlock: BaseBlock() {
    private var rewardProjectStatus = 0
    private var hasAwemeUser = false
    private var remainingTime: Long = 0
    private var countdownThreshold = 0
    private lateinit var tipTextView: TextView
    private fun updateTipText() {
        // Example: status 2, an aweme user, and remaining 0 against threshold 0 gives 0 < 0 false,
        // so the tip is hidden; status 3 with no aweme user shows R.string.tcu.
        if (rewardProjectStatus != 1 && (!hasAwemeUser || remainingTime < countdownThreshold)) {
            UIUtils.setViewVisibility(view, View.VISIBLE)
            // The root view must be a TextView or this cast throws.
            tipTextView = view as TextView
            if (remainingTime < countdownThreshold) {
                val text = if (rewardProjectStatus == 2) fragment.getString(
                    R.string.tcs
                ) else fragment.getString(R.string.tct)
                tipTextView.text = text
            } else {
                tipTextView.text = fragment.getString(R.string.tcu)
            }
        } else {
            UIUtils.setViewVisibility(view, View.GONE)
        }
    }

    override fun onUserAuth(userAuthEntity: PublishAuthEntity) {
        super.onUserAuth(userAuthEntity)
        hasAwemeUser = userAuthEntity.mAwemeUserId != 0L
        rewardProjectStatus = VGBaseBlock.RewardProjectStatusUtils.convertRewardStatus(userAuthEntity.mRewardProjectStatus)
        updateTipText()
    }
}

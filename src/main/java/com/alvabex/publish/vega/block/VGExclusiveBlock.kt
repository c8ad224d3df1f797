/*
 * Shows the exclusive option only when the converted reward status is 3 and the user has exclusive
 * permission. Both values are refreshed from each auth result, which also recomputes the
 * visibility of the block and its container. A CloseOriginClaimEvent unchecks the switch. Building
 * the model records whether the option is shown and whether the switch is on.
 */
package com.alvabex.publish.vega.block

import android.view.View
import com.bytedance.common.utility.UIUtils
import com.alvabex.publish.common.block.BaseBlock
import com.alvabex.publish.common.block.CloseOriginClaimEvent
import com.alvabex.publish.common.entity.PublishAuthEntity
import com.alvabex.publish.common.entity.PublishModel

class VGExclusiveBlock : BaseBlock() {
    private lateinit var exclusiveSwitch: XiGuaSwitchCompat
    private lateinit var exclusiveContainer: View

    private var exclusivePermission = false

    private var rewardStatus = 0

    private fun shouldShowExclusive(): Boolean {
        // Example: raw status 2 converts to 3, so only raw status 2 together with permission shows
        // the block.
        return rewardStatus == 3 && exclusivePermission
    }

    private fun updateVisibility() {
        UIUtils.setViewVisibility(view, if (shouldShowExclusive()) View.VISIBLE else View.GONE)
        // The isInitialized check lets auth arrive before the container is assigned without
        // throwing.
        if (::exclusiveContainer.isInitialized) {
            UIUtils.setViewVisibility(exclusiveContainer, if (shouldShowExclusive()) View.VISIBLE else View.GONE)
        }
    }

    override fun onUserAuth(userAuthEntity: PublishAuthEntity) {
        super.onUserAuth(userAuthEntity)
        rewardStatus = VGBaseBlock.RewardProjectStatusUtils.convertRewardStatus(userAuthEntity.mRewardProjectStatus)
        exclusivePermission = userAuthEntity.mIsExclusivePermission
        updateVisibility()
    }

    override fun onEvent(event: Any) {
        super.onEvent(event)
        if (event is CloseOriginClaimEvent && exclusiveSwitch.isChecked) {
            exclusiveSwitch.setCheckedDirectly(false)
        }
    }

    override fun buildFromModel(publishModel: PublishModel) {
        publishModel.showExclusiveBlock = shouldShowExclusive()
        publishModel.exclusiveSelect = exclusiveSwitch.isChecked
    }
}

/*
 * Shows a sync switch only when the auth result allows it, and reports the switch state into the
 * publish model. onUserAuth stores the account flags, seeds the switch and then updates
 * visibility, while buildFromModel reads the same flags and switch. syncSwitch must be assigned
 * before either call.
 */
package com.alvabex.publish.vega.block

import android.view.View

import com.bytedance.common.utility.UIUtils
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.block.BaseBlock
import com.alvabex.publish.common.entity.PublishAuthEntity
import com.alvabex.publish.common.entity.PublishModel

class VGSyncAwemeBlock: BaseBlock() {
    @JvmField
    var rewardProjectStatus = 0
    private var hasAwemeUser = false
    private var syncAwemePermission = false
    private var isSyncAweme = false
    private var autoCheckEnabled = false
    lateinit var syncSwitch: XiGuaSwitchCompat
    private lateinit var syncAwemeContainer: View
    override fun isActive(): Boolean {
        return canSyncAweme()
    }

    private fun canSyncAweme(): Boolean{
        // Example: a converted status of 3, a non-zero aweme user id and sync permission give
        // true; status 1 gives false regardless.
        return hasAwemeUser && syncAwemePermission  && (rewardProjectStatus == 2 || rewardProjectStatus == 3)
    }

    private fun updateVisibility() {
        UIUtils.setViewVisibility(view, if (canSyncAweme()) View.VISIBLE else View.GONE)
        // The container may never be bound; checking initialization avoids an exception.
        if (::syncAwemeContainer.isInitialized) {
            UIUtils.setViewVisibility(syncAwemeContainer, if (canSyncAweme()) View.VISIBLE else View.GONE)
        }
    }

    override fun buildFromModel(publishModel: PublishModel) {
        publishModel.setShowSyncAwemeBlock(canSyncAweme())
        publishModel.synAwemeSelect = syncSwitch.isChecked
    }

    override fun onUserAuth(userAuthEntity: PublishAuthEntity) {
        super.onUserAuth(userAuthEntity)
        rewardProjectStatus = VGBaseBlock.RewardProjectStatusUtils.convertRewardStatus(userAuthEntity.mRewardProjectStatus)
        hasAwemeUser = userAuthEntity.mAwemeUserId != 0L
        syncAwemePermission = userAuthEntity.mSyncAwemePermission
        isSyncAweme = userAuthEntity.mIsSyncAweme
        // Uses setCheckedDirectly so a pre-change listener cannot veto the server-supplied state.
        syncSwitch.setCheckedDirectly(isSyncAweme)
        if (canSyncAweme() && autoCheckEnabled && PublishSDKContext.getAccountDepend().isLogin) {
            syncSwitch.setCheckedDirectly(true)
        }
        updateVisibility()
    }
}

/*
 * Drives the original-claim switch and the creator project entry, and reacts to auth only while
 * isLandscape is true. Auth results set the reward status, the new-author flag and the origin
 * permission. They also bind project info either to the switch or to an action entry that opens a
 * benefit dialog or the appeal page, and they may run a pending action. A result for this block's
 * request code either posts a refresh event or resets the switch. Building the model forces the
 * switch off when claiming is not allowed.
 */
package com.alvabex.publish.vega.block

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.ralmedor.and.R
import com.alvabex.publish.common.block.CancelH5LoginEvent
import com.alvabex.publish.common.block.StartRefreshUserAuthEvent
import com.alvabex.publish.common.entity.CreatorProjectInfo
import com.alvabex.publish.common.entity.PublishAuthEntity
import com.alvabex.publish.common.entity.PublishModel
import com.alvabex.publish.common.util.JumpMarketUtils
import com.alvabex.publish.common.view.DialogBuilder
import com.alvabex.publish.vega.page.CreatorPlanAppealPage
import com.alvabex.publish.vega.page.CreatorPlanJoinPage

class VGOriginBlock : VGBaseBlock() {
    lateinit var originSwitch: XiGuaSwitchCompat

    var requestCode: Int = 0

    var rewardStatus = 0;

    var isNewAuthor = false

    private var originPermission = false

    private var canClaimOrigin = false

    private lateinit var actionEntry: LinearLayout

    private var projectInfo: CreatorProjectInfo? = null
    /**
     * The info bound last time, compared with new info so that the benefit show log fires only
     * when the info changed.
     */
    private var lastProjectInfo: CreatorProjectInfo? = null

    private var joinPage: CreatorPlanJoinPage? = null
    private var appealPage: CreatorPlanAppealPage? = null

    /**
     * Runs at most once, on the next landscape auth result, and only if the user has not joined
     * the creator project. It is dropped on that result either way, and also on a cancelled H5
     * login or a failed activity result.
     */
    var pendingAction: Runnable? = null

    /**
     * True between a landscape refresh and the auth result that follows it.
     */
    private var pendingRefresh = false

    override fun onEvent(event: Any) {
        super.onEvent(event)
        when (event) {
            is StartRefreshUserAuthEvent -> {
                if (isLandscape) {
                    pendingRefresh = true
                }
            }

            is CancelH5LoginEvent -> {
                pendingAction = null
            }
        }
    }

    override fun onUserAuth(userAuthEntity: PublishAuthEntity) {
        super.onUserAuth(userAuthEntity)
        // Non-landscape pages ignore auth entirely, so status, permissions and project info keep
        // their old values.
        if (!isLandscape) {
            return
        }
        rewardStatus = VGBaseBlock.RewardProjectStatusUtils.convertRewardStatus(userAuthEntity.mRewardProjectStatus)
        isNewAuthor = userAuthEntity.mIsNewAuthor
        setOriginPermission(userAuthEntity.mHasOriginPermission)
        // Cleared only after setOriginPermission, so that call still sees the refresh and can log
        // the creation type show.
        pendingRefresh = false
        // Without project info the switch and entry stay as they were, and the old projectInfo
        // still decides whether the pending action runs.
        userAuthEntity.mCreatorProjectInfo?.let {
            bindProjectInfo(it)
        }
        if (pendingAction != null && projectInfo?.isNotJoinedCreatorProject() == true) {
            pendingAction?.run()
        }
        // A pending action not run on this result is discarded, not retried on a later one.
        pendingAction = null
    }

    private fun bindProjectInfo(info: CreatorProjectInfo) {
        projectInfo = info
        showSwitch()
        // Origin permission with an active ad benefit leaves only the switch, which showSwitch
        // already made visible.
        if (originPermission && info.isAdBenefitActive()) {
            // 不展示任何入口
        } else if (info.isJoinedCreatorProject()) {
            if (info.noToutiaoAdBenefitPopup != null) {
                showJoinEntry()
                if (!info.isSameAs(lastProjectInfo)) {
                    sendAppLog("publish_page_benefit_show",
                            "status", if (info.isAdBenefitEnabledInProject()) "enable" else "disable")
                }
            }
        } else if (info.isCreatorProjectPending()) {
            showAppealEntry()
            if (!info.isSameAs(lastProjectInfo)) {
                // 只在项目信息有更新的时候记录日志
                sendAppLog("publish_page_benefit_show",
                        "status", if (info.isNotJoinedCreatorProject()) "join" else "disable")
            }
        } else if (info.noToutiaoAdBenefitPopup != null) {
            showJoinEntry()
        }
        lastProjectInfo = info
    }

    override fun onBackPressed(): Boolean {
        // A visible join or appeal page consumes the back press, with joinPage checked first;
        // otherwise the base decides.
        if (joinPage?.isVisible == true) {
            joinPage?.hide()
            return true
        }
        if (appealPage?.isVisible == true) {
            appealPage?.hide()
            return true
        }
        return super.onBackPressed()
    }

    override fun buildFromModel(publishModel: PublishModel) {
        publishModel.hasOriginPermission = (canClaimOrigin && originPermission)
        // claimOriginFlag may uncheck the switch, so building the model can change UI state.
        publishModel.claimOrigin = claimOriginFlag()
    }

    fun openAppealPage() {
        projectInfo?.let {
            if (it.isCreatorProjectPending()) {
                // The first call creates the page without calling show; later calls show the
                // existing page. fragment.context!! throws if the fragment has no context.
                if (appealPage == null) {
                    appealPage = CreatorPlanAppealPage.create(fragment.context!!,
                            it.creatorProjectAppealStatus,
                            it.creatorProjectAppealStatusMessage)
                } else {
                    appealPage?.show()
                }
            }
        }
    }

    fun showPopupDialog() {
        val info = projectInfo
        val popup = info?.noToutiaoAdBenefitPopup
        if (info == null || popup == null) {
            return
        }
        DialogBuilder(fragment.context!!).setUseWrapper(true)
                .setTitle(popup.title).setContent(popup.content)
                .also { dialogB ->
                    if (info.hasAdBenefitRestricted()) {
                        // Restricted benefit gets a positive button that opens a fixed package in
                        // the market and a negative button with no listener; otherwise there is a
                        // single confirm button with no listener.
                        dialogB.setPositiveButton(R.string.tcg, DialogInterface.OnClickListener { _, _ ->
                            fragment.activity?.let {
                                JumpMarketUtils.openInMarket(it, "com.ss.android.article.video", "")
                            }
                        })
                        dialogB.setNegativeButton(R.string.tch, null)
                    } else {
                        dialogB.setConfirmButton(R.string.tbm, null)
                    }
                }.build()?.show()
    }

    private fun showJoinEntry() {
        showActionEntry()
        // Each bind replaces the click listener, so the entry opens whichever target was bound
        // last.
        actionEntry.setOnClickListener { showPopupDialog() }
    }

    private fun showAppealEntry() {
        showActionEntry()
        actionEntry.setOnClickListener { openAppealPage() }
    }

    private fun showActionEntry() {
        originSwitch.visibility = View.GONE
        actionEntry.visibility = View.VISIBLE
    }

    // 条件不满足时直接关闭开关
    private fun checkOriginSwitch(): Boolean {
        // Example: active and canClaimOrigin but no origin permission unchecks the switch and
        // yields flag 0; only all three true keeps the user's choice.
        if (!isActive || !canClaimOrigin || !originPermission) {
            originSwitch.setCheckedDirectly(false)
        }
        return originSwitch.isChecked
    }

    private fun showSwitch() {
        originSwitch.visibility = View.VISIBLE
        actionEntry.visibility = View.GONE
    }

    private fun claimOriginFlag(): Int {
        return if (checkOriginSwitch()) 1 else 0
    }


    private fun setOriginPermission(hasOriginPermission: Boolean) {
        originPermission = hasOriginPermission
        if (hasOriginPermission && pendingRefresh) {
            sendAppLog("publish_page_creation_type_show")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == this.requestCode) {
            // An OK result keeps pendingAction, so it can still run on a later auth result.
            if (resultCode == Activity.RESULT_OK) {
                //更新用户发布权限
                postEvent(StartRefreshUserAuthEvent())
            } else {
                //重置开关
                originSwitch.setCheckedDirectly(false)
                pendingAction = null
            }
            // Matching results are consumed here and never reach the base handler.
            return true
        }
        return super.onActivityResult(requestCode, resultCode, data)
    }
}

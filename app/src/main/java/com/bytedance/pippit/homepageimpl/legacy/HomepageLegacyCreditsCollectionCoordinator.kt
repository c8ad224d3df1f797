package com.bytedance.pippit.homepageimpl.legacy

/**
 * 旧首页积分领取协作协调器。
 *
 * 负责协调积分弹窗与补发积分的触发条件和流程
 */
internal interface HomepageLegacyCreditsCollectionCoordinator {

    /**
     * 触发积分领取评估。
     *
     * @param isSettingEnabled Settings 门控结果
     * @param reason 触发原因
     */
    fun evaluate(
        isSettingEnabled: Boolean,
        reason: HomepageOldUserGiftPointsDialogEvaluationReason,
    )
}

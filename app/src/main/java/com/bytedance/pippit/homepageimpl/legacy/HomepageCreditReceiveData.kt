package com.bytedance.pippit.homepageimpl.legacy

/**
 * 领取积分原始数据模型。
 *
 * @param[receiveQuota] 本次领取获得的积分数。
 * @param[curTotalCredits] 领取后当前总积分。
 * @param[hasPopup] 领取后是否存在待展示弹窗。
 * @param[isFirstReceive] 是否为首次领取。
 */
internal data class HomepageCreditReceiveData(
    val receiveQuota: Int?,
    val curTotalCredits: Int?,
    val hasPopup: Boolean?,
    val isFirstReceive: Boolean?,
)

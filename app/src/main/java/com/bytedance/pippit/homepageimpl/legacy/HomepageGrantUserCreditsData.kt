package com.bytedance.pippit.homepageimpl.legacy

/**
 * 旧首页补发积分结果。
 *
 * `grantStatus` 表示本次补发是否真正成功写入用户积分账户。
 * `grantAmount` 为本次接口返回的积分变化数（签发积分或撤回积分绝对值），0 表示无积分变化。
 *
 * @param[grantStatus] 补发是否真正成功写入用户积分账户。
 * @param[grantAmount] 本次接口返回的积分变化数。签发积分（正）或撤回积分（负）的绝对值。0 表示无积分变化。
 */
data class HomepageGrantUserCreditsData(
    val grantStatus: Boolean,
    val grantAmount: Int,
)

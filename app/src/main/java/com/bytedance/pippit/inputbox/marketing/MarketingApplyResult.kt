/*
 * Models three outcomes of applying marketing input: applied with a projection, rejected with a
 * reason, or refused because the request revision is stale.
 */
package com.bytedance.pippit.inputbox.marketing

sealed class MarketingApplyResult {
    /**
     * 应用成功，携带结果投影。
     */
    data class Applied(val projection: MarketingInputProjection) : MarketingApplyResult()
    /**
     * 请求被拒绝，reason 为拒绝说明。
     */
    data class Rejected(val reason: String) : MarketingApplyResult()
    /**
     * 请求携带的 revision 已过期。
     */
    object StaleRevision : MarketingApplyResult()
}

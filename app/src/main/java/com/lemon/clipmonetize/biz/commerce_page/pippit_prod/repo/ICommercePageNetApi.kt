package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo

import com.lemon.clipmonetize.biz.commerce_page.base.retention.RetentionAward
import com.lemon.clipmonetize.biz.commerce_page.base.retention.RetentionQuery
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.PmsInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.ReceiveRedPacketResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.RedPacketPreConsultResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistorySourceResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.PaymentRecordResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SignInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscriptionChangePlanInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.UserCreditHistory
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.UserSubscriptionExtraInfo

/**
 * Network calls of the commerce pages (subscription, credits, retention, red packets).
 */
interface ICommercePageNetApi {

    /** history_type sent with a credit history request; ALL sends none. */
    enum class UserCreditHistoryType(val value: Int?) {
        ALL(null),
        INCOME(1),
        EXPENSE(2)
    }

    suspend fun getSignInfoList(): List<SignInfo>?

    suspend fun getSubscriptionChangePlanInfo(subscribeId: String): SubscriptionChangePlanInfo

    suspend fun getRedPacketInfo(pmsBizKeys: List<PmsInfo>): RedPacketPreConsultResponse

    suspend fun subscriptionUnsign(subscribeId: String): Boolean

    suspend fun getCreditHistorySources(logIds: List<String>): CreditHistorySourceResponse

    suspend fun getUserCreditHistory(type: UserCreditHistoryType, cursor: String?): UserCreditHistory

    suspend fun receiveRedPacket(pmsKey: String, pmsBizKey: String): ReceiveRedPacketResponse

    suspend fun getRetention(subscribeId: String): RetentionQuery?

    suspend fun awardRetention(subscribeId: String): RetentionAward?

    suspend fun getUserSubscriptionExtraInfo(): UserSubscriptionExtraInfo

    suspend fun getPaymentHistory(subscribeId: String, includeAll: Boolean): PaymentRecordResponse

    suspend fun fetchSignInfos(): List<SignInfo>? = getSignInfoList()

    suspend fun queryUserSignInfo(): List<SignInfo>? = getSignInfoList()

    suspend fun queryRetention(subscribeId: String): RetentionQuery? = getRetention(subscribeId)

    suspend fun cancelSubscribe(subscribeId: String): Boolean = subscriptionUnsign(subscribeId)
}

/*
 * Implements the commerce page's network API. Each method posts a JSON body to a subscription,
 * credit, red-packet or retention endpoint and decodes the reply into a typed model. The usual
 * flow builds a parameter map and turns it into a JSON string with mapToJsonObject. It posts that
 * string through a newly created KMPHttpClient, checks the HTTP result, decodes a Response wrapper
 * with the shared getJson() instance and returns its data. Methods with nullable results turn
 * failures into null, while those with non-null results call checkSuccess and throw BizException
 * when no data remains. Every method except getSignInfoList switches to Dispatchers.IO, and the
 * class keeps no state between calls beyond its constant paths.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo

import com.lemon.clipmonetize.biz.commerce_page.base.retention.RetentionAward
import com.lemon.clipmonetize.biz.commerce_page.base.retention.RetentionQuery
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.PmsInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.ReceiveRedPacketResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models.RedPacketPreConsultResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditHistorySourceResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.PaymentRecordResponse
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SignInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SignInfoList
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscriptionChangePlanInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.UserCreditHistory
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.UserSubscriptionExtraInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCalendarInfo
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.ReceiveCredits
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

class CommercePageNetApiRepo: ICommercePageNetApi {
    companion object {
        private const val TAG = "CommercePageNetApiRepo"
        /**
         * Only these three paths are shared constants; the other endpoints are written inline,
         * once in the post and again in each failure message.
         */
        const val GET_SIGN_INFO_LIST_API = "/commerce/v1/subscription/get_sign_infos"
        const val RETENTION_GET_API = "/commerce/v1/subscription/get_subscribe_activity_record"
        const val RETENTION_SET_API = "/commerce/v1/subscription/set_subscribe_activity_record"
    }

    /**
     * Returns null for a non-success HTTP reply, an undecodable body, or a Response whose
     * success() is false. Only the decode failure is logged, so callers cannot tell these cases
     * apart. With no withContext, it runs in the caller's coroutine context.
     */
    override suspend fun getSignInfoList(): List<SignInfo>? {
        val params = mapOf(
                "aid" to KMPAppContext.getAppContext().getAid(),
                "get_all_subs" to true,
                "subscribe_id" to "",
                "scene" to "vip",
        )
        val client = KMPHttpClient.createHttpClient()
        val response = client.post(urlString = GET_SIGN_INFO_LIST_API, body = params.mapToJsonObject().toString())
        if (!response.isSuccess()) return null
        // runCatching keeps a malformed body from escaping as an exception; getOrNull turns it
        // into null, and takeIf then discards replies the server marked unsuccessful.
        val responseObj = runCatching { getJson().decodeFromString<Response<SignInfoList>>(response.data) }
            .onFailure {
                KMPLog.warn(TAG, "Parse response failed: ${it.message}")
            }
            .getOrNull()
            ?.takeIf { it.success() }
        return responseObj?.data?.signInfos
    }

    /**
     * Delegates to querySubscriptionChangePlanInfo and converts a null result into BizException,
     * so callers get data or an exception, never null.
     */
    override suspend fun getSubscriptionChangePlanInfo(subscribeId: String): SubscriptionChangePlanInfo = withContext(Dispatchers.IO) {
        val aid = KMPAppContext.getAppContext().getAid()
        querySubscriptionChangePlanInfo(subscribeId) ?: (throw BizException("data is null"))
    }

    override suspend fun getRedPacketInfo(pmsBizKeys: List<PmsInfo>): RedPacketPreConsultResponse = withContext(Dispatchers.IO) {
        val aid = KMPAppContext.getAppContext().getAid()
        val params = mapOf(
                "pmsBizKeys" to pmsBizKeys,
                "aid" to aid,
        )
        val client = KMPHttpClient.createHttpClient()
        // In the post, the path is followed by positional nulls. Both failure messages repeat the
        // same path, so changing it means editing three places, as in the other inline endpoints.
        val response = client.post("/commerce/v1/clipmonetize/subscription/pre_consult_red_pack", null, params.mapToJsonObject().toString(), null)
        response.checkSuccess {
            "request failed: url=/commerce/v1/clipmonetize/subscription/pre_consult_red_pack, code=${it.statusCode}"
        }
        // If decoding throws, the error is logged and getOrNull yields null. The ?.checkSuccess is
        // then skipped, and the method ends in BizException("data is null") instead of surfacing
        // the parse error.
        val responseObj = runCatching { getJson().decodeFromString<Response<RedPacketPreConsultResponse>>(response.data) }
            .onFailure {
                KMPLog.warn(TAG, "Parse response failed: ${it.message}")
            }
            .getOrNull()
            ?.checkSuccess {
                "request failed: url=/commerce/v1/clipmonetize/subscription/pre_consult_red_pack, code=${it.statusCode}, msg=${it.getErrorMessage()} log_id=${it.getLogId()}"
            }
        // This second check covers the server's own success flag. Its message adds the error text
        // and log id, which the HTTP-level message above cannot include.
        return@withContext responseObj?.data ?: (throw BizException("data is null"))
    }

    // 取消自动续费
    override suspend fun subscriptionUnsign(subscribeId: String): Boolean = withContext(Dispatchers.IO) {
        // Only the HTTP status decides the Boolean result; the response body is never decoded.
        val aid = KMPAppContext.getAppContext().getAid()
        val params = mapOf(
            "aid" to aid,
            "subscribe_id" to subscribeId
        )
        val client = KMPHttpClient.createHttpClient()
        val response = client.post("/commerce/v1/subscription/unsign", null, params.mapToJsonObject().toString(), null)
        if (!response.isSuccess()) {
            KMPLog.warn(TAG, "subscriptionUnsign request failed: code=${response.statusCode}")
            return@withContext false
        }
        return@withContext true
    }

    /**
     * Sends the log ids as a JSON list with the app id. It uses the same two-stage check as
     * getRedPacketInfo, and an empty list is posted as is.
     */
    override suspend fun getCreditHistorySources(logIds: List<String>): CreditHistorySourceResponse = withContext(Dispatchers.IO) {
        val aid = KMPAppContext.getAppContext().getAid()
        val params = mapOf(
                "log_ids" to logIds,
                "aid" to aid,
        )
        val client = KMPHttpClient.createHttpClient()
        val response = client.post("/commerce/v1/clipmonetize/get_credit_activity_history", null, params.mapToJsonObject().toString(), null)
        response.checkSuccess {
            "request failed: url=/commerce/v1/clipmonetize/get_credit_activity_history, code=${it.statusCode}"
        }
        val responseObj = runCatching { getJson().decodeFromString<Response<CreditHistorySourceResponse>>(response.data) }
            .onFailure {
                KMPLog.warn(TAG, "Parse response failed: ${it.message}")
            }
            .getOrNull()
            ?.checkSuccess {
                "request failed: url=/commerce/v1/clipmonetize/get_credit_activity_history, code=${it.statusCode}, msg=${it.getErrorMessage()} log_id=${it.getLogId()}"
            }
        return@withContext responseObj?.data ?: (throw BizException("data is null"))
    }

    override suspend fun getUserCreditHistory(type: ICommercePageNetApi.UserCreditHistoryType, subscribeId: String?): UserCreditHistory = withContext(Dispatchers.IO) {
        // The fully qualified name is required because an unqualified getUserCreditHistory here
        // would resolve to this member and call itself. A null subscribeId is passed on as an
        // empty string through orEmpty.
        return@withContext com.lemon.lv.clipmonetize.data.getUserCreditHistory(type, subscribeId.orEmpty()) ?: (throw BizException("data is null"))
    }

    /**
     * Claims the red packet identified by the pmsKey and pmsBizKey pair. It follows
     * getRedPacketInfo's checks, so a missing or undecodable payload ends in BizException rather
     * than null.
     */
    override suspend fun receiveRedPacket(pmsKey: String, pmsBizKey: String): ReceiveRedPacketResponse = withContext(Dispatchers.IO) {
        val aid = KMPAppContext.getAppContext().getAid()
        val params = mapOf(
                "pmsKey" to pmsKey,
                "pmsBizKey" to pmsBizKey,
                "aid" to aid,
        )
        val client = KMPHttpClient.createHttpClient()
        val response = client.post("/commerce/v1/mansion/receive_red_pack", null, params.mapToJsonObject().toString(), null)
        response.checkSuccess {
            "request failed: url=/commerce/v1/mansion/receive_red_pack, code=${it.statusCode}"
        }
        val responseObj = runCatching { getJson().decodeFromString<Response<ReceiveRedPacketResponse>>(response.data) }
            .onFailure {
                KMPLog.warn(TAG, "Parse response failed: ${it.message}")
            }
            .getOrNull()
            ?.checkSuccess {
                "request failed: url=/commerce/v1/mansion/receive_red_pack, code=${it.statusCode}, msg=${it.getErrorMessage()} log_id=${it.getLogId()}"
            }
        return@withContext responseObj?.data ?: (throw BizException("data is null"))
    }

    /**
     * Failures become null here instead of exceptions. A non-success HTTP reply is logged at
     * verbose level, a decode error at warn level, and a Response whose success() is false is
     * dropped without a log.
     */
    override suspend fun getRetention(subscribeId: String): RetentionQuery? = withContext(Dispatchers.IO) {
        val url = RETENTION_GET_API
        val client = KMPHttpClient.createHttpClient()
        val response = client.post(
            urlString = url,
            body = mapOf("subscribe_id" to subscribeId).mapToJsonObject().toString()
        )
        if (!response.isSuccess()) {
            KMPLog.verbose(TAG, "retention request failed: url=$url, code=${response.statusCode}")
            return@withContext null
        }
        val parsed = runCatching { getJson().decodeFromString<Response<RetentionQuery?>>(response.data) }
            .onFailure { error ->
                KMPLog.warn(TAG, "retention response parse failed: url=$url, error=${error.message}")
            }
            .getOrNull()
            ?.takeIf { it.success() }
        // Null is returned both after a failure and for a successful Response with null data, so
        // callers cannot distinguish a missing record from an error.
        return@withContext parsed?.data
    }

    /**
     * Mirrors getRetention on the set endpoint with the same null-on-failure rules. Only
     * subscribe_id is sent; unlike most requests here, no aid is included.
     */
    override suspend fun awardRetention(subscribeId: String): RetentionAward? = withContext(Dispatchers.IO) {
        val url = RETENTION_SET_API
        val client = KMPHttpClient.createHttpClient()
        val response = client.post(
            urlString = url,
            body = mapOf("subscribe_id" to subscribeId).mapToJsonObject().toString()
        )
        if (!response.isSuccess()) {
            KMPLog.verbose(TAG, "retention request failed: url=$url, code=${response.statusCode}")
            return@withContext null
        }
        val parsed = runCatching { getJson().decodeFromString<Response<RetentionAward?>>(response.data) }
            .onFailure { error ->
                KMPLog.warn(TAG, "retention response parse failed: url=$url, error=${error.message}")
            }
            .getOrNull()
            ?.takeIf { it.success() }
        return@withContext parsed?.data
    }

    override suspend fun getUserSubscriptionExtraInfo(): UserSubscriptionExtraInfo = withContext(Dispatchers.IO) {
        // Qualified for the same reason as getUserCreditHistory: the bare name would resolve to
        // this member.
        return@withContext com.lemon.lv.clipmonetize.data.getUserSubscriptionExtraInfo() ?: (throw BizException("data is null"))
    }

    /**
     * Not declared in ICommercePageNetApi, so it is reachable only through a
     * CommercePageNetApiRepo reference. The qualified call keeps it from recursing into itself.
     */
    suspend fun receiveCredits(): ReceiveCredits = withContext(Dispatchers.IO) {
        return@withContext com.lemon.lv.clipmonetize.data.receiveCredits() ?: (throw BizException("data is null"))
    }

    suspend fun getCreditsCalendar(): SignInCalendarInfo = withContext(Dispatchers.IO) {
        // Also outside the interface; it wraps fetchCreditsCalendar and turns its null result into
        // BizException.
        return@withContext fetchCreditsCalendar() ?: (throw BizException("data is null"))
    }

    override suspend fun getPaymentHistory(subscribeId: String, includeAll: Boolean): PaymentRecordResponse = withContext(Dispatchers.IO) {
        val aid = KMPAppContext.getAppContext().getAid()
        // includeAll is sent as need_all_payment_history, for example true asks the server for the
        // full record list instead of its default subset.
        val params = mapOf(
            "aid" to aid,
            "subscribe_id" to subscribeId,
            "need_all_payment_history" to includeAll
        )
        val client = KMPHttpClient.createHttpClient()
        val response = client.post("/commerce/v1/subscription/get_payment_record", null, params.mapToJsonObject().toString(), null)
        response.checkSuccess {
            "request failed: url=/commerce/v1/subscription/get_payment_record, code=${it.statusCode}"
        }
        // Decode failures are logged and end in BizException("data is null"), like the other
        // throwing methods.
        val responseObj = runCatching { getJson().decodeFromString<Response<PaymentRecordResponse>>(response.data) }
            .onFailure {
                KMPLog.warn(TAG, "Parse response failed: ${it.message}")
            }
            .getOrNull()
            ?.checkSuccess {
                "request failed: url=/commerce/v1/subscription/get_payment_record, code=${it.statusCode}, msg=${it.getErrorMessage()} log_id=${it.getLogId()}"
            }
        return@withContext responseObj?.data ?: (throw BizException("data is null"))
    }
}

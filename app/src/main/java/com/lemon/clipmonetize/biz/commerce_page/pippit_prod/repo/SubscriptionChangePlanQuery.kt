/*
 * Posts the app aid, the fixed scene "vip" and the given pid to the change-plan endpoint, then
 * decodes the reply into SubscriptionChangePlanInfo. It returns null on an HTTP failure, a parse
 * failure or an unsuccessful wrapper. Nothing here catches an exception thrown by the HTTP client
 * itself, so such errors reach the caller.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.SubscriptionChangePlanInfo
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog

/**
 * 查询订阅方案改变信息
 * @return SubscriptionChangePlanInfo? 如果请求失败或解析失败则返回null
 */
internal suspend fun querySubscriptionChangePlanInfo(pid: String): SubscriptionChangePlanInfo? {
    val body = mapOf(
        "aid" to KMPAppContext.getAppContext().getAid(),
        "scene" to "vip",
        "pid" to pid,
    )

    val jsonObject = mapToJsonObject(body)
    val jsonString = jsonObject.toString()

    val response = KMPHttpClient.createHttpClient()
        .post(
            "/commerce/v1/subscription/get_change_plan_info",
            body = jsonString
        )

    if (response.isSuccess) {
        // A decode error is logged with only its message and then treated as a null result.
        val responseData = runCatching {
            getJson().decodeFromString<Response<SubscriptionChangePlanInfo>>(response.data)
        }.onFailure {
            KMPLog.debug(
                "CommercePageNetApiRepo",
                it.message.toString()
            )
        }.getOrNull()

        // The wrapper's data is returned as is, so a successful reply with no data also yields
        // null.
        if (responseData != null && responseData.success()) {
            return responseData.data
        }
    }

    return null
}

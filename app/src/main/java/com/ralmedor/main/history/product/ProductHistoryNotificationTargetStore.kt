/*
 * Turns notification JSON into at most one pending target exposed through targetFlow.
 * handleNotificationJson parses the payload, drops repeats by a user-and-request key, and
 * publishes only targets that differ from the current one. clearTarget resets the flow only if the
 * handled target is still current, so a newer target is not wiped.
 */
package com.ralmedor.main.history.product

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService

import kotlinx.coroutines.flow.MutableStateFlow

import org.json.JSONObject

object ProductHistoryNotificationTargetStore {

    data class Target(
        private val id: String,
        val generateId: String,
        val userId: String,
        val openRecord: Boolean,
    )

    val targetFlow = MutableStateFlow<Target?>(null)
    private val recentKeys = LinkedHashSet<String>()

    fun handleNotificationJson(json: String?) {
        if (json == null) return
        val data = runCatching { JSONObject(json) }.getOrNull() ?: return
        val generateId = data.optString("generateId").ifBlank {
            data.optString("generate_id")
        }
        if (generateId.isBlank()) return

        /**
         * The open_record value is only the default, so an explicit openRecord key takes
         * precedence.
         */
        val openRecord = data.optBoolean("openRecord", data.optBoolean("open_record"))
        val userId = getCurrentUserId()
        /**
         * Without a request id, the whole raw JSON string becomes part of the key.
         */
        val requestId = data.optString("notificationRequestId").ifBlank { json }
        val key = "$userId:$requestId"
        if (!recentKeys.add(key)) return
        // 只保留最近 32 条，淘汰最早加入的
        if (recentKeys.size > 32) {
            recentKeys.remove(recentKeys.first())
        }

        val current = targetFlow.value
        /**
         * The comparison ignores the request id, so a new request carrying the same values emits
         * nothing.
         */
        if (current != null && current.generateId == generateId && current.userId == userId && current.openRecord == openRecord) {
            return
        }
        targetFlow.value = Target(requestId, generateId, userId, openRecord)
    }

    fun clearTarget(target: Target) {
        if (targetFlow.value == target) {
            targetFlow.value = null
        }
    }

    fun getCurrentUserId(): String {
        val service = Broker.b.a().a(IAccountService::class.java).e() as IAccountService?
        return service?.userId.orEmpty()
    }
}

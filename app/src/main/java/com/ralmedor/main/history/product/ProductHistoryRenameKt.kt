/*
 * Builds a colon-joined snapshot of account and developer settings, and maps a raw history record
 * to a rename target, preferring project ids over thread ids.
 */
package com.ralmedor.main.history.product

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.core.context.getHostEnv

fun buildDebugEnvironment(): String {
    val env = getHostEnv()
    // If the service is missing, "null" is appended for both account fields instead of failing.
    val accountService = Broker.b.a().a(IAccountService::class.java).e() as IAccountService?
    val setting = env.developSetting
    return buildString {
        append(accountService?.isLoggedIn)
        append(':')
        append(accountService?.updateTime)
        append(':')
        append(setting.getApiHost())
        append(':')
        append(setting.isEnabled)
        append(':')
        append(setting.name)
        append(':')
        append(setting.isPpeEnv)
        append(':')
        append(
            setting.getStringMap()
                .filterKeys { it.lowercase() in setOf("x-tt-env", "x-use-ppe", "x-team-id") }
                .toSortedMap(),
        )
    }
}

fun ProductHistoryRawRecord.renameTarget(): ProductHistoryRenameTarget? {
    val projectId = listOf(
        rawPayload["project_id"],
        output["project_id"],
        businessInfo["project_id"],
    ).asSequence()
        .mapNotNull { it?.toLongOrNull()?.takeIf { value -> value > 0L } }
        .firstOrNull()
    if (projectId != null) {
        return ProductHistoryRenameTarget(projectId.toString(), true)
    }
    if (generateType == "PROJECT" || generateType == "NEST_CANVAS") return null
    val threadId = listOf(
        output["thread_id"],
        input["thread_id"],
    ).asSequence()
        .firstOrNull { !it.isNullOrBlank() && it == generateId }
    return threadId?.let { ProductHistoryRenameTarget(it, false) }
}

/*
 * Stores a per-device on/off flag for personalized recommendations in a private key-value store,
 * with the device id as part of the key. Reads and writes both go through buildKey, which rejects
 * a blank id. Any storage exception is logged and not rethrown, so isEnabled returns null when the
 * id is blank, when nothing was ever saved, or when the read fails.
 */
package com.bytedance.ralmedor.usercenter.service.store

import android.content.Context
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog

object PersonalizedRecommendationStore {

    private val sp by lazy {
        KevaSpAopHook.getSharedPreferences(
            ModuleCommon.getInstance().getApplication(),
            "personalized_recommendation",
            Context.MODE_PRIVATE,
        )
    }

    private fun buildKey(did: String): String? {
        if (did.isBlank()) {
            BLog.e("PersonalizedRecommendationStore", "构建个性化内容推荐本地存储 key 失败，did 为空")
            return null
        }
        return "personalized_recommendation_status_$did"
    }

    fun isEnabled(did: String): Boolean? {
        val key = buildKey(did) ?: return null
        return runCatching {
            // The key is checked first so that a key never written yields null instead of
            // getBoolean's default of true.
            if (!sp.contains(key)) {
                return null
            }
            sp.getBoolean(key, true)
        }.onFailure { throwable ->
            BLog.e("PersonalizedRecommendationStore", "读取个性化内容推荐本地状态失败，did=$did", throwable)
        }.getOrNull()
    }

    fun setEnabled(did: String, enabled: Boolean) {
        val key = buildKey(did) ?: return
        runCatching {
            sp.edit()
                .putBoolean(key, enabled)
                .apply()
        }.onFailure { throwable ->
            BLog.e(
                "PersonalizedRecommendationStore",
                "保存个性化内容推荐本地状态失败，did=$did, enabled=$enabled",
                throwable,
            )
        }
    }
}

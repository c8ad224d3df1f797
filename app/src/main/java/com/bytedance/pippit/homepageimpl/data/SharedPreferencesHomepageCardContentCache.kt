/*
 * Stores one homepage card-content snapshot as JSON under a single preferences key, wrapped in an
 * envelope that carries a schema version. The getter parses and validates that envelope, and the
 * setter either writes a new one or deletes the key.
 */
package com.bytedance.pippit.homepageimpl.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

/**
 * 职责：使用 SharedPreferences 持久化首页卡片内容快照。
 * 边界：只负责读取和保存缓存。
 * 关键依赖/副作用：依赖宿主 Application 获取 SharedPreferences。
 */
internal class SharedPreferencesHomepageCardContentCache(
    private val preferences: SharedPreferences = KevaSpAopHook.getSharedPreferences(
        ModuleCommon.application,
        "homepage_card_content_cache",
        Context.MODE_PRIVATE
    ),
    private val gson: Gson = Gson()
) : HomepageCardContentCache {

    override var snapshot: HomepageCardContentSnapshot?
        get() {
            // A missing or blank entry reads as no cache, and null is returned before any parsing.
            val rawSnapshot = preferences.getString(KEY_CARD_CONTENT, null)?.takeIf(String::isNotBlank)
                ?: return null
            // Malformed JSON or any Gson failure is caught here and also yields null, so a corrupt
            // entry never throws.
            val envelope = runCatching {
                val envelopeType = object : TypeToken<HomepageCardContentSnapshotEnvelope>() {}.type
                gson.fromJson<HomepageCardContentSnapshotEnvelope>(rawSnapshot, envelopeType)
            }.getOrNull() ?: return null
            // 版本不一致的旧缓存直接忽略
            if (envelope.schemaVersion != SCHEMA_VERSION) {
                return null
            }
            // A stored envelope whose snapshot is null or has no sections reads as null, which
            // matches the setter's rule.
            return envelope.snapshot?.takeUnless { it.sections.isEmpty() }
        }
        set(snapshot) {
            // Null or empty snapshots delete the key instead of being stored, so assigning null
            // clears the cache.
            if (snapshot == null || snapshot.sections.isEmpty()) {
                preferences.edit()
                    .remove(KEY_CARD_CONTENT)
                    .apply()
                return
            }
            val envelope = HomepageCardContentSnapshotEnvelope(
                schemaVersion = SCHEMA_VERSION,
                snapshot = snapshot
            )
            preferences.edit()
                .putString(KEY_CARD_CONTENT, gson.toJson(envelope))
                .apply()
        }

    private companion object {
        const val KEY_CARD_CONTENT = "card_content"
        const val SCHEMA_VERSION = 2
    }
}

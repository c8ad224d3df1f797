/*
 * Maps a persisted model key to a ModelOption for an entry and, when it is not a session key,
 * rewrites or clears the stored key as a side effect.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.InputBoxModelSelectionStore.StoredModelKey

/**
 * 根据本地存储的模型选择解析实际可用模型；session key 不做旧渠道转换，失效时也不会删除。
 * 非 session 时优先尝试旧渠道转换后的 key，命中则替换存储 key；原始 key 也失效时清空存储 key。
 */
internal fun resolveStoredModel(
    repository: ModelRepository,
    entryId: String,
    storedKey: StoredModelKey,
    oldChannelPolicy: OldChannelPolicy
): ModelOption? {
    val rawKey = storedKey.value.trim()
    if (rawKey.isEmpty()) return null
    if (storedKey.isSession) {
        return repository.getModelOption(entryId, rawKey)
    }

    val convertedKey = oldChannelPolicy.resolveModelKey(rawKey)
    // An empty converted key skips straight to the raw-key lookup.
    if (convertedKey.isNotEmpty()) {
        val model = repository.getModelOption(entryId, convertedKey)
        if (model != null) {
            replaceStoredModelKey(storedKey, convertedKey)
            return model
        }
    }

    val rawModel = repository.getModelOption(entryId, rawKey)
    if (rawModel == null) {
        // The stored key is cleared only when neither the converted nor the raw key resolves; if
        // the raw key alone resolves, it is kept unchanged.
        replaceStoredModelKey(storedKey, "")
    }
    return rawModel
}

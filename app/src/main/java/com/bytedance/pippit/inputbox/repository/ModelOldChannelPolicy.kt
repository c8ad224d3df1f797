/*
 * Decides from a settings profile whether configured "old channel" model keys are hidden, folded
 * or left alone, and applies that decision to single model items and to whole model lists.
 * buildOldChannelPolicy trims and dedupes the keys first, and it queries the business API for the
 * benefit and the VIP start time only when some keys remain. A missing or key-less config
 * therefore never triggers those calls. The resulting OldChannelPolicy is then passed to
 * applyPolicyToModelItem and applyPolicyToModelList, which do not depend on each other.
 * replaceStoredModelKey rewrites or clears a stored selection and resets the input box parameters
 * kept in shared preferences.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.settings.inputbox.EntryProfileConfig
import com.bytedance.dreamina.settings.inputbox.ModelItemConfig
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.log.BLog

/**
 * 老渠道模型策略。
 *
 * 判定规则：
 *   - vipStart = VIP 开始时间（归一化为秒时间戳）
 *   - legacyInstallTimeBefore：配置下发的时间阈值（归一化为秒时间戳）
 *   - 老渠道生效条件：用户为 VIP 且 vipStart < legacyInstallTimeBefore
 */

// ── 用户身份 ──

/**
 * 判断当前用户是否拥有 input_box_model_policy 权益（即是否为 VIP）。
 * 获取失败时视为非 VIP。
 */
private fun isVipUser(): Boolean {
    return try {
        val api = Broker.get().createAgent(BusinessApi::class.java).get()
        // The "== true" check turns a null agent or a null result into false as well.
        api?.hasBenefit("input_box_model_policy") == true
    } catch (t: Throwable) {
        BLog.logThrowableWithMessage("ModelOldChannelPolicy", "resolve isVIP failed", t)
        false
    }
}

/**
 * 获取 VIP 开始时间，获取失败返回 0。
 */
private fun getVipStartTime(): Long {
    // Each failure point (agent lookup, info fetch or a missing vip field) yields 0, which
    // isOldChannelApplicable treats as not applicable.
    val api = runCatching {
        Broker.get().createAgent(BusinessApi::class.java).get()
    }.onFailure {
        BLog.logThrowableWithMessage("ModelOldChannelPolicy", "get BusinessApi failed", it)
    }.getOrNull() ?: return 0L
    // 与 hasBenefit 使用相同的 scene
    val info = runCatching {
        api.getUserLiteInfo("input_box_model_policy")
    }.onFailure {
        BLog.logThrowableWithMessage("ModelOldChannelPolicy", "getUserLiteInfo failed", it)
    }.getOrNull() ?: return 0L
    return info.vip?.vipStart ?: 0L
}

// ── 规则判定 ──

/** 归一化时间戳为秒。>= 10_000_000_000 视为毫秒，转为秒。 */
private fun normalizeToSeconds(ts: Long): Long {
    // For example, 1_700_000_000_000 is at least the limit, so it becomes 1_700_000_000, while
    // 1_700_000_000 is below the limit and stays as it is.
    return if (ts >= 10_000_000_000L) ts / 1000L else ts
}

/**
 * 老渠道是否生效：VIP 用户，且 VIP 开始时间早于配置的时间阈值。
 */
private fun isOldChannelApplicable(config: EntryProfileConfig): Boolean {
    if (!isVipUser()) return false

    val installBeforeThreshold = normalizeToSeconds(config.legacyInstallTimeBefore)
    // A zero or negative threshold turns the rule off instead of being compared against.
    if (installBeforeThreshold <= 0L) return false

    val vipStart = normalizeToSeconds(getVipStartTime())
    if (vipStart <= 0L) return false

    // The comparison is strict, so a VIP start equal to the threshold does not count as legacy.
    return vipStart < installBeforeThreshold
}

// ── 入口 ──

/**
 * 从 Settings 配置构建策略对象。
 */
internal fun buildOldChannelPolicy(config: EntryProfileConfig?): OldChannelPolicy {
    if (config == null) {
        return OldChannelPolicy()
    }
    // For example, [" a ", "", "a", "b"] becomes {"a", "b"}: blank entries are dropped and
    // duplicates merge.
    val modelKeys = config.oldChannelModelKeys.mapNotNull { it.trim().takeIf(String::isNotEmpty) }.toSet()
    if (modelKeys.isEmpty()) {
        return OldChannelPolicy()
    }
    val isApplicable = isOldChannelApplicable(config)
    return OldChannelPolicy(
        modelKeys = modelKeys,
        isLegacyMember = isApplicable,
        hideForNonLegacyUser = config.hideOldChannelsForFreeUser,
        foldForLegacyMember = config.foldOldChannelsForMemberUser,
        redirectModelKeyMap = config.oldChannelRedirectModelKeyMap,
    )
}

/** 替换（或在 replacementKey 为空白时清除）已存储的模型 key，并重置输入框的参数缓存。 */
internal fun replaceStoredModelKey(storedKey: InputBoxModelSelectionStore.StoredModelKey, replacementKey: String) {
    if (replacementKey.isBlank()) {
        InputBoxModelSelectionStore.clearStoredModelKey(storedKey)
    } else {
        InputBoxModelSelectionStore.writeStoredModelKey(storedKey, replacementKey)
    }
    // These parameter values are reset whether the key was written or cleared.
    ReleaseSP.inputBoxSelectedRatio.set(Int.MIN_VALUE)
    ReleaseSP.inputBoxSelectedDuration.set(Int.MIN_VALUE)
    ReleaseSP.inputBoxSelectedResolution.set("")
    ReleaseSP.inputBoxSelectedLanguageCode.set("")
    ReleaseSP.inputBoxSelectedAccentCode.set("")
    ReleaseSP.noCacheVideoPreferenceConfig.value = ""
}

/**
 * 对单个 [ModelItemConfig] 应用老渠道策略。
 * @return null 表示隐藏，config 表示原样或替换为 isOldChannelFold=true
 */
internal fun applyPolicyToModelItem(config: ModelItemConfig, policy: OldChannelPolicy): ModelItemConfig? {
    // Keys outside the set pass through unchanged whatever the flags are.
    if (config.key !in policy.modelKeys) return config
    return when {
        // The two cases cannot overlap, because hiding needs isLegacyMember false and folding needs
        // it true.
        policy.hideForNonLegacyUser && !policy.isLegacyMember -> null
        policy.foldForLegacyMember && policy.isLegacyMember -> config.copy(isOldChannelFold = true)
        else -> config
    }
}

/**
 * 对 [ModelItemConfig] 列表应用老渠道策略。
 * 仅当折叠生效（foldForLegacyMember 且 legacyMember）时，将老渠道模型移到列表尾部，其余保持原顺序。
 */
internal fun applyPolicyToModelList(list: List<ModelItemConfig>, policy: OldChannelPolicy): List<ModelItemConfig> {
    // When folding is off, the same list instance is returned without copying.
    if (policy.modelKeys.isEmpty() || !policy.foldForLegacyMember || !policy.isLegacyMember) return list
    val nonOldChannel = list.filter { it.key !in policy.modelKeys }
    val oldChannel = list.filter { it.key in policy.modelKeys }
    // For example, with x and z as old channel keys, [x, y, z, w] becomes [y, w, x, z], and each
    // group keeps its relative order.
    return nonOldChannel + oldChannel
}

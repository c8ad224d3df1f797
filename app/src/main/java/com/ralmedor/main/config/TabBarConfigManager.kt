/*
 * Keeps the active tab order as a type plus a TabBarConfiguration in plain mutable fields of a
 * singleton and rebuilds it on request. Each apply path builds a configuration from the type and a
 * profile flag, checks it with validateConfiguration, and only then replaces both fields; an
 * invalid build throws TabBarOperationError.InvalidConfiguration and keeps the previous state. The
 * public entry points differ only in where the profile flag comes from: false for a reload, the
 * current configuration's keys, or the profile tab setting. findConfigTypeByKey builds
 * configurations without storing them.
 */
package com.ralmedor.main.config

import com.bytedance.dreamina.settings.profile.isProfileTabEnabled
import com.ralmedor.main.viewmodel.TabBarConfigType
import com.ralmedor.main.viewmodel.TabBarConfiguration
import com.ralmedor.main.viewmodel.TabBarOperationError
import com.mimenix.log.BLog
import java.util.Locale

/**
 * 管理当前生效的 Tab 配置，负责应用 / 切换 Tab 顺序配置、查询当前配置、验证配置合法性
 */
object TabBarConfigManager {

    private const val LOG_TAG = "TabBarConfigManager"

    /** 当前配置 Type，初始为 DEFAULT_CONFIG */
    private var currentConfigType: TabBarConfigType = TabBarConfigType.DEFAULT_CONFIG

    /** 当前激活的配置（初始为去掉 challenge 的挑战优先顺序） */
    private var currentConfigurationInternal: TabBarConfiguration =
        createConfiguration(
            name = "",
            tabKeys = challengeFirstTabOrder.filterNot { it == "challenge" }
        )

    /** 当前激活配置（对外只读） */
    val currentConfiguration: TabBarConfiguration
        get() = currentConfigurationInternal

    /** 被排除的 Tab key 集合 */
    val excludedTabKeys: Set<String> = setOf("challenge")

    /**
     * 以当前 Type 重新应用配置（不含 profile）
     */
    fun reloadConfiguration(): TabBarConfiguration {
        // Passing false drops profile and, through resolveTabKeys, also turns off
        // inspiration-first and category-first ordering, whatever the current configuration held.
        return applyConfiguration(currentConfigType, false)
    }

    /**
     * 根据 tab key 反查匹配的 Tab 配置 Type，找不到时返回 null。
     */
    fun findConfigTypeByKey(tabKey: String): TabBarConfigType? {
        // Both sides are lowercased with the default locale; since buildConfiguration only tells
        // REMIX_ENABLED apart from the other types, a key present in every build matches the first
        // type in values() order.
        val target = tabKey.lowercase(Locale.getDefault())
        val profileEnabled = isProfileInCurrentConfiguration()
        return TabBarConfigType.values().firstOrNull { type ->
            buildConfiguration(type, profileEnabled).tabKeys
                .map { it.lowercase(Locale.getDefault()) }
                .contains(target)
        }
    }

    /**
     * 应用指定 Type 的配置，是否保留 profile 取决于当前配置中是否含有 profile。
     */
    fun getConfigurationForType(type: TabBarConfigType): TabBarConfiguration =
        applyConfiguration(type, isProfileInCurrentConfiguration())

    /**
     * 应用指定 Type 的配置，是否保留 profile 取决于个人页设置。
     */
    fun resolveConfiguration(primaryType: TabBarConfigType): TabBarConfiguration =
        applyConfiguration(primaryType, isProfileTabEnabled())

    /**
     * 验证 Tab 配置的合法性
     * - 重复 key → 失败 + 日志告警
     * - 空列表 → 失败 + 日志告警
     * - defaultIndex 越界 → 失败 + 日志告警
     */
    fun validateConfiguration(configuration: TabBarConfiguration): Boolean {
        // An empty list is rejected before the other checks, so the index check never runs against
        // an empty range.
        if (configuration.tabKeys.isEmpty()) {
            BLog.e(LOG_TAG, "[validateConfiguration] 配置的 Tab key 列表为空")
            return false
        }

        // groupBy reports each repeated key once, e.g. keys [a, b, a] give the duplicate set [a].
        val duplicates = configuration.tabKeys.groupBy { it }.filter { it.value.size > 1 }.keys
        if (duplicates.isNotEmpty()) {
            BLog.e(LOG_TAG, "[validateConfiguration] 配置中存在重复的 Tab key: $duplicates")
            return false
        }

        // With three keys the valid indexes are 0 to 2; a defaultIndex of -1 from a list without
        // creation fails here.
        if (configuration.defaultIndex !in configuration.tabKeys.indices) {
            BLog.e(
                LOG_TAG,
                "[validateConfiguration] 配置的默认索引无效: ${configuration.defaultIndex}"
            )
            return false
        }

        BLog.info(LOG_TAG, "[validateConfiguration] 配置验证通过: ${configuration.name}")
        return true
    }

    /**
     * 验证 tab key 是否存在于当前配置（忽略大小写）
     */
    fun containsTabKey(tabKey: String): Boolean =
        currentConfiguration.tabKeys.map { it.lowercase(Locale.getDefault()) }
            .contains(tabKey.lowercase(Locale.getDefault()))

    // ─────────────────────────────────────────────────────────────────────
    // 私有构造 + 应用
    // ─────────────────────────────────────────────────────────────────────

    /** 当前配置中是否含有 profile */
    private fun isProfileInCurrentConfiguration(): Boolean =
        currentConfigurationInternal.tabKeys.contains("profile")

    /** 默认选中 creation 所在的位置 */
    private fun createConfiguration(name: String, tabKeys: List<String>): TabBarConfiguration =
        TabBarConfiguration(name, tabKeys, tabKeys.indexOf("creation"))

    /**
     * 按 Type 构建配置，不修改当前状态。
     */
    private fun buildConfiguration(
        type: TabBarConfigType,
        isProfileEnabled: Boolean
    ): TabBarConfiguration {
        // Only REMIX_ENABLED turns on the challenge tab; every other type yields the same keys for
        // a given profile flag and differs only in name.
        val experimentEnabled = type == TabBarConfigType.REMIX_ENABLED
        val tabKeys = resolveTabKeys(
            experimentEnabled = experimentEnabled,
            isProfileEnabled = isProfileEnabled
        )
        // defaultIndex comes from the position of creation: keys [x, creation, y] give 1, and a
        // list lacking creation gives -1.
        return createConfiguration(type.displayName, tabKeys)
    }

    /**
     * 应用指定 Type 配置
     * 1. 构建配置
     * 2. 验证通过后替换当前配置
     * 3. 不合法时抛出异常
     */
    private fun applyConfiguration(
        type: TabBarConfigType,
        isProfileEnabled: Boolean
    ): TabBarConfiguration {
        BLog.info(LOG_TAG, "[applyConfiguration] type: ${type.displayName}")

        val configuration = buildConfiguration(type, isProfileEnabled)

        // Type and configuration are replaced together only after validation, so a thrown error
        // leaves the previous pair untouched.
        if (validateConfiguration(configuration)) {
            currentConfigType = type
            currentConfigurationInternal = configuration
            return configuration
        } else {
            throw TabBarOperationError.InvalidConfiguration(type.displayName)
        }
    }

    /**
     * 根据 Type 开关、实验与 profile 权限得到最终顺序
     */
    private fun resolveTabKeys(
        experimentEnabled: Boolean,
        isProfileEnabled: Boolean
    ): List<String> = buildTabOrder(
        isProfileEnabled = isProfileEnabled,
        isInspirationFirstEnabled = isProfileEnabled && NativeTabOrderInspirationExperiment.isEnabled(),
        isCategoryFirstEnabled = isProfileEnabled && NativeTabOrderExperiment.isNewOrderEnabled(),
        isChallengeEnabled = experimentEnabled
    )
}

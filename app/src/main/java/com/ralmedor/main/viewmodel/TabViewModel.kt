/*
 * Holds the main screen's tab bar state in an MVI view model: the tab list, default and selected
 * tabs, layout visibility and a per-tab show timestamp. Intents flow through handleIntent into
 * setState and sendEvent. The public reorder and configuration methods must run on the main thread
 * and rebuild the tab list from keys supplied by TabBarConfigManager. They validate the keys, then
 * replace the list, then pick the selected tab, and only then emit TabReorderCompleted, so the
 * event sees the new selection. A refresh coordinator started in init can trigger
 * disablePersonalPage, which runs the same reorder path.
 */
package com.ralmedor.main.viewmodel

import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.mainapi.model.MainTab
import com.bytedance.dreamina.mainapi.model.MainTabKey
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.dreamina.utils.struct.condition.CompositeCondition
import com.ralmedor.main.challenge.ChallengeTab
import com.ralmedor.main.config.FirstInstallPersonalPageRefreshCoordinator
import com.ralmedor.main.config.TabBarConfigManager
import com.ralmedor.main.creation.CreationTab
import com.ralmedor.main.delegate.LaunchDiversionDefaultTabResolver
import com.ralmedor.main.inspiration.InspirationTab
import com.ralmedor.main.portfolio.PortfolioTab
import com.ralmedor.main.profile.ProfileTab
import com.tordetix.settings.RemixConfig
import com.tordetix.settings.RemixConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.libmedia.coordinator.PlaybackCoordinator
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import org.json.JSONObject

class TabViewModel : BaseMviViewModel<TabViewModel.TabState, TabViewModel.TabIntent, TabViewModel.TabEvent>() {

    /**
     * Immutable snapshot copied by every setState. interceptChangeTabFirstly starts true and only
     * the HasInterceptChangeTab intent clears it; nothing here sets it back.
     */
    data class TabState(
        val initTab: Boolean = false,
        val tabList: List<MainTab> = emptyList(),
        val defaultTab: MainTab = CreationTab, // 不能为 null
        val lastTab: MainTab? = null,
        val selectedTab: MainTab? = null,
        val tabLayoutVisible: Int = View.VISIBLE,
        val hasFirstShow: Boolean = false,
        val lastTabShowTime: Long? = null, // tab 页的显示时间
        val interceptChangeTabFirstly: Boolean = true, // 首次切换 tab 时是否需要拦截
    ) : MviUiState

    sealed class TabIntent : MviUiIntent {
        // 设置 default tab, 设置完不生效, 只有调用 initTab 方法后生效
        data class SetDefaultTab(val key: String) : TabIntent()
        // init tab 之后, 设置才生效
        object InitTab : TabIntent()
        // 会触发 tab 选中, 只有 init 之后才生效
        data class UpdateSelectedTab(@MainTabKey val key: String) : TabIntent()
        // 更新可见性
        data class UpdateTabVisibility(val scene: String, val visible: Int?) : TabIntent()
        object HasInterceptChangeTab : TabIntent()
    }

    /**
     * TabSelected is sent on every valid selection, including reselecting the current tab.
     * TabReorderCompleted carries only the old and new key lists.
     */
    sealed class TabEvent : MviUiEvent {
        data class TabSelected(
            val last: MainTab?,
            val next: MainTab,
        ) : TabEvent()

        data class BeforeSelectTab(
            @MainTabKey val key: String,
        ) : TabEvent()
        
        data class TabReorderCompleted(
            val oldKeys: List<String>,
            val newKeys: List<String>
        ) : TabEvent()
    }

    // 可见性 condition: 通过 scene 来管理
    private val visibilityCondition = CompositeCondition("tabLayoutVisibility")

    // 第一次安装个人页顶刷新协调器
    private val refreshCoordinator: FirstInstallPersonalPageRefreshCoordinator

    /**
     * The coordinator is tied to viewModelScope and receives disablePersonalPage as its callback.
     * It is disposed in onCleared.
     */
    init {
        // 初始化并启动第一次安装个人页顶刷新策略
        refreshCoordinator = FirstInstallPersonalPageRefreshCoordinator(viewModelScope) { disablePersonalPage() }
        refreshCoordinator.start()
        BLog.info(TAG, "[TabViewModel] TabViewModel 初始化完成")
    }

    override fun handleIntent(intent: TabIntent) {
        BLog.debug(TAG, "[handleIntent] $intent")
        when (intent) {
            is TabIntent.SetDefaultTab -> {
                // A default tab can only be set before initialisation. createInitialState already
                // returns initTab = true, so if that is the state the view model starts with, this
                // branch and InitTab's guard both reject the intent.
                if (currentState.initTab) {
                    BLog.error(TAG, "[SetDefaultTab] illegal state")
                    return
                }
                // findTabByKey only searches the current tabList, so a key that exists only in
                // defaultTabs is rejected as invalid.
                val tab = findTabByKey(intent.key)
                if (tab != null) {
                    setState { copy(defaultTab = tab) }
                } else {
                    BLog.error(TAG, "[SetDefaultTab] Invalid key: ${intent.key}")
                }
            }

            TabIntent.InitTab -> {
                if (currentState.initTab) {
                    BLog.error(TAG, "[initTab] illegal state")
                    return
                }
                // Stamps the show time of the first visible tab so that the first switch away from
                // it can be timed.
                setState { copy(
                    initTab = true,
                    lastTabShowTime = System.currentTimeMillis()
                ) }
            }

            is TabIntent.UpdateSelectedTab -> {
                // Selection before initialisation is silently dropped, without a log.
                if (!currentState.initTab) {
                    return
                }

                val selectedTab = findTabByKey(intent.key)
                if (selectedTab != null) {
                    val lastTab = currentState.selectedTab
                    // 切换 tab
                    if (lastTab != selectedTab) {
                        setState { copy(lastTab = lastTab, selectedTab = selectedTab) }
                    }
                    // Sent even when lastTab equals selectedTab, so observers can react to a
                    // reselect. State and playback are only touched on a real change.
                    sendEvent(TabEvent.TabSelected(lastTab, selectedTab))

                    if (lastTab != selectedTab) {
                        PlaybackCoordinator.onMainTabSelectionChanged()
                    }

                    // Timing only starts from a real previous tab. Example: null to Creation
                    // leaves lastTabShowTime from InitTab unchanged; Creation to Profile records
                    // Creation's start time and restamps now for Profile.
                    if (lastTab != selectedTab && lastTab != null) {
                        val lastTabShowTime = currentState.lastTabShowTime
                        if (lastTabShowTime != null) {
                            recordTabShowTime(lastTab.key, lastTabShowTime)
                        }
                        setState { copy(lastTabShowTime = System.currentTimeMillis()) }
                    }
                } else {
                    BLog.error(TAG, "[UpdateSelectedTab] invalid key:${intent.key}")
                }
            }

            is TabIntent.UpdateTabVisibility -> {
                // Maps the View constants to a per-scene flag. Any other value, including null,
                // removes that scene from the condition instead of setting a flag.
                val visible = when (intent.visible) {
                    View.GONE, View.INVISIBLE -> false
                    View.VISIBLE -> true
                    else -> null
                }
                if (visible == null) {
                    visibilityCondition.removeScene(intent.scene)
                } else {
                    visibilityCondition.setFlag(intent.scene, visible)
                }
                BLog.info(TAG, "[UpdateTabVisibility] $visibilityCondition")

                // Visibility is decided across all scenes. Example: scene A sends GONE, its flag
                // becomes false and the layout becomes GONE. If A later sends null, its scene is
                // removed, and if the condition then reports all flags true, the layout returns to
                // VISIBLE. Otherwise the layout takes this intent's value, or INVISIBLE when that
                // value is null.
                if (visibilityCondition.allFlagsTrue()) {
                    setState { copy(tabLayoutVisible = View.VISIBLE) }
                } else {
                    setState { copy(tabLayoutVisible = intent.visible ?: View.INVISIBLE) }
                }
            }

            TabIntent.HasInterceptChangeTab -> {
                setState { copy(interceptChangeTabFirstly = false) }
            }
        }
    }

    /**
     * 查找 Tab 对应的 MainTab 实例
     */
    fun findTabByKey(key: String): MainTab? {
        // Uses a case-sensitive key match and returns the first match, or null when the key is not
        // in tabList.
        return currentState.tabList.find { it.key.equals(key) }
    }

    // ========== Tab 重组相关方法 ==========
    
    /**
     * 重组 Tab 顺序
     * @param keys 新的 Tab key 列表
     * @param keepSelected 是否保持当前选中的 tab
     */
    fun reorderTabs(keys: List<String>, keepSelected: Boolean) {
        ensureMainThread()
        
        BLog.info(TAG, "[reorderTabs] 开始重组 Tab 顺序，keys: $keys")
        
        // Steps run in order: validation throws before any state changes, so a rejected key list
        // leaves tabList and the selection untouched.
        try {
            // 验证 Tab key 的有效性
            validateTabKeys(keys)
            
            // 重新构建 Tab 列表
            reorderTabList(keys, keepSelected)
            
            // 更新 ViewPager2 状态
            updateViewPager2State()
            
            BLog.info(TAG, "[reorderTabs] 重组 Tab 顺序完成")
            
        } catch (e: TabBarOperationError) {
            BLog.error(TAG, "[reorderTabs] 重组失败: ${e.message}")
            throw e
        } catch (e: Exception) {
            // Any non-TabBarOperationError is rewrapped, so callers inside the try only ever see
            // TabBarOperationError. The main-thread check sits outside the try and still throws
            // IllegalStateException.
            val error = TabBarOperationError.InvalidConfiguration(e.message ?: "未知错误")
            BLog.error(TAG, "[reorderTabs] 重组异常: ${e.message}")
            throw error
        }
    }
    
    /**
     * 智能切换到指定 tab
     */
    fun smartSwitchToTab(tabKey: String, data: String?): Boolean {
        ensureMainThread()
        
        // Lowercases the key so that mixed-case input matches the configuration keys.
        val normalizedKey = tabKey.toLowerCase()
        
        // 检查是否需要特殊处理的 tab
        if (normalizedKey !in TabBarConfigManager.excludedTabKeys) {
            // Only keys listed in excludedTabKeys get special handling here; every other key
            // returns false and the caller handles it.
            return false
        }
        
        BLog.info(TAG, "[smartSwitchToTab] 检查 tab 配置: $normalizedKey")
        
        // 处理挑战赛 tab 的特殊标志
        if (normalizedKey == "challenge".toLowerCase()) {
            BLog.info(TAG, "[smartSwitchToTab] 检测到 challenge tab 切换，设置访问标志")
            // The challenge key persists the access flag before any configuration lookup, so the
            // flag stays set even if the switch later fails.
            setChallengeAccessFlag(true, data)
        }
        
        // 检查当前配置是否已包含此 tab
        if (TabBarConfigManager.containsTabKey(normalizedKey)) {
            BLog.info(TAG, "[smartSwitchToTab] tab $normalizedKey 在当前配置中已存在")
            // No reorder is needed when the active configuration already has the tab.
            return true
        }
        
        // 查找并切换到包含此 tab 的配置
        val targetConfig = TabBarConfigManager.findConfigTypeByKey(normalizedKey)
        if (targetConfig == null) {
            BLog.warn(TAG, "[smartSwitchToTab] 未找到包含 tab $normalizedKey 的配置")
            return false
        }
        
        BLog.info(TAG, "[smartSwitchToTab] 准备切换到配置: ${targetConfig.displayName}")
        
        return try {
            // Uses keepSelected = false, so after the switch the selection comes from the new
            // configuration's defaultIndex. A thrown error becomes a false return instead of
            // propagating.
            switchToConfiguration(targetConfig, false)
            BLog.info(TAG, "[smartSwitchToTab] 配置切换完成")
            true
        } catch (e: Exception) {
            BLog.error(TAG, "[smartSwitchToTab] 配置切换失败: ${e.message}")
            false
        }
    }
    
    /**
     * 更新 ViewPager2 状态
     */
    private fun updateViewPager2State() {
        BLog.info(TAG, "[updateViewPager2State] 更新 ViewPager2 状态")
    }
    
    /**
     * 获取默认 Tab
     */
    fun getSelectedTab(): MainTab? {
        // Reads defaultTab from state, which createInitialState always fills with a non-null
        // value.
        return currentState.defaultTab
    }
    
    override fun onCleared() {
        refreshCoordinator.dispose()
        super.onCleared()
    }

    private fun ensureMainThread() {
        // Compares the current thread's Looper with the main Looper, because reorder and
        // configuration methods mutate state and emit events that are expected on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("此方法必须在主线程调用")
        }
    }

    /**
     * 禁用个人页 Tab
     */
    fun disablePersonalPage() {
        // Reloads the configuration from TabBarConfigManager and reorders to its keys. Because
        // this is also the coordinator's callback, it reaches reorderTabs' main-thread check.
        val currentConfig = TabBarConfigManager.reloadConfiguration()
        val currentTabKeys = currentState.tabList.map { it.key }
        
        // 如果当前配置与目标配置相同，无需切换
        if (currentTabKeys == currentConfig.tabKeys) {
            // Compares the key lists in order, so the same keys in a different order still trigger
            // a reorder.
            return
        }
        
        reorderTabs(currentConfig.tabKeys, true)
    }

    override fun createInitialState(): TabState {
        // Chooses between two configurations. Keys with no matching entry in defaultTabs are
        // dropped by mapNotNull, and falling back to the first tab keeps the result usable even
        // when the resolver and defaultIndex give nothing.
        val remixConfig = getRemixConfig()
        
        val (tabList, defaultTab) = if (shouldUseRemixConfig(remixConfig)) {
            // 使用 Remix 配置
            val config = TabBarConfigManager.resolveConfiguration(TabBarConfigType.REMIX_ENABLED)
            val tabs = config.tabKeys.mapNotNull { key ->
                defaultTabs.find { it.key == key }
            }
            // A persisted ad-channel flag forces ChallengeTab as the default, ahead of the
            // resolver and the configured defaultIndex.
            val defaultTab = if (ReleaseSP.challengeAdFlag.value) {
                ChallengeTab
            } else {
                // Resolution order is the diversion resolver, then config.defaultIndex, then the
                // first tab. Example: with 3 tabs and defaultIndex 5, getOrNull yields null and
                // the first tab is used.
                LaunchDiversionDefaultTabResolver.resolveDefaultTab(tabs, remixConfig) 
                    ?: tabs.getOrNull(config.defaultIndex)
                    ?: tabs.firstOrNull()
            }
            
            BLog.info(TAG, "[defaultState] 使用配置(Remix)，tabList: ${tabs.map { it.key }}, defaultTab: ${defaultTab?.key}")
            tabs to defaultTab
        } else {
            // 使用本地配置
            val config = TabBarConfigManager.resolveConfiguration(TabBarConfigType.DEFAULT_CONFIG)
            val tabs = config.tabKeys.mapNotNull { key ->
                defaultTabs.find { it.key == key }
            }
            val defaultTab = LaunchDiversionDefaultTabResolver.resolveDefaultTab(tabs) 
                ?: tabs.getOrNull(config.defaultIndex)
                ?: tabs.firstOrNull()
            
            BLog.info(TAG, "[defaultState] 使用本地配置(Default)，tabList: ${tabs.map { it.key }}, defaultTab: ${defaultTab?.key}")
            tabs to defaultTab
        }

        // 确保至少有一个tab，否则使用默认配置
        val finalTabList = if (tabList.isEmpty()) {
            // An empty list would leave nothing to show, so every tab in defaultTabs is used
            // instead.
            BLog.warn(TAG, "[defaultState] tabList 为空，使用默认配置")
            defaultTabs
        } else {
            tabList
        }
        
        // The last fallback is CreationTab, because TabState.defaultTab is non-null.
        val finalDefaultTab = defaultTab ?: finalTabList.firstOrNull() ?: CreationTab
        
        return TabState(initTab = true, tabList = finalTabList, defaultTab = finalDefaultTab)
    }

    /**
     * The Remix branch is taken if the user has ever been flagged for challenge access or if the
     * remote config enables remix.
     */
    private fun shouldUseRemixConfig(remixConfig: RemixConfig): Boolean = ReleaseSP.challengeAccessFlag.value || remixConfig.enableRemix

    private fun reorderTabList(
        newTabKeys: List<String>,
        keepSelected: Boolean
    ) {
        BLog.info(TAG, "[reorderTabList] 开始重组，keepSelected: $keepSelected")
        
        val currentSelectedTab = currentState.selectedTab
        val oldTabKeys = currentState.tabList.map { it.key }
        
        // Current instances come first, so find prefers an existing tab object over the static
        // defaultTabs entry with the same key.
        val allPossibleTabs = currentState.tabList + defaultTabs
        val validTabs = newTabKeys.mapNotNull { key ->
            allPossibleTabs.find { it.key == key }
        }

        // Every requested key must resolve; this mirrors validateTabKeys for callers that skip it.
        if (validTabs.size != newTabKeys.size) {
            throw TabBarOperationError.InvalidTabKey("部分 Tab key 无法找到对应的 Tab 实例")
        }

        setState { copy(tabList = validTabs) }
        // Must follow the tabList update, because updateSelectedIndex indexes into
        // currentState.tabList. validTabs maps one-to-one from newTabKeys, so positions in both
        // lists agree.
        updateSelectedIndex(newTabKeys, keepSelected)
        
        // 发送 Tab 重组完成事件
        notifyTabReorderCompleted(oldTabKeys, newTabKeys)
        
        BLog.info(TAG, "[reorderTabList] 重组完成")
    }

    private fun validateTabKeys(tabKeys: List<String>) {
        if (tabKeys.isEmpty()) {
            throw TabBarOperationError.InvalidConfiguration("Tab key 列表为空")
        }

        // 检查重复
        val duplicates = tabKeys.groupBy { it }.filter { it.value.size > 1 }
        // groupBy keeps first-appearance order. Example: ["a","b","b","a"] reports
        // DuplicateTabKey("a").
        if (duplicates.isNotEmpty()) {
            throw TabBarOperationError.DuplicateTabKey(duplicates.keys.first())
        }

        // 检查是否有效
        val allPossibleTabs = currentState.tabList + defaultTabs
        val invalidKeys = tabKeys.filter { key -> 
            allPossibleTabs.none { it.key == key }
        }
        if (invalidKeys.isNotEmpty()) {
            // When several keys are unknown, only the last one is reported.
            throw TabBarOperationError.InvalidTabKey(invalidKeys.last())
        }

        BLog.info(TAG, "[validateTabKeys] 验证通过，共 ${tabKeys.size} 个 Tab")
    }

    private fun updateSelectedIndex(newTabKeys: List<String>, keepSelected: Boolean) {
        // Keeps the same tab by key when it survives the reorder. If it was removed, the first tab
        // of the new list is selected.
        if (keepSelected && currentState.selectedTab != null) {
            val currentTabKey = currentState.selectedTab!!.key
            if (newTabKeys.contains(currentTabKey)) {
                val newIndex = newTabKeys.indexOf(currentTabKey)
                val newSelectedTab = currentState.tabList.getOrNull(newIndex)
                if (newSelectedTab != null) {
                    BLog.info(TAG, "[updateSelectedIndex] 保持当前选中: $currentTabKey, 新索引: $newIndex")
                    setState { copy(selectedTab = newSelectedTab) }
                    return
                }
            }

            BLog.info(TAG, "[updateSelectedIndex] 当前选中 Tab 被移除，选中第一个")
            setState { copy(selectedTab = currentState.tabList.firstOrNull()) }
        } else {
            // 使用配置中的默认索引
            val currentConfig = TabBarConfigManager.currentConfiguration
            // Clamps the configured index to the list bounds. Example: defaultIndex 7 with 5 tabs
            // selects index 4. An empty list is already rejected by validateTabKeys.
            val defaultIndex = currentConfig.defaultIndex.coerceIn(0, currentState.tabList.size - 1)
            BLog.info(TAG, "[updateSelectedIndex] 使用默认索引: $defaultIndex")

            setState { copy(selectedTab = currentState.tabList.getOrNull(defaultIndex)) }
        }
    }

    private fun setChallengeAccessFlag(
        flag: Boolean, 
        data: String?
    ) {
        // The flag is persisted in ReleaseSP, so it influences shouldUseRemixConfig on the next
        // launch.
        ReleaseSP.challengeAccessFlag.value = flag
        BLog.info(TAG, "[setChallengeAccessFlag] 挑战访问标志已设置为: $flag")
        
        // 特殊处理 Challenge Ads 渠道
        if (!data.isNullOrEmpty()) {
            try {
                val jsonObj = JSONObject(data)
                // Only the string value "1" marks the ad channel. Malformed JSON is logged and
                // ignored, and the access flag set above stays in place.
                val isFromGuguAd = jsonObj.optString("is_from_gugu_ad") == "1"
                if (isFromGuguAd) {
                    ReleaseSP.challengeAdFlag.value = true
                    BLog.info(TAG, "[setChallengeAccessFlag] 标记为咕咕投流渠道")
                }
            } catch (e: Exception) {
                BLog.error(TAG, "[setChallengeAccessFlag] data 解析失败: ${e.message}")
            }
        }
    }

    
    /**
     * 记录 tab 展示时间（当前为空实现）
     */
    private fun recordTabShowTime(tabKey: String, startTime: Long) {
    }
    
    // ========== 配置切换相关方法 ==========
    
    /**
     * 切换到指定的配置
     * @param configType 目标配置类型
     * @param keepSelected 是否保持当前选中的 tab
     */
    fun switchToConfiguration(configType: TabBarConfigType, keepSelected: Boolean) {
        ensureMainThread()
        
        BLog.info(TAG, "[switchToConfiguration] 切换到配置: ${configType.displayName}")
        
        try {
            val targetConfig = TabBarConfigManager.getConfigurationForType(configType)
            reorderTabs(targetConfig.tabKeys, keepSelected)
            
            BLog.info(TAG, "[switchToConfiguration] 配置切换完成")
            
        } catch (e: TabBarOperationError) {
            BLog.error(TAG, "[switchToConfiguration] 配置切换失败: ${e.message}")
            throw e
        } catch (e: Exception) {
            val error = TabBarOperationError.InvalidConfiguration(e.message ?: "未知错误")
            BLog.error(TAG, "[switchToConfiguration] 配置切换异常: ${e.message}")
            throw error
        }
    }
    
    /**
     * 通知 Tab 重组完成
     */
    private fun notifyTabReorderCompleted(oldKeys: List<String>, newKeys: List<String>) {
        // Runs after updateSelectedIndex, so both indices describe the newly selected tab.
        // oldSelectedIndex is null and newSelectedIndex is -1 when that key is absent from the
        // matching list.
        val context = TabReorderContext(
            oldKeys = oldKeys,
            newKeys = newKeys,
            oldSelectedIndex = currentState.selectedTab?.let { oldKeys.indexOf(it.key) }?.takeIf { it >= 0 },
            newSelectedIndex = currentState.selectedTab?.let { newKeys.indexOf(it.key) }?.takeIf { it >= 0 } ?: -1,
            timestamp = System.currentTimeMillis()
        )
        
        BLog.info(TAG, "[notifyTabReorderCompleted] ${context.oldKeys.joinToString()} -> ${context.newKeys.joinToString()}")
        
        sendEvent(TabEvent.TabReorderCompleted(oldKeys, newKeys))
    }

    companion object {
        private const val TAG = "TabViewModel"

        // 全量 tab 列表，包含当前不在 tabList 中的 tab
        private val defaultTabs: List<MainTab> = listOf(
            CreationTab,
            InspirationTab,
            ChallengeTab,
            PortfolioTab,
            ProfileTab,
        )

        /**
         * A failed or mistyped settings lookup falls back to a default RemixConfig, so
         * createInitialState never throws here.
         */
        fun getRemixConfig(): RemixConfig = runCatching {
            obtainConfig(RemixConfigSettings::class) as RemixConfig
        }.getOrElse {
            BLog.error(TAG, "获取 remix_config settings 失败，使用默认配置", it)
            RemixConfig()
        }
    }
}

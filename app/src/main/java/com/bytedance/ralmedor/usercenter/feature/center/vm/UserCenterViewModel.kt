/*
 * Drives the user center and settings screens: it holds a UserCenterState, turns UserCenterIntent
 * values into state changes or one-off UserCenterEvent values, and builds the grouped lists of
 * setting items that the pages render. Every list rebuild goes through createSettingListContext,
 * which copies the current feedback, inbox, watermark and scene values and applies any override,
 * and then through buildSettingGroups, which picks the full five-group list or the short guest
 * list by scene. Values that come from elsewhere (user settings, inspiration badge, inbox red dot,
 * feedback status, disk cache size) arrive in viewModelScope coroutines, and most of them rebuild
 * the list when they land. Account listeners are wired up in init and released in onCleared, and
 * repeated taps on the version row unlock developer mode.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import android.content.ClipData
import android.text.format.Formatter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.diskcleanapi.DiskCleanApi
import com.bytedance.ralmedor.diskcleanapi.config.DiskCleanTechConfigSettings
import com.bytedance.ralmedor.usercenter.data.UserSettingsStore
import com.bytedance.ralmedor.usercenter.feature.center.SettingsScene
import com.bytedance.ralmedor.usercenter.feature.center.components.BaseItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.ButtonItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.ButtonWithDotItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.ContentItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.GoSettingItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.InspirationBadgeUIModel
import com.bytedance.ralmedor.usercenter.feature.center.components.IntentLinkItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.LinkItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.LynxItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.NextItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.SmartSchemaItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.SwitchItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.TextItemData
import com.bytedance.ralmedor.usercenter.feature.center.config.UserCenterConfigSettings
import com.bytedance.ralmedor.usercenter.feature.center.config.creatorCommunityConfig
import com.bytedance.ralmedor.usercenter.feature.center.config.userManualConfig
import com.bytedance.ralmedor.usercenter.feature.center.helper.AppPermissionSettingHelper
import com.bytedance.ralmedor.usercenter.feature.personalized.config.loadPageConfig
import com.bytedance.ralmedor.usercenter.report.annotations.UserCenterTracker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountOwnership
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.account.IInBoxMessageApi
import com.bytedance.dreamina.account.UserFeedBackApi
import com.bytedance.dreamina.report.business.reporter.account.UcLogoutClickReporter
import com.bytedance.dreamina.settings.nativesettings.HelpCenterAbSettings
import com.bytedance.dreamina.settings.nativesettings.utils.HelpCenterUtils
import com.bytedance.dreamina.settings.profile.isPersonalPageFollowEnabled
import com.bytedance.dreamina.storyapi.repository.IInspirationBadgeRepository
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.ralmedor.R
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.api.IBDAccount
import com.lm.components.clipboard.ClipboardBPEAManager
import com.tordetix.manager.ClipboardPermissionManager
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.Feedback
import com.mimenix.compose.icon.common.File
import com.mimenix.compose.icon.common.Signout
import com.mimenix.compose.icon.common.UserHouse
import com.mimenix.compose.icon.common.UserInCard
import com.mimenix.compose.icon.common.Version
import com.mimenix.compose.icon.common.Warning
import com.mimenix.config.getConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.appContext
import com.mimenix.core.context.hostEnv
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.ug_picker.api.UGPickerAPI
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.util.showToast
import kotlinx.coroutines.launch

/**
 * 用户中心 ViewModel
 * 使用MVI框架实现状态管理
 */
class UserCenterViewModel(
    private val bdAccount: IBDAccount,
    var feedBackApi: UserFeedBackApi,
    var inboxMessageApi: IInBoxMessageApi,
    var badgeRepository: IInspirationBadgeRepository,
    var userSettingsRepository: IUserSettingsRepository,
    var diskCleanApi: DiskCleanApi
) : BaseMviViewModel<UserCenterState, UserCenterIntent, UserCenterEvent>() {

    /**
     * Set from the extra of a ReportShow intent and stays null until one arrives; nothing in this
     * class reads it back.
     */
    var reportParams: Map<String, Any>? = null

    /**
     * Refreshes the header avatar and nickname from IAccountService when the event's a field
     * equals 0, and leaves state untouched for any other value. orEmpty turns a missing avatar or
     * nickname into an empty string, so the state fields are never null.
     */
    private val userInfoChangeListener = BDAccountEventListener { event ->
        BLog.i("UserCenterActivity", "获取到监听")
        if (event.a == 0) {
            val accountService = SPIService.get<IAccountService>()
            setState { copy(avatarUrl = accountService.getAvatarUrl().orEmpty(), userName = accountService.nickname.orEmpty()) }
        }
    }

    /**
     * Re-fetches user settings on every login status change, so the watermark switch and the
     * rebuilt list reflect the account after the change; ucEnterFrom is only logged.
     */
    private val accountUpdateListener = object : AccountUpdateListener {
        override fun onLoginStatusUpdate(ucEnterFrom: String) {
            BLog.i("UserCenterActivity", "onLoginStatusUpdate, ucEnterFrom=$ucEnterFrom")
            fetchUserSettings()
        }
    }

    init {
        BLog.i("UserCenterViewModel", "init $this")
        // The same listener object is passed to bdAccount.b in onCleared, which is why it is kept
        // in a field instead of being created inline.
        bdAccount.a(userInfoChangeListener)

        // 注册登录信息更新监听，刷新用户设置
        val accountService = SPIService.get<IAccountService>()
        // Paired with removeAccountUpdateListener in onCleared, which is given the same object.
        accountService.addAccountUpdateListener(accountUpdateListener)

        // 监听信箱红点更新
        observeInboxRedDot()
        // Each of these three calls launches its own coroutine, so their results can land in any
        // order. The red dot and the cache size each rebuild settingItems, while the badge only
        // sets inspirationBadge.
        fetchInspirationBadge()
        loadDiskCacheSize()
    }

    /**
     * 拉取用户设置（AigcWatermarkBan 状态）
     */
    fun fetchUserSettings() {
        // Runs off the caller's thread in viewModelScope, so callers such as the login listener
        // and the RefreshUserSettings intent return at once, before the settings arrive.
        viewModelScope.launch {
            try {
                val userSettings = userSettingsRepository.getUserSettings()
                // A null settings object counts as the ban being off. The whole object is handed
                // to UserSettingsStore before state changes, and the same flag then sets both the
                // state field and the switch row in a single copy.
                val aigcWatermarkBanEnabled = userSettings?.aigcWatermarkBanEnabled ?: false
                UserSettingsStore.applySettings(userSettings)
                setState {
                    copy(
                        aigcWatermarkBanEnabled = aigcWatermarkBanEnabled,
                        settingItems = buildSettingGroups(
                            createSettingListContext(aigcWatermarkBanEnabled = aigcWatermarkBanEnabled)
                        )
                    )
                }
            } catch (e: Exception) {
                // Failures are only logged, so the switch, the list and the store keep their
                // earlier values.
                BLog.e("UserCenterActivity", "fetchUserSettings failed", e)
            }
        }
    }

    /**
     * 构建设置列表组
     */
    internal fun buildSettingGroups(context: SettingListContext): List<List<BaseItemData>> {
        // DEFAULT gets the full five-group list. GUEST_FROM_LOGIN gets a single group and ignores
        // the context's inbox red dot, watermark flag and cache size.
        return when (context.settingsScene) {
            SettingsScene.DEFAULT -> createSettingsItemGroupList(
                showDebugItem = context.showDebugItem,
                hasFeedBackUpdated = context.hasFeedBackUpdated,
                inboxRedDot = context.inboxRedDot,
                aigcWatermarkBanEnabled = context.aigcWatermarkBanEnabled,
                diskCacheSize = context.diskCacheSize
            )

            SettingsScene.GUEST_FROM_LOGIN -> createBasicSettingGroups(
                context.showDebugItem,
                context.hasFeedBackUpdated
            )
        }
    }

    /** sendIntent in the call form the pages use. */
    fun onIntent(intent: UserCenterIntent) = sendIntent(intent)

    /** sendEvent in the call form the pages use. */
    fun onEvent(event: UserCenterEvent) = sendEvent(event)

    /**
     * 处理 UI 意图
     */
    public override fun handleIntent(uiIntent: UserCenterIntent) {
        // Each branch changes state, hands off to a helper that may launch a coroutine, or emits a
        // one-off event. Intents that match no branch fall into the empty else branch and have no
        // effect.
        when (uiIntent) {
            is UserCenterIntent.LoginInfoUpdate -> {
            }

            is UserCenterIntent.InitSettingsScene -> {
                // The scene is stored and the list rebuilt in one copy. The explicit scene
                // argument is needed because the default in createSettingListContext reads
                // currentState, which still holds the old scene while this copy is being built.
                setState {
                    copy(
                        settingsScene = uiIntent.scene,
                        settingItems = buildSettingGroups(createSettingListContext(settingsScene = uiIntent.scene))
                    )
                }
            }

            is UserCenterIntent.ReportShow -> {
                reportParams = uiIntent.extra
            }

            is UserCenterIntent.GotoScanQr -> {
                sendEvent(UserCenterEvent.GotoScanQr)
            }

            is UserCenterIntent.SettingItemClick -> {
                handleSettingItemClick(uiIntent.item)
            }

            is UserCenterIntent.Back -> {
                // Pops the top destination but never the last one: a stack of A, B becomes A,
                // while a stack holding only A stays as it is. navigationEvent becomes
                // PopBackStack in both cases.
                setState { copy(navigationEvent = NavigationEvent.PopBackStack, navigationStack = if (navigationStack.size > 1) navigationStack.dropLast(1) else navigationStack) }
            }

            is UserCenterIntent.Navigate -> {
                // navigationEvent stays NavigateTo until a ClearNavigationEvent intent sets it
                // back to IDLE, so a new Navigate before that clear leaves the flag unchanged and
                // only grows the stack.
                setState { copy(navigationEvent = NavigationEvent.NavigateTo, navigationStack = navigationStack + uiIntent.destination) }
            }

            is UserCenterIntent.ClearNavigationEvent -> {
                setState { copy(navigationEvent = NavigationEvent.IDLE) }
            }

            is UserCenterIntent.ChangeAvatarDialogVisible -> {
                setState { copy(avatarDialogVisible = uiIntent.visible) }
            }

            is UserCenterIntent.RefrishUserInfo -> {
                // After the bdAccount.a call, checkFeedbackReply asks for the feedback status and
                // rebuilds the list with the answer once it arrives.
                bdAccount.a("normal")
                //检测反馈红点
                checkFeedbackReply()
            }

            is UserCenterIntent.RefreshUserSettings -> {
                fetchUserSettings()
            }

            is UserCenterIntent.ChangeLogoutDialogVisible -> {
                setState { copy(logoutDialogVisible = uiIntent.visible) }
            }

            is UserCenterIntent.ChangeLoadindState -> {
                setState { copy(loadingShow = uiIntent.showing) }
            }

            is UserCenterIntent.InitReportInfo -> {
                setState { copy(reportExtra = uiIntent.extra) }
            }

            is UserCenterIntent.RefreshPermissionSettingsEvent -> {
                // Bumping refreshNum makes each request produce a state that differs from the
                // previous one, even though no permission value is held in state.
                setState { copy(refreshNum = refreshNum + 1) }
            }

            is UserCenterIntent.UpdateAigcWatermarkBan -> {
                val willEnable = uiIntent.enabled
                // The comparison uses the switch value held in state, not the value in
                // UserSettingsStore.
                val isCurrentlyEnabled = currentState.aigcWatermarkBanEnabled
                // Only a change from off to on can open the confirmation dialog. For example,
                // state false with intent true asks for confirmation unless it was already given,
                // while state true with intent false, or any unchanged pair, is submitted
                // directly.
                if (willEnable && !isCurrentlyEnabled) {
                    // 关闭→开启：若未确认过二次弹窗则弹窗，已确认过则直接提交
                    if (UserSettingsStore.isDisableWatermarkDialogShown()) {
                        // The dialog was confirmed on an earlier toggle, so the change is
                        // submitted straight away.
                        updateAigcWatermarkBan(true)
                    } else {
                        // 展示二次确认弹窗
                        setState { copy(showAigcWatermarkAgreeDialog = true) }
                    }
                } else {
                    // 开启→关闭 或 未变化：直接提交
                    updateAigcWatermarkBan(uiIntent.enabled)
                }
            }

            is UserCenterIntent.DismissAigcWatermarkDialog -> {
                // 用户取消二次确认弹窗，关闭弹窗
                setState { copy(showAigcWatermarkAgreeDialog = false) }
            }

            is UserCenterIntent.ConfirmAigcWatermarkBan -> {
                // 用户确认二次弹窗，关闭弹窗并标记已弹过，然后提交
                setState { copy(showAigcWatermarkAgreeDialog = false) }
                // The shown flag is stored before the submit, so later off-to-on toggles skip the
                // dialog even if this submit fails.
                UserSettingsStore.setDisableWatermarkDialogShown(true)
                updateAigcWatermarkBan(true)
            }

            is UserCenterIntent.ExecuteDiskClean -> {
                // The loading flag, the cleaning call, the success or failure event and the reload
                // of the cache size are all handled inside executeDiskClean.
                executeDiskClean()
            }

            else -> {

            }
        }
    }

    /**
     * 处理设置项点击
     */
    private fun handleSettingItemClick(item: BaseItemData) {
        // The click is reported with the state's reportExtra merged with the item's own extra, and
        // a missing extra is treated as an empty map. Map.plus keeps the right-hand value for
        // duplicate keys, so the item's entries win.
        if (item.reportAction != null) {
            UserCenterTracker.reportPersonalPage(
                item.reportAction,
                currentState.reportExtra + (item.extra
                    ?: mutableMapOf())
            )
        }

        // 消息通知设置页：优先于通用跳转处理
        if (item.isMessageNotificationSettings()) {
            // These two checks come before the type dispatch below, so a matching item opens its
            // own page whatever its subtype and never reaches the id switch.
            sendIntent(UserCenterIntent.Navigate(Route_MessageNotificationSettings))
            return
        }
        // 记忆设置二级页
        if (item.isMemorySettings()) {
            sendIntent(UserCenterIntent.Navigate(Route_MemorySettings))
            return
        }

        // Typed link items emit an event that carries their target. Every other item type falls
        // through to the id switch, and an id that matches nothing there is ignored.
        when (item) {
            is LinkItemData -> {
                sendEvent(UserCenterEvent.OpenWebView(item.url, item.lynxSessionId))
            }

            is IntentLinkItemData -> {
                sendEvent(UserCenterEvent.OpenIntent(item.url))
            }

            is LynxItemData -> {
                sendEvent(UserCenterEvent.OpenLynx(item.schema))
            }

            is SmartSchemaItemData -> {
                sendEvent(UserCenterEvent.SmartSchema(item.schema))
            }

            else -> {
                // 点击后跳转事件
                when (item.id) {
                    "UserId" -> {
                        val accountService = SPIService.get<IAccountService>()
                        // Copies the account's user id as text and shows the default copy toast.
                        copyToClipboard(accountService.userId.toString())
                    }

                    "SubscriptionManagement" -> {
                        sendEvent(UserCenterEvent.GotoSubscriptionManagementPage)
                    }

                    "logout" -> {
                        // Opens the logout confirmation through the intent path, so it is handled
                        // the same way as a ChangeLogoutDialogVisible intent sent from the page,
                        // and then reports the click.
                        sendIntent(UserCenterIntent.ChangeLogoutDialogVisible(true))
                        UcLogoutClickReporter("douyin", "uc_login").report()
                    }

                    "MyPublishCreations" -> {
                        sendEvent(UserCenterEvent.GotoMyPublishCreations)
                    }

                    "AigcWatermarkBan" -> {
                    }

                    "AppPermissionSettings", "AgreementAndQualification", "QualificationCertificate" -> {
                        // These three ids open a secondary list page. Route_SettingList carries
                        // the id, which getSettingItemsById maps to the matching groups, and the
                        // item's text.
                        sendIntent(UserCenterIntent.Navigate(Route_SettingList(item.id, item.text)))
                    }

                    "Subscription" -> {
                        sendEvent(UserCenterEvent.GotoSubscriptionPage)
                    }

                    "current_version" -> {
                        // Counts taps on the version row toward developer mode. The count lives in
                        // state and nothing in this class resets it.
                        setState { copy(versionClickTime = currentState.versionClickTime + 1) }

                        // The hint text differs between debug and non-debug builds.
                        val tips = if (appContext().isDebug) {
                            "获取did/uid"
                        } else {
                            "进入开发者模式"
                        }

                        val versionClickTime = currentState.versionClickTime
                        // Hints appear only on taps 5 to 9. With a count of 7 the toast reports 10
                        // - 7 = 3 steps left. From tap 10 on, developer mode is switched on and
                        // the list is rebuilt with the debug items.
                        if (versionClickTime in 5..9) {
                            showToast("只需要${maxStep - currentState.versionClickTime}步$tips")
                        }
                        if (currentState.versionClickTime >= maxStep) {
                            // developerModeEnabled lives in the companion object, so once set it
                            // becomes the default showDebugItem for every later rebuild, in this
                            // instance and in any other within the process.
                            developerModeEnabled = true
                            setState {
                                copy(settingItems = buildSettingGroups(createSettingListContext(showDebugItem = true)))
                            }
                        }
                    }

                    "DeviceId" -> {
                        // Copies the device id and shows the default copy toast.
                        copyToClipboard(appContext().deviceId)
                    }

                    "UgPicker" -> {
                        sendEvent(UserCenterEvent.GotoUgPickerPage)
                    }

                    "UpdateFeedbackDot" -> {
                        // Calls openFeedback or closeFeedback on feedBackApi, depending on whether
                        // state currently flags an unread feedback reply.
                        if (currentState.hasFeedBackUpdated) {
                            feedBackApi.openFeedback()
                        } else {
                            feedBackApi.closeFeedback()
                        }
                    }

                    "develop" -> {
                        sendEvent(UserCenterEvent.GotoDevelop)
                    }

                    "DiskClean" -> {
                        sendEvent(UserCenterEvent.GotoDiskClean)
                    }

                    else -> {
                        // Permission rows are recognised by their id prefix. The clipboard row
                        // toggles the manager's flag. The OtherPermissions row always opens the
                        // system app settings. Any other prefixed row that is a GoSettingItemData
                        // shows a close dialog when the permission is already granted and opens
                        // app settings otherwise. A prefixed row of any other type does nothing.
                        if (item.id.startsWith("PermissionSetting_")) {
                            if (item.id == "PermissionSetting_ClipboardAccess") {
                                val enabled = ClipboardPermissionManager.isEnabled
                                // Writes the opposite of the value just read, so each tap toggles
                                // the flag, for example from true to false.
                                ClipboardPermissionManager.setClipboardEnabled(!enabled)
                                // The refresh intent bumps refreshNum, so the permission page sees
                                // a new state after the toggle.
                                sendIntent(UserCenterIntent.RefreshPermissionSettingsEvent.instance)
                            } else if (item.id != "PermissionSetting_OtherPermissions") {
                                val goSettingItem = item as? GoSettingItemData
                                if (goSettingItem != null) {
                                    if (goSettingItem.isPermissionGranted) {
                                        // A missing dialog title or content is sent as an empty
                                        // string.
                                        sendEvent(
                                            UserCenterEvent.ShowPermissionCloseDialog(
                                                goSettingItem.closeDialogTitle ?: "",
                                                goSettingItem.closeDialogContent ?: ""
                                            )
                                        )
                                    } else {
                                        sendEvent(UserCenterEvent.OpenAppPermissionSettings)
                                    }
                                }
                            } else {
                                sendEvent(UserCenterEvent.OpenAppPermissionSettings)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 复制到剪贴板
     */
    private fun copyToClipboard(text: String, tip: String = "复制成功") {
        // The first argument is a fixed tag string for ClipboardBPEAManager. The clip is plain
        // text with a null label, and the third argument is null.
        ClipboardBPEAManager.setPrimaryClip(
            "bpea-getprimaryclip_developeractivity_test",
            ClipData.newPlainText(null, text), null
        )
        showToast(tip)
    }

    /**
     * 监听信箱红点更新
     */
    private fun observeInboxRedDot() {
        // Each call starts another collector in viewModelScope, so this runs once, from init.
        checkInBoxRedDotUpdate()
    }

    /**
     * 获取灵感徽章数据
     */
    private fun fetchInspirationBadge() {
        BLog.i("UserCenterActivity", "[fetchInspirationBadge] 开始获取徽章数据")
        viewModelScope.launch {
            try {
                // Any exception from the repository lands in the catch below and clears the badge.
                val badges = badgeRepository.getBadges()
                BLog.i("UserCenterActivity", "[fetchInspirationBadge] 获取到徽章数据: size=${badges?.size ?: 0}")

                // 取第一个徽章
                val firstBadge = badges.firstOrNull()

                if (firstBadge != null && !firstBadge.badgeProfileUrl.isNullOrEmpty()) {
                    // The non-null assertion on badgeProfileUrl rests on the isNullOrEmpty check
                    // in the condition above.
                    val badgeModel = InspirationBadgeUIModel(
                        iconUrl = firstBadge.badgeProfileUrl!!,
                        badgeId = firstBadge.badgeId,
                        bizModel = firstBadge
                    )

                    BLog.i("UserCenterActivity", "[fetchInspirationBadge] 成功获取徽章: badgeId=${firstBadge.badgeId}, url=${firstBadge.badgeProfileUrl}")
                    setState {
                        copy(inspirationBadge = badgeModel)
                    }
                    BLog.i("UserCenterActivity", "[fetchInspirationBadge] 状态已更新，徽章模型: ${currentState.inspirationBadge}")
                } else {
                    // 没有有效的徽章数据，清除badge状态
                    BLog.i("UserCenterActivity", "[fetchInspirationBadge] 没有有效的徽章数据，firstBadge=$firstBadge, profileIconUrl=${firstBadge?.badgeProfileUrl}")
                    setState {
                        copy(inspirationBadge = null)
                    }
                }
            } catch (e: Exception) {
                // 请求失败时不显示badge
                BLog.e("UserCenterActivity", "[fetchInspirationBadge] 获取徽章失败", e)
                setState {
                    copy(inspirationBadge = null)
                }
            }
        }
    }

    private fun checkInBoxRedDotUpdate() {
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives. Each emission's message string becomes
            // the inbox red-dot value and triggers a list rebuild through onInBoxRedDotUpdate.
            inboxMessageApi.getRedDotFlow()
                .collect { redDotInfo ->
                    onInBoxRedDotUpdate(redDotInfo.message)
                }
        }
    }

    /**
     * 执行磁盘缓存清理
     */
    private fun executeDiskClean() {
        viewModelScope.launch {
            // Loading is shown before the cleaning call and hidden again on both the success path
            // and the failure path.
            setState { copy(loadingShow = true) }
            // The success event is sent before the size reload starts its own coroutine, so the
            // refreshed cache size subtitle appears after the event.
            try {
                // 执行清理
                diskCleanApi.cleanAll()

                // 清理完成，清除loading状态
                setState { copy(loadingShow = false) }

                // 发送清理成功事件
                sendEvent(UserCenterEvent.DiskCleanSuccess)

                // 重新计算缓存大小
                loadDiskCacheSize()
            } catch (e: Exception) {
                // On failure the list is not rebuilt, so the cache size subtitle keeps its earlier
                // text, and DiskCleanFailed is emitted.
                BLog.e("UserCenterActivity", "磁盘缓存清理失败", e)
                setState { copy(loadingShow = false) }
                sendEvent(UserCenterEvent.DiskCleanFailed)
            }
        }
    }

    /**
     * 计算并更新磁盘缓存大小
     */
    fun loadDiskCacheSize() {
        viewModelScope.launch {
            try {
                // This is the only caller that passes a real size to createSettingListContext.
                // Rebuilds from anywhere else use the default of -1, which leaves the DiskClean
                // subtitle empty.
                val size = diskCleanApi.getCacheSize()
                setState {
                    copy(settingItems = buildSettingGroups(createSettingListContext(diskCacheSize = size)))
                }
            } catch (e: Exception) {
                // On failure only a log line is written, and the list stays as it was.
                BLog.e("UserCenterActivity", "加载磁盘缓存大小失败", e)
            }
        }
    }

    /**
     * Hands userInfoChangeListener to bdAccount.b and removes accountUpdateListener, mirroring the
     * two calls in init, then calls clearFeedback on feedBackApi.
     */
    override fun onCleared() {
        super.onCleared()
        bdAccount.b(userInfoChangeListener)
        SPIService.get<IAccountService>().removeAccountUpdateListener(accountUpdateListener)
        feedBackApi.clearFeedback()
    }

    /**
     * 构建 UI 状态
     */
    override fun createInitialState(): UserCenterState {
        val accountService = SPIService.get<IAccountService>()
        // The watermark flag is read from UserSettingsStore because no settings fetch has been
        // made by this point. fetchUserSettings or updateAigcWatermarkBan replace it later.
        val aigcWatermarkBanEnabled = UserSettingsStore.isAigcWatermarkBanEnabled()
        val avatarUrl = accountService.getAvatarUrl().orEmpty()
        val nickname = accountService.nickname

        // The avatar header appears only for a logged-in user when personal-page follow is
        // disabled. The phone-bind red dot appears for a logged-in user whose bdAccount.mobile is
        // null or blank.
        val showProfileEntry = !isPersonalPageFollowEnabled() && accountService.isLoggedIn
        val needBindPhone = accountService.isLoggedIn && bdAccount.mobile.isNullOrBlank()

        // The context is built positionally instead of through createSettingListContext, whose
        // defaults read currentState. Arguments in order: developer mode from the companion, no
        // feedback reply, an empty inbox red dot, the stored watermark flag, a cache size of -1
        // (empty subtitle) and the DEFAULT scene.
        val settingItems = buildSettingGroups(
            SettingListContext(
                developerModeEnabled,
                false,
                "",
                aigcWatermarkBanEnabled,
                -1L,
                SettingsScene.DEFAULT
            )
        )
        val state = UserCenterState(
            avatarUrl = avatarUrl,
            userName = nickname.orEmpty(),
            settingItems = settingItems,
            showAvatarHeader = showProfileEntry,
            logoutDialogVisible = false,
            showPhoneBindRedDot = needBindPhone,
            aigcWatermarkBanEnabled = aigcWatermarkBanEnabled
        )
        BLog.i("UserCenterViewModel", "avatarUrl" + state.avatarUrl)
        return state
    }

    /**
     * Stores the red-dot string and rebuilds the list with it in the same copy, so the
     * message-center row and inboxMessageRedDot always agree.
     */
    fun onInBoxRedDotUpdate(inboxRedDot: String) {
        setState {
            copy(
                settingItems = buildSettingGroups(createSettingListContext(inboxRedDot = inboxRedDot)),
                inboxMessageRedDot = inboxRedDot
            )
        }
    }

    /**
     * 提交 AigcWatermarkBan 用户设置，调用 API 后更新内存缓存和 UI
     *
     * @param aigcWatermarkBanEnabled true=开启，false=关闭
     */
    private fun updateAigcWatermarkBan(aigcWatermarkBanEnabled: Boolean) {
        viewModelScope.launch {
            try {
                // The server update comes first, then the store, then state. If the request
                // throws, neither the store nor the state flag changes.
                userSettingsRepository.updateApproveEnabled(aigcWatermarkBanEnabled)
                UserSettingsStore.setAigcWatermarkBanEnabled(aigcWatermarkBanEnabled)
                setState {
                    copy(
                        aigcWatermarkBanEnabled = aigcWatermarkBanEnabled,
                        settingItems = buildSettingGroups(
                            createSettingListContext(aigcWatermarkBanEnabled = aigcWatermarkBanEnabled)
                        )
                    )
                }
            } catch (e: Exception) {
                BLog.e("UserCenterActivity", "updateAigcWatermarkBan failed", e)
                // The failure toast uses a string resource. The list is then rebuilt from the
                // unchanged aigcWatermarkBanEnabled in state, so the switch row shows the value
                // held before the attempt.
                showToast(getString(R.string.aigc_watermark_ban_update_failed))
                setState { copy(settingItems = buildSettingGroups(createSettingListContext())) }
            }
        }
    }

    /**
     * 获取指定 ID 的设置项列表
     *
     * @param settingId 设置项 ID
     * @return 设置项列表
     */
    fun getSettingItemsById(settingId: String): List<List<BaseItemData>> {
        // The keys are the same three ids that open Route_SettingList in handleSettingItemClick.
        // Any other id yields an empty list.
        return when (settingId) {
            "QualificationCertificate" -> {
                createQualificationGroups()
            }

            "AgreementAndQualification" -> {
                createAgreementGroups()
            }

            "AppPermissionSettings" -> {
                // Permission rows come from AppPermissionSettingHelper, which is given the
                // application object.
                return AppPermissionSettingHelper.getPermissionSettingItems(ModuleCommon.getApplication())
            }

            else -> {
                emptyList()
            }
        }
    }


    /**
     * 创建基础设置项组
     */
    private fun createBasicSettingGroups(
        showDebugItem: Boolean,
        hasFeedBackUpdated: Boolean
    ): List<List<BaseItemData>> {
        // With the help-center entrance the schema is built by HelpCenterUtils. Otherwise it is
        // the feedback schema from PipPitLynxSchemaConfigSettings, with unread=1 appended when a
        // reply is unread. In both variants an unread reply adds a subtitle and an empty dot text,
        // and feed_back_notice is reported as 1, or 0 when there is none.
        val feedBackItem =
            getConfig(HelpCenterAbSettings::class).hasEntrance
                .let { helpCenterAb ->
                    if (helpCenterAb) {
                        ButtonWithDotItemData(
                            id = "UserFeedback",
                            icon = IconPack.Common.Feedback,
                            title = "帮助中心",
                            subtitle = if (hasFeedBackUpdated) "有新回复" else "",
                            dotText = if (hasFeedBackUpdated) "" else null,
                            schema = HelpCenterUtils.buildUrl("settings_page"),
                            lynxSessionId = "feedback",
                            extra = mapOf(
                                "feed_back_notice" to if (hasFeedBackUpdated) "1" else "0"
                            )
                        )
                    } else {
                        ButtonWithDotItemData(
                            id = "UserFeedback",
                            icon = IconPack.Common.Feedback,
                            title = "帮助中心",
                            subtitle = if (hasFeedBackUpdated) "有新回复" else "",
                            dotText = if (hasFeedBackUpdated) "" else null,
                            schema = getConfig(PipPitLynxSchemaConfigSettings::class)
                                .userCenter.userFeedback.schema
                                .run {
                                    if (hasFeedBackUpdated) {
                                        UrlUtils.appendParam(this, "unread", "1")
                                    } else this
                                }, lynxSessionId = "feedback",
                            extra = mapOf(
                                "feed_back_notice" to if (hasFeedBackUpdated) "1" else "0"
                            )
                        )
                    }

                }

        // Everything goes into one group. This scene has no inbox, watermark, subscription, cache,
        // id or logout rows.
        val settingItems = mutableListOf<List<BaseItemData>>()
        val group5 = mutableListOf<BaseItemData>()
        group5.add(feedBackItem)
        if (userManualConfig().enable) {
            group5.add(
                LinkItemData(
                    id = "UserManual",
                    title = "学习手册",
                    link = userManualConfig().url,
                    lynxSessionId = "user_guide",
                    openInBrowser = false
                )
            )
        }
        if (creatorCommunityConfig().enable) {
            group5.add(
                LinkItemData(
                    id = "CreatorCommunity",
                    title = "创作者社群",
                    link = creatorCommunityConfig().url,
                    openInBrowser = false
                )
            )
        }

        group5.add(
            ButtonItemData(
                id = "current_version",
                icon = IconPack.Common.Version,
                title = "当前版本",
                subtitle = appContext().versionName
            )
        )
        group5.add(
            NextItemData(
                id = "AgreementAndQualification",
                icon = IconPack.Common.Warning,
                title = "相关协议和政策",
                schema = "related_agreements"
            )
        )


        // Disclosure items from buildDisclosureItems sit between the agreements row and the
        // optional developer entry.
        group5.addAll(buildDisclosureItems())
        // Only the developer entry is added here, even in debug builds, unlike the full list,
        // which shows device and user id rows instead.
        if (showDebugItem) {
            group5.add(
                NextItemData(
                    id = "develop",
                    icon = IconPack.Common.Version,
                    title = "开发者模式",
                )
            )
        }


        settingItems.add(group5.toList())

        return settingItems.toList()
    }

    /**
     * 创建设置项组
     */
    private fun createSettingsItemGroupList(
        showDebugItem: Boolean,
        hasFeedBackUpdated: Boolean,
        inboxRedDot: String,
        aigcWatermarkBanEnabled: Boolean,
        diskCacheSize: Long
    ): List<List<BaseItemData>> {
        // Built the same way as in createBasicSettingGroups, except that the config-schema variant
        // uses a different title.
        val feedBackItem = getConfig(HelpCenterAbSettings::class).hasEntrance
            .let { helpCenterAb ->
                if (helpCenterAb) {
                    ButtonWithDotItemData(
                        id = "UserFeedback",
                        icon = IconPack.Common.Feedback,
                        title = "帮助中心",
                        subtitle = if (hasFeedBackUpdated) "有新回复" else "",
                        dotText = if (hasFeedBackUpdated) "" else null,
                        schema = HelpCenterUtils.buildUrl("settings_page"),
                        lynxSessionId = "feedback",
                        extra = mapOf(
                            "feed_back_notice" to if (hasFeedBackUpdated) "1" else "0"
                        )
                    )
                } else {
                    ButtonWithDotItemData(
                        id = "UserFeedback",
                        icon = IconPack.Common.Feedback,
                        title = "意见反馈",
                        subtitle = if (hasFeedBackUpdated) "有新回复" else "",
                        dotText = if (hasFeedBackUpdated) "" else null,
                        schema = getConfig(PipPitLynxSchemaConfigSettings::class)
                            .userCenter.userFeedback.schema
                            .run {
                                if (hasFeedBackUpdated) {
                                    UrlUtils.appendParam(this, "unread", "1")
                                } else this
                            },
                        lynxSessionId = "feedback",
                        extra = mapOf(
                            "feed_back_notice" to if (hasFeedBackUpdated) "1" else "0"
                        )
                    )
                }

            }

        // Group 1 holds a picker entry when the UG picker is ready, then the subscription and
        // membership rows, then the tool-approve entry when UserSettingsStore allows it, and the
        // memory entry for logged-in users. The nulls from unmet conditions are dropped by
        // filterNotNull.
        val group1 = mutableListOf<BaseItemData>()
        if (UGPickerAPI.isPickerReady()) {
            group1.add(
                NextItemData(
                    id = "UgPicker",
                    title = "Pick创作者投稿",
                    schema = "ug_picker"
                )
            )
        }
        group1.addAll(
            listOf(
                NextItemData(
                    id = "SubscriptionManagement",
                    title = "订阅和发票",
                ),
                NextItemData(
                    id = "Subscription",
                    title = "会员中心",
                ),
                if (!UserSettingsStore.checkToolApproveEntryShown()) {
                    null
                } else {
                    SmartSchemaItemData(
                        id = "ToolApproveSetting",
                        title = getString(R.string.content_audit_settings),
                        link = "//main/ralmedor/user/tool_approve_setting?enter_from=person_credits_confirm",
                        subtitle = getString(R.string.content_audit_settings_subtitle),
                        lynxSessionId = "credits_confirm"
                    )
                },
                if (!SPIService.get<IAccountService>().isLogin()) {
                    null
                } else ContentItemData(
                    id = "MemorySettings",
                    icon = IconPack.Common.File,
                    title = getString(R.string.memory_settings_title),
                    subtitle = getString(R.string.memory_settings_subtitle)
                )
            ).filterNotNull()
        )

        // 账号中心：仅账号归属方展示入口
        val accountCenterItem =
            getConfig(PipPitLynxSchemaConfigSettings::class)
                .userCenter
                .accountCenter
                .schema
                .run {
                    LynxItemData(
                        id = "UserCenter",
                        icon = IconPack.Common.UserHouse,
                        title = "账号中心",
                        lynxSessionId = "account_center",
                        link = this
                    )
                }
        // Group 2 keeps its order after the nulls are removed: message center, account center
        // (only when IAccountOwnership reports verified), feedback, notification settings and AIGC
        // content detection.
        val group2 = listOf(
            createMessageCenterEntry(inboxRedDot),
            if (!SPIService.get<IAccountOwnership>().isVerified()) {
                null
            } else accountCenterItem,
            feedBackItem,
            createMessageNotificationSettingsItem(),
            createAigcContentDetectionItem()
        ).filterNotNull()

        // checked comes from the context, so each rebuild that keeps the default shows the state
        // flag, while updateAigcWatermarkBan passes the new value explicitly.
        val aigcWatermarkBanItem = SwitchItemData(
            id = "AigcWatermarkBan",
            icon = IconPack.Common.Version,
            title = getString(R.string.aigc_watermark_ban_title),
            checked = aigcWatermarkBanEnabled,
            subtitle = getString(R.string.aigc_watermark_ban_subtitle)
        )
        val group3 = listOf<BaseItemData>(aigcWatermarkBanItem)

        val group4 = mutableListOf<BaseItemData>()
        if (userManualConfig().enable) {
            group4.add(
                LinkItemData(
                    id = "UserManual",
                    title = "学习手册",
                    link = userManualConfig().url,
                    lynxSessionId = "user_guide",
                    openInBrowser = false
                )
            )
        }
        if (creatorCommunityConfig().enable) {
            group4.add(
                LinkItemData(
                    id = "CreatorCommunity",
                    title = "创作者社群",
                    link = creatorCommunityConfig().url,
                    openInBrowser = false
                )
            )
        }

        // The cache row appears only when the disk-clean config enables it. A size of 1,500,000
        // bytes goes through Formatter.formatFileSize and becomes a localized string such as 1.5
        // MB, and any negative size, including the -1 default, gives an empty subtitle.
        if (getConfig(DiskCleanTechConfigSettings::class).showCleanCacheEntry) {
            group4.add(
                ButtonItemData(
                    id = "DiskClean",
                    icon = IconPack.Common.File,
                    title = "缓存清理",
                    subtitle = if (diskCacheSize >= 0) Formatter.formatFileSize(ModuleCommon.getApplication(), diskCacheSize) else ""
                )
            )
        }

        group4.add(
            ButtonItemData(
                id = "current_version",
                icon = IconPack.Common.Version,
                title = "当前版本",
                subtitle = appContext().versionName
            )
        )
        group4.add(
            NextItemData(
                id = "AgreementAndQualification",
                icon = IconPack.Common.Warning,
                title = "相关协议和资质",
                schema = "related_agreements"
            )
        )

        // With developer mode on, debug builds get two copyable rows for the device id and user
        // id, and other builds get the develop entry instead.
        if (showDebugItem) {
            if (appContext().isDebug) {
                group4.add(
                    ButtonItemData(
                        id = "DeviceId",
                        icon = IconPack.Common.Version,
                        title = "获取did",
                        subtitle = appContext().deviceId
                    )
                )
                group4.add(
                    ButtonItemData(
                        id = "UserId",
                        icon = IconPack.Common.Version,
                        title = "User ID",
                        subtitle = SPIService.get<IAccountService>().userId.toString()
                    )
                )
            } else {
                group4.add(
                    NextItemData(
                        id = "develop",
                        icon = IconPack.Common.Version,
                        title = "开发者模式",
                    )
                )
            }
        }

        val signoutIcon: ImageVector = IconPack.Common.Signout
        // Logout is an anonymous BaseItemData with the id logout, so a click on it reaches the id
        // switch in handleSettingItemClick.
        val group5 = listOf<BaseItemData>(
            object : BaseItemData(id = "logout", imageVector = signoutIcon, text = "退出登录") {}
        )

        // The groups are returned in a fixed order, and group3 holds only the watermark switch.
        return listOf(group1, group2, group3, group4, group5)
    }

    /**
     * Each argument defaults to the current state's value, with developer mode from the companion
     * and cache size defaulting to -1, so a caller overrides only what changed. For example,
     * onInBoxRedDotUpdate passes inboxRedDot alone, and the feedback, watermark and scene values
     * are copied from currentState.
     */
    internal fun createSettingListContext(
        showDebugItem: Boolean = developerModeEnabled,
        hasFeedBackUpdated: Boolean = currentState.hasFeedBackUpdated,
        inboxRedDot: String = currentState.inboxMessageRedDot,
        aigcWatermarkBanEnabled: Boolean = currentState.aigcWatermarkBanEnabled,
        diskCacheSize: Long = -1L,
        settingsScene: SettingsScene = currentState.settingsScene
    ): SettingListContext {
        return SettingListContext(
            showDebugItem = showDebugItem,
            hasFeedBackUpdated = hasFeedBackUpdated,
            inboxRedDot = inboxRedDot,
            aigcWatermarkBanEnabled = aigcWatermarkBanEnabled,
            diskCacheSize = diskCacheSize,
            settingsScene = settingsScene
        )
    }

    /**
     * Holds every input the list builders read, carried from createSettingListContext or
     * createInitialState into buildSettingGroups.
     */
    internal data class SettingListContext(
        val showDebugItem: Boolean,
        val hasFeedBackUpdated: Boolean,
        val inboxRedDot: String,
        val aigcWatermarkBanEnabled: Boolean,
        val diskCacheSize: Long,
        val settingsScene: SettingsScene
    )

    /**
     * The list is rebuilt inside the callback each time queryFeedbackStatus reports, with the
     * reported flag stored in state and used in the same copy.
     */
    private fun checkFeedbackReply() {
        viewModelScope.launch {
            feedBackApi.queryFeedbackStatus { hasFeedBackUpdated ->
                setState {
                    copy(
                        hasFeedBackUpdated = hasFeedBackUpdated,
                        settingItems = buildSettingGroups(
                            createSettingListContext(hasFeedBackUpdated = hasFeedBackUpdated)
                        )
                    )
                }
            }
        }
    }

    /**
     * 创建资质证照组
     */
    private fun createQualificationGroups(): List<List<BaseItemData>> {
        // Returns a single group: a license link, a filing record link and a plain text row that
        // has no click target.
        val licenseUrl =
            "https://static.example/legal/business_license.html"
        val licenseTitle = "营业执照"

        return mutableListOf(
            listOf<BaseItemData>(
                LinkItemData(
                    id = "qualification certificate",
                    title = licenseTitle,
                    link = licenseUrl,
                    openInBrowser = false
                ),
                LinkItemData(
                    id = "ICP",
                    title = "ICP备案：粤ICP备13065114号-41A",
                    link = "https://beian.miit.gov.cn",
                    openInBrowser = false
                ),
                TextItemData(
                    id = "value-added telecommunications business license",
                    title = "粤B2-20190879",
                )
            )
        )
    }

    /**
     * 创建相关协议和政策组
     */
    private fun createAgreementGroups(): List<List<BaseItemData>> {

        // Returns four groups: core agreements, usage notices, personal-information items, and the
        // qualification entry, which getSettingItemsById resolves to createQualificationGroups.
        val group1 = listOf(
            LinkItemData(
                id = "UserServiceAgreement",
                title = "用户服务协议",
                link = "https://static.example/legal/user_service_agreement.html"
            ),
            LinkItemData(
                id = "PrivacyPolicy",
                title = "隐私政策",
                link = "https://static.example/legal/privacy_policy.html"
            )
        )
        val group2 = listOf(
            LinkItemData(
                id = "Instructions for using AI functions",
                title = "AI功能使用须知",
                link = "https://static.example/legal/ai_function_notice.html"
            ),
            LinkItemData(
                id = "Character gameplay guidelines",
                title = "小云雀角色玩法使用规范",
                link = "https://static.example/legal/character_guidelines.html"
            ),
            LinkItemData(
                id = "OpenSource",
                title = "开源软件声明",
                link = "https://static.example/legal/open_source_notice.html"
            ),
            LinkItemData(
                id = "PaidServiceAgreement",
                title = "算法及模型备案公示说明",
                link = "https://static.example/legal/algorithm_filing_notice.html"
            )
        )

        val personalInformationDisclosure = mutableListOf<BaseItemData>()

        // 只在 publicDisplay 为 true 时显示个性化推荐
        if (loadPageConfig().enable) {
            // The recommendation row is added only when loadPageConfig().enable is true, and its
            // title comes from a string resource.
            val personalizedRecommendationTitle = getString(R.string.personalized_recommendation_title)
            personalInformationDisclosure.add(
                SmartSchemaItemData(
                    id = "PersonalizedRecommendation",
                    icon = IconPack.Common.Warning,
                    title = personalizedRecommendationTitle,
                    link = "//main/ralmedor/settings/personalized_recommendation",
                    lynxSessionId = "personalized_recommendation"
                )
            )
        }

        // 添加其他个人信息收集清单项
        personalInformationDisclosure.addAll(buildDisclosureItems())

        // 应用权限设置
        personalInformationDisclosure.add(
            NextItemData(
                id = "AppPermissionSettings",
                icon = IconPack.Common.UserInCard,
                title = "应用权限设置",
                schema = "AppPermissionSetting"
            )
        )

        // 申请使用权限
        personalInformationDisclosure.add(
            LinkItemData(
                id = "ApplyPermission",
                title = "申请使用权限",
                link = "https://static.example/legal/apply_permission.html"
            )
        )

        // 个人信息下载
        val config = getConfig(UserCenterConfigSettings::class)
        val personalInfoDownloadConfig = config.personalInfoDownload
        // The download row appears only when the user-center config enables it, and it uses the
        // configured URL. As an IntentLinkItemData, a click on it emits OpenIntent rather than
        // OpenWebView.
        if (personalInfoDownloadConfig.enable) {
            personalInformationDisclosure.add(
                IntentLinkItemData(
                    id = "DownloadPersonalInformation",
                    title = "个人信息下载",
                    link = personalInfoDownloadConfig.url,
                    openInBrowser = false
                )
            )
        }

        // 资质证照
        val fileIcon = IconPack.Common.File
        return mutableListOf(
            group1,
            group2,
            personalInformationDisclosure,
            listOf(
                NextItemData(
                    id = "QualificationCertificate",
                    icon = fileIcon,
                    title = "资质证照",
                )
            )
        )
    }

    /**
     * developerModeEnabled starts from the host environment's develop setting and is shared by
     * every instance. Within this class it is only ever set to true, on the tenth version tap.
     */
    companion object {
        // 开发者模式

        //对外产物通过点击10次版本号解锁
        private var developerModeEnabled: Boolean = hostEnv.developSetting.isEnabled

        /**
         * The number of version taps that unlocks developer mode. Hints start on tap 5, so the
         * toast counts down from 5 steps to 1.
         */
        private const val maxStep = 10
    }

}

/*
 * Keeps one in-memory copy of the logged-in user's settings and mirrors every copy it stores into
 * UserSettingsMemoryCache. Reads go through dataFetchService.getUserSettings and
 * dataParser.parseUserSettings, and they reuse the cached copy unless a refresh is forced. Writes
 * go through updateUserSettings and parseUpdateUserSettings. Some writes send a partial
 * UserSettings built from scratch, and others send a copy of the full current settings. When the
 * parser yields nothing, most writes cache the object they sent, and the fetch and memory-profile
 * paths drop or reject results once the login account no longer matches.
 */
package com.bytedance.dreamina.storyimpl.creation.data.impl

import com.bytedance.ralmedor.protocol.model.api.user.kotlin.MGetUserSettingsRequest
import com.bytedance.ralmedor.protocol.model.api.user.kotlin.UpdateUserSettingsRequest
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.AgreementInfo
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.NestAgentSetting
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveCondition
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.ToolApproveSetting
import com.bytedance.ralmedor.protocol.model.pippit.core.user_del.kotlin.UserSettings
import com.bytedance.dreamina.storyapi.UserSettingsMemoryCache
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.bytedance.dreamina.storyimpl.creation.data.UserSettingsDataFetchService
import com.bytedance.dreamina.storyimpl.creation.data.UserSettingsDataParser
import com.mimenix.core.api.LoginService
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog

/**
 * Implements IUserSettingsRepository, and its interface methods delegate to the public suspend
 * helpers declared above them.
 */
class UserSettingsRepositoryImpl constructor(
    private var dataFetchService: UserSettingsDataFetchService,
    private var dataParser: UserSettingsDataParser
) : IUserSettingsRepository {

    /**
     * Holds the last settings that were fetched or written. It is null until the first fetch or
     * update, and clearUserSettings resets it to null only for a matching uid.
     */
    private var userSettings: UserSettings? = null

    /**
     * 获取当前登录用户id
     */
    private fun getLoginUserId(): String? {
        // Any exception from the SPI lookup becomes null. A userId of 0 or below also yields null,
        // so 0L counts as not logged in.
        return runCatching {
            // 未登录返回空
            val loginService = SPIService.get<LoginService>()
            return@runCatching loginService?.userId
                ?.takeIf { it > 0L }?.toString()
        }.getOrNull()
    }

    suspend fun updateAigcWatermarkBan(enabled: Boolean) {
        BLog.info(
            "UserSettingsRepository",
            "updateAigcWatermarkBan request, enabled = $enabled"
        )
        // 构造请求
        val userId = userSettings?.uID ?: SPIService.get<LoginService>().userId.toString()
        // Sends only uID, cASVersion (the cached value, or 0) and the watermark flag, and leaves
        // every other field at the constructor default.
        val request = UserSettings(
            uID = userId,
            cASVersion = userSettings?.cASVersion ?: 0L,
            aigcWatermarkBanEnabled = enabled
        )
        val response = dataFetchService.updateUserSettings(
            UpdateUserSettingsRequest(
                userSettings = request
            )
        )
        val userSettings = dataParser.parseUpdateUserSettings(response)
        // If the parser returns null, this partial request becomes the cached settings, so later
        // reads see only these fields until the next fetch.
        this.userSettings = userSettings ?: request
        UserSettingsMemoryCache.setCachedSettings(this.userSettings)

        BLog.info(
            "UserSettingsRepository",
            "updateAigcWatermarkBan success"
        )
    }

    /**
     * Sends a full copy of the current settings with only memoryProfileEnabled changed. It throws
     * IllegalStateException when no settings are available or when the login account differs from
     * loginUserId.
     */
    suspend fun updateMemoryProfileEnabled(enabled: Boolean, loginUserId: String): UserSettings {
        BLog.info("UserSettingsRepository", "updateMemoryProfileEnabled request, enabled = $enabled")
        val currentSettings = userSettings ?: fetchUserSettings()
            ?: throw IllegalStateException("更新记忆设置失败，未获取到完整用户设置")
        // The account is checked before the request, after the response and after parsing, because
        // each suspending call can outlast a logout or account switch.
        check(currentSettings.uID == loginUserId && getLoginUserId() == loginUserId) {
            "更新记忆设置失败，登录账号已变化"
        }
        val toSaveUserSettings = currentSettings.copy(memoryProfileEnabled = enabled)
        val metaResponse = dataFetchService.updateUserSettings(
            UpdateUserSettingsRequest(
                userSettings = toSaveUserSettings
            )
        )
        // Requires ret to be exactly the string "0". A null response also fails this check.
        check(metaResponse?.ret == "0") {
            "更新记忆设置失败"
        }
        check(getLoginUserId() == loginUserId) {
            "更新记忆设置失败，登录账号已变化"
        }
        // Refetches when the parser yields null. fetchUserSettings returns null on an account
        // mismatch, which leads to the throw.
        val updatedUserSettings = dataParser.parseUpdateUserSettings(metaResponse)
            ?: fetchUserSettings()
            ?: throw IllegalStateException("更新记忆设置失败，未获取到保存结果")
        check(updatedUserSettings.uID == loginUserId && getLoginUserId() == loginUserId) {
            "更新记忆设置失败，登录账号已变化"
        }
        userSettings = updatedUserSettings
        UserSettingsMemoryCache.setCachedSettings(updatedUserSettings)
        BLog.info("UserSettingsRepository", "updateMemoryProfileEnabled success")
        return updatedUserSettings
    }

    /**
     * 拉取并获取NestAgent工具确认设置
     * 从用户设置的nestAgentSetting.toolApproveSetting获取
     */
    suspend fun fetchNestAgentToolApproveSetting(): ToolApproveSetting? {
        BLog.info("UserSettingsRepository", "fetchNestAgentToolApproveSetting request")
        // Always makes a network request, and as a side effect the fetch replaces the cached
        // settings.
        return fetchUserSettings()?.nestAgentSetting?.toolApproveSetting
    }

    suspend fun updateNestAgentToolApproveSetting(condition: ToolApproveCondition?) {
        BLog.info(
            "UserSettingsRepository",
            "updateNestAgentToolApproveSetting request, conditionType = ${condition?.type}"
        )
        // 1. 获取当前用户设置（如果有缓存则使用缓存，否则拉取）
        val currentSettings = userSettings ?: fetchUserSettings()

        // 2. 构造新的工具确认设置，沿用当前的视频参考和模型切换确认开关
        val currentToolApproveSetting = ToolApproveSetting(
            enabled = condition != null,
            conditions = condition?.let { listOf(condition) }
        ).apply {
            // Carries over the video-reference and model-switch flags so that changing the
            // condition does not reset them. If no setting exists yet, both stay null.
            refVideoApproveEnabled = currentSettings?.nestAgentSetting
                ?.toolApproveSetting?.refVideoApproveEnabled
            modelSwitchApproveEnabled = currentSettings?.nestAgentSetting?.toolApproveSetting
                ?.modelSwitchApproveEnabled
        }

        // 3. 更新或创建nestAgentSetting
        val updatedNestAgentSetting =
            currentSettings?.nestAgentSetting?.copy(
                toolApproveSetting = currentToolApproveSetting
            ) ?: NestAgentSetting(
                toolApproveSetting = currentToolApproveSetting
            )

        // 4. 构造完整的用户设置对象，只更新nestAgentSetting字段
        val updatedUserSettings = currentSettings?.copy(
            nestAgentSetting = updatedNestAgentSetting
        ) ?: UserSettings(
            uID = SPIService.get<LoginService>().userId.toString(),
            cASVersion = 0,
            nestAgentSetting = updatedNestAgentSetting
        )

        // 5. 写入更新后的用户设置
        val response = dataFetchService.updateUserSettings(
            UpdateUserSettingsRequest(
                userSettings = updatedUserSettings
            )
        )

        // 6. 解析返回的用户设置
        val parsedUserSettings = dataParser.parseUpdateUserSettings(response)

        // 7. 更新本地缓存
        userSettings = parsedUserSettings ?: updatedUserSettings
        // Caches the parsed response, or else the locally built settings. For example, a null
        // condition caches enabled = false with conditions = null.
        UserSettingsMemoryCache.setCachedSettings(userSettings)

        BLog.info("UserSettingsRepository", "updateNestAgentToolApproveSetting success")
    }

    suspend fun updateArtifactSyncSwitch(enabled: Boolean) {
        BLog.info("UserSettingsRepository", "updateArtifactSyncSwitch request, enabled = $enabled")
        // 构造请求
        val userId = userSettings?.uID
            ?: SPIService.get<LoginService>().userId.toString()
        // Like the watermark update, this sends a partial object that has only the sync switch set
        // beside the id and version.
        val request = UserSettings(
            uID = userId,
            cASVersion = userSettings?.cASVersion ?: 0L,
            artifactSyncSwitch = enabled
        )
        val response = dataFetchService.updateUserSettings(
            request = UpdateUserSettingsRequest(
                userSettings = request
            )
        )
        val userSettings = dataParser.parseUpdateUserSettings(response)
        // Falls back to the partial request when parsing fails, which replaces any fuller cached
        // settings.
        this.userSettings = userSettings ?: request
        UserSettingsMemoryCache.setCachedSettings(this.userSettings)

        BLog.info("UserSettingsRepository", "updateArtifactSyncSwitch success")
    }

    /**
     * Returns null without touching the cache when nobody is logged in, when the parsed uID
     * belongs to another user, or when the login changes during the request.
     */
    suspend fun fetchUserSettings(): UserSettings? {
        BLog.info("UserSettingsRepository", "fetchUserSettings request")
        val loginUserId = getLoginUserId() ?: return null
        val request = MGetUserSettingsRequest()
        val response = dataFetchService.getUserSettings(
            request = request
        )
        val parsedSettings = dataParser.parseUserSettings(response)
        // Compares against the id captured before the request and against the current one. If user
        // A logs out while the request is awaited, getLoginUserId is null and the result is
        // dropped.
        val settings = parsedSettings
            ?.takeIf { it.uID == loginUserId && getLoginUserId() == loginUserId }
            ?: return null

        this.userSettings = settings
        UserSettingsMemoryCache.setCachedSettings(settings)

        BLog.info(
            "UserSettingsRepository",
            "fetchUserSettings success, agreementInfoList size = ${settings.agreementInfoList?.size ?: 0}"
        )
        return settings
    }

    suspend fun updateSettings(newSettings: UserSettings): UserSettings? {
        BLog.info("UserSettingsRepository", "updateSettings request")
        val request = UpdateUserSettingsRequest(
            userSettings = newSettings
        )
        val response = dataFetchService.updateUserSettings(request)
        val parsedSettings = dataParser.parseUpdateUserSettings(response)
        val updatedSettings = parsedSettings ?: newSettings
        this.userSettings = updatedSettings
        UserSettingsMemoryCache.setCachedSettings(updatedSettings)
        BLog.info("UserSettingsRepository", "updateSettings success")
        // Returns the raw parse result, so callers get null when the parser yields nothing, even
        // though the cache now holds newSettings. saveUserSettings substitutes the input in that
        // case.
        return parsedSettings
    }

    suspend fun confirmAgreement(agreementKey: String) {
        BLog.info("UserSettingsRepository", "confirmAgreement request, agreementKey = $agreementKey")
        // Unlike the other writers, this one does not fetch. It needs settings to have been cached
        // beforehand.
        val currentSettings = userSettings
            ?: throw IllegalStateException("更新用户设置失败，请先获取用户设置")
        // Replaces the whole agreementInfoList with a single entry. acceptedTime is in seconds, so
        // 1700000000123 ms becomes 1700000000.
        val toSaveSettings = currentSettings.copy(
            agreementInfoList = listOf(
                AgreementInfo(
                    agreementName = agreementKey,
                    acceptedTime = System.currentTimeMillis().div(1000)
                )
            )
        )
        val request = UpdateUserSettingsRequest(
            userSettings = toSaveSettings
        )
        val response = dataFetchService.updateUserSettings(request)
        check(response?.ret == "0") {
            "更新用户设置失败"
        }
        // The parse result is discarded, and the cache takes the settings that were sent.
        dataParser.parseUpdateUserSettings(response)
        userSettings = toSaveSettings
        UserSettingsMemoryCache.setCachedSettings(toSaveSettings)
        BLog.info("UserSettingsRepository", "confirmAgreement success")
    }

    override suspend fun setToolApproveEnabled(enabled: Boolean) = updateApproveEnabled(enabled)

    override suspend fun getToolApproveSetting(): ToolApproveSetting? = fetchNestAgentToolApproveSetting()

    /**
     * Turning approval on keeps the current condition; turning it off clears it.
     */
    override suspend fun updateApproveEnabled(enabled: Boolean) {
        // Only the first stored condition is kept. It is read from the cache, or from a fetch if
        // nothing is cached.
        val currentCondition = (userSettings ?: fetchUserSettings())?.nestAgentSetting
            ?.toolApproveSetting?.conditions?.firstOrNull()
        // Enabling without a prior condition sends a default ToolApproveCondition(). Disabling
        // sends null, which sets enabled to false and clears conditions.
        updateNestAgentToolApproveSetting(if (enabled) currentCondition ?: ToolApproveCondition() else null)
    }

    override suspend fun updateApproveCondition(condition: ToolApproveCondition?) =
        updateNestAgentToolApproveSetting(condition)

    override suspend fun saveUserSettings(settings: UserSettings): UserSettings =
        updateSettings(settings) ?: settings

    /**
     * The last fallback is a default UserSettings with cASVersion 0 that is returned but not
     * cached.
     */
    override suspend fun getUserSettings(): UserSettings = userSettings ?: fetchUserSettings()
        ?: UserSettings(uID = SPIService.get<LoginService>().userId.toString(), cASVersion = 0L)

    override suspend fun clearUserSettings(uid: String) {
        // Clears only when the cached uID equals uid. An empty cache compares null with uid, so
        // the method returns without clearing anything.
        if (userSettings?.uID != uid) return
        userSettings = null
        UserSettingsMemoryCache.setCachedSettings(null)
    }

    override suspend fun fetchUserSettings(forceRefresh: Boolean, callerName: String): UserSettings? {
        BLog.info("UserSettingsRepository", "fetchUserSettings from $callerName, forceRefresh = $forceRefresh")
        // Without forceRefresh, a cached copy is returned with no network call and no login check.
        if (!forceRefresh) userSettings?.let { return it }
        return fetchUserSettings()
    }

    /**
     * Records a fixed agreement key through confirmAgreement, so it fails unless settings are
     * already cached.
     */
    override suspend fun signPrivacyAgreement() = confirmAgreement("user_privacy_agreement")

    companion object
}

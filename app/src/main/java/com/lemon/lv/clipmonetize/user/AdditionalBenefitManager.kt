/*
 * Keeps a per-user local store of additional benefits in step with the server, with every public
 * entry gated by a feature switch except getAssetStore and refreshBenefitState. The store is built
 * lazily and reads the current user id through a supplier, so login changes are seen on each call.
 * Refresh paths run the primary refresh first, then send the server features grouped from the
 * stored benefits and write the reply back into the store. Listeners are notified on a background
 * dispatcher only when the store returns a non-empty list. Restore switches the store to the
 * current user and migrates legacy cached JSON before any network sync is launched.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.data.CreditsDetail
import com.lemon.lv.clipmonetize.data.Feature
import com.lemon.lv.clipmonetize.data.SubscribeRepository
import com.lemon.lv.clipmonetize.data.UserBenefitData
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPLogin
import com.lemon.lv.clipmonetize.strategy.EntrySource
import com.lemon.lv.clipmonetize.util.AdditionalBenefitsSwitch
import com.lemon.lv.clipmonetize.util.UserCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 增值权益管理器
 * 负责管理增值权益（增值资产）的存取、查询和刷新
 */
internal class AdditionalBenefitManager(
    private val repository: SubscribeRepository,
    private val scope: CoroutineScope,
    private val creditsDetailProvider: () -> CreditsDetail,
    private var onBenefitsChanged: () -> Unit
) {
    /**
     * Passing a lambda rather than a value lets the store ask for the user id at each use instead
     * of fixing it at creation.
     */
    private val assetStoreLazy = lazy { AdditionalAssetStore(scope, { getUserId() }) }

    /**
     * The primary refresh finishes before the benefit query starts, and its result is returned
     * while the query's result is dropped.
     */
    suspend fun <T> refreshBenefitState(entrySource: String, refreshPrimary: suspend () -> T): T {
        val result = refreshPrimary()
        queryAndUpdateAdditionalBenefits(entrySource)
        return result
    }

    fun refreshBenefitStateAsync(
        enterFrom: String,
        refreshAdditionalBenefits: Boolean,
        refreshPrimary: () -> Job
    ): Job {
        // With the flag or switch off, the primary job is returned as is; otherwise a new job
        // joins it and then queries, so callers waiting on the returned job wait for both.
        return if (refreshAdditionalBenefits && isAdditionalBenefitsEnabled()) {
            scope.launch {
                refreshBenefitState(entrySource = enterFrom) {
                    refreshPrimary().join()
                }
            }
        } else {
            refreshPrimary()
        }
    }

    suspend fun restoreForCurrentUser() {
        val currentUserId = getUserId()
        assetStoreLazy.value.switchUser(currentUserId)
        // The key embeds the user id, so user 42 reads "accumulated_user_benefits_42"; a blank
        // cached string is passed on as null.
        val legacyCacheKey = "accumulated_user_benefits_$currentUserId"
        assetStoreLazy.value.loadLegacyAssets(
            legacyJson = UserCache.getCachedString(legacyCacheKey).takeIf { it.isNotBlank() },
            clearLegacyCache = {
                UserCache.putCachedString(legacyCacheKey, "")
                UserCache.putCachedString("${legacyCacheKey}_timestamps", "")
            }
        )
        assetStoreLazy.value.clear()
        KMPLog.d("Commerce.Utils.", "Recovered ${assetStoreLazy.value.getBenefits().size} additional benefits from local")
    }

    /**
     * 增值权益功能开关
     */
    fun isAdditionalBenefitsEnabled(): Boolean = AdditionalBenefitsSwitch.isEnabled

    /**
     * 主动通知增值权益变化
     */
    private fun notifyBenefitsChanged() {
        // The callback runs on the Default dispatcher, not on the caller's thread.
        scope.launch(Dispatchers.Default) {
            onBenefitsChanged.invoke()
        }
    }

    private fun getUserId(): String {
        // Logged-out sessions all share the "guest" id.
        return if (KMPLogin.isLoggedIn()) {
            KMPLogin.getUserId().toString()
        } else {
            "guest"
        }
    }

    /**
     * 在 IO 线程分离仓库当前的分片用户
     */
    fun clear() {
        if (!isAdditionalBenefitsEnabled()) return
        // The shard id is read before launching, so the detach targets the user current at call
        // time.
        val userId = assetStoreLazy.value.getShardUserId()
        scope.launch(Dispatchers.IO) {
            assetStoreLazy.value.detachUser(userId)
        }
    }

    /**
     * 获取增值权益仓库
     */
    fun getAssetStore(): AdditionalAssetStore = assetStoreLazy.value

    /**
     * 按照增值权益id(itemId)读取权益
     */
    fun getBenefitById(itemId: Long): Benefit? {
        if (!isAdditionalBenefitsEnabled()) return null
        return assetStoreLazy.value.getBenefitByItemId(itemId)
    }

    /**
     * 根据三元组查询本地是否有权益
     */
    fun getBenefitByType(resourceType: String, resourceId: String, benefitType: String): Benefit? {
        if (!isAdditionalBenefitsEnabled()) return null
        return assetStoreLazy.value.getBenefit(resourceType, resourceId, benefitType)
    }

    /**
     * 从权益列表按 (resourceType, resourceId) 分组构建 [Feature] 列表
     */
    private fun groupByFeature(items: List<Benefit>): List<Feature> {
        // Benefits (sticker, 1, use), (sticker, 1, export) and (sticker, 1, use) give one Feature
        // with benefitTypeList [use, export], in order of first appearance.
        return items
            .groupBy { it.resourceType to it.resourceId }
            .map { (key, list) ->
                Feature(
                    resourceType = key.first,
                    resourceId = key.second,
                    benefitTypeList = list.map { it.benefitType }.distinct()
                )
            }
    }

    /**
     * 查询并更新增值权益
     */
    suspend fun queryAndUpdateAdditionalBenefits(entrySource: String): UserBenefitData? {
        if (!isAdditionalBenefitsEnabled()) return null

        val features = groupByFeature(assetStoreLazy.value.getBenefits())
        // With an empty store the server is never called.
        if (features.isEmpty()) return null

        // The id is taken before the network call, so the reply is stored under the user who asked
        // even if login changes meanwhile.
        val loginUserId = getUserId()

        return try {
            repository.getUserBenefitsWithCustomFeature(
                features = features,
                enterFrom = entrySource
            )?.let { benefitResult ->
                val newList = assetStoreLazy.value.putBenefits(
                    items = benefitResult.assetList,
                    source = EntrySource.SERVER,
                    serverTimestamp = benefitResult.serverTimeStamp,
                    useTimestamp = true,
                    userId = loginUserId
                )
                if (newList.isNotEmpty()) {
                    notifyBenefitsChanged()
                }
                // Yields null when the store returned nothing; otherwise the server result with
                // its asset list replaced by the store's returned list.
                benefitResult.takeIf { newList.isNotEmpty() }?.copy(assetList = newList)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; every other exception is logged
            // and turned into null.
            throw e
        } catch (e: Exception) {
            KMPLog.e("Commerce.Utils.", "Failed to query additional benefits: ${e.message}")
            null
        }
    }

    /**
     * 异常恢复与冷启后刷新
     *
     * 从仓库加载本地持久化数据，然后异步从接口更新。
     */
    suspend fun recoverAndRefreshAdditionalBenefits(entrySource: String) {
        if (!isAdditionalBenefitsEnabled()) return
        restoreForCurrentUser()

        // 异步冷启后同步：仅在仓库非空时触发
        scope.launch {
            // Runs after restore has completed, so the check sees the restored contents.
            if (assetStoreLazy.value.getBenefits().isNotEmpty()) {
                try {
                    KMPLog.d("Commerce.Utils.", "Cold start: updating ${assetStoreLazy.value.getBenefits().size} additional benefits from network")
                    queryAndUpdateAdditionalBenefits(entrySource)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    KMPLog.v("Commerce.Utils.", "Failed to update additional benefits in cold start: ${e.message}")
                }
            }
        }
    }

    /**
     * Same behaviour as recoverAndRefreshAdditionalBenefits under another name.
     */
    suspend fun restoreBenefitState(entrySource: String) = recoverAndRefreshAdditionalBenefits(entrySource)

    private companion object
}

/*
 * Resolves and changes whether personalized recommendations are enabled, keyed by user id when
 * logged in and by device id otherwise. Logged-in reads ask only the uid remote repository.
 * Anonymous reads try the device remote repository, copy a hit into local storage, and otherwise
 * use the local value. A missing value at either step means enabled. Every status returned goes
 * through cacheStatus, so PersonalizedRecommendationRuntimeState always mirrors the last returned
 * status.
 */
package com.bytedance.ralmedor.usercenter.service

import com.bytedance.ralmedor.usercenter.feature.personalized.model.PersonalizedRecommendationStatus
import com.bytedance.ralmedor.usercenter.feature.personalized.model.RecommendationStatusSource
import com.bytedance.ralmedor.usercenter.service.repository.PersonalizedRecommendationDeviceRemoteRepository
import com.bytedance.ralmedor.usercenter.service.repository.PersonalizedRecommendationLocalRepository
import com.bytedance.ralmedor.usercenter.service.repository.PersonalizedRecommendationRemoteRepository
import com.bytedance.dreamina.utils.personalization.PersonalizedRecommendationRuntimeState
import com.mimenix.core.api.LoginService
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.log.BLog
import kotlin.coroutines.cancellation.CancellationException

/**
 * 个性化内容推荐服务实现
 */
class PersonalizedRecommendationServiceImpl(
    private val localRepository: PersonalizedRecommendationLocalRepository,
    private val remoteRepository: PersonalizedRecommendationRemoteRepository,
    private val deviceRemoteRepository: PersonalizedRecommendationDeviceRemoteRepository,
    private val loginService: LoginService
) : IPersonalizedRecommendationService {

    companion object {
        private const val TAG = "PersonalizedRecommendationService"
        /**
         * Used whenever a repository returns null for the key, meaning no stored choice.
         */
        private const val DEFAULT_ENABLED = true
    }

    // Keeps the in-memory runtime state in sync with the resolved status.
    private fun PersonalizedRecommendationStatus.cacheStatus(): PersonalizedRecommendationStatus {
        PersonalizedRecommendationRuntimeState.setEnabled(enabled)
        return this
    }

    override suspend fun getStatus(): PersonalizedRecommendationStatus {
        if (!loginService.isLogin) {
            val did = getDeviceInfo().deviceId
            return getDeviceRecommendationStatus(did)
        }

        val uid = loginService.userId.toString()
        // A null result becomes true. There is no try here, so a failing uid fetch reaches the
        // caller with no local fallback and leaves the runtime state unchanged.
        val remoteStatus = remoteRepository.fetchByUid(uid)
        return PersonalizedRecommendationStatus(
            enabled = remoteStatus ?: DEFAULT_ENABLED,
            source = RecommendationStatusSource.REMOTE_UID
        ).cacheStatus()
    }

    suspend fun getDeviceRecommendationStatus(did: String): PersonalizedRecommendationStatus {
        return try {
            val remoteStatus = deviceRemoteRepository.fetchByDid(did)
            if (remoteStatus != null) {
                // Copies the remote value locally so a later fallback read for the same device
                // returns it.
                localRepository.updateByDid(did, remoteStatus)
                PersonalizedRecommendationStatus(
                    enabled = remoteStatus,
                    source = RecommendationStatusSource.REMOTE_DID
                ).cacheStatus()
            } else {
                // Reached when the remote has no value. A local false yields enabled=false with
                // source LOCAL_DID, and a local null yields true.
                val localStatus = localRepository.fetchByDid(did)
                PersonalizedRecommendationStatus(
                    enabled = localStatus ?: DEFAULT_ENABLED,
                    source = RecommendationStatusSource.LOCAL_DID
                ).cacheStatus()
            }
        } catch (exception: Exception) {
            // Cancellation is passed on. Any other exception from the remote fetch or the local
            // write above ends up here and resolves from local storage instead.
            if (exception is CancellationException) throw exception
            BLog.logThrowableWithMessage(TAG, "远端获取设备维度推荐状态失败，兜底本地", exception)
            // This read sits outside the try, so if local storage also fails the exception
            // propagates uncaught.
            val localStatus = localRepository.fetchByDid(did)
            PersonalizedRecommendationStatus(
                enabled = localStatus ?: DEFAULT_ENABLED,
                source = RecommendationStatusSource.LOCAL_DID
            ).cacheStatus()
        }
    }

    override suspend fun updateStatus(enabled: Boolean): PersonalizedRecommendationStatus {
        return try {
            if (loginService.isLogin) {
                val uid = loginService.userId.toString()
                remoteRepository.updateByUid(uid, enabled)
                PersonalizedRecommendationStatus(
                    enabled = enabled,
                    source = RecommendationStatusSource.REMOTE_UID
                ).cacheStatus()
            } else {
                val did = getDeviceInfo().deviceId
                // Writes remote first, then local, through the device update path.
                updateDeviceRecommendationStatus(did, enabled)
            }
        } catch (exception: Exception) {
            val message = "更新个性化内容推荐状态失败，enabled=$enabled"
            BLog.logThrowableWithMessage(TAG, message, exception)
            throw IllegalStateException("更新个性化内容推荐状态失败", exception)
        }
    }

    suspend fun updateDeviceRecommendationStatus(
        did: String,
        enabled: Boolean
    ): PersonalizedRecommendationStatus {
        // If the remote write throws, the local write and cacheStatus are skipped, so neither
        // local storage nor the runtime state changes.
        deviceRemoteRepository.updateByDid(did, enabled)
        localRepository.updateByDid(did, enabled)
        return PersonalizedRecommendationStatus(
            enabled = enabled,
            source = RecommendationStatusSource.REMOTE_DID
        ).cacheStatus()
    }
}

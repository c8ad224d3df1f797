/*
 * Derives the profile commercial card state from a BusinessApi that is resolved again on each
 * access, giving Unavailable whenever that API cannot be obtained. observe maps user-info live
 * data into states, currentState maps the current snapshot, and refresh fetches fresh user info
 * together with the homepage entrance config. vipEntrance and configLoaded are shared state that
 * only refresh writes, and all three paths read them.
 */
package com.bytedance.pippit.profileimpl.mvi

import androidx.lifecycle.asFlow
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ProfileCommercialCardStateProvider(
    private val businessApiProvider: () -> BusinessApi? = {
        Broker.getInstance().createAgent(BusinessApi::class.java).get()
    }
) {
    // Read inside observe's map on each emission, so a refresh changes only emissions that come
    // after it.
    private var vipEntrance: VipEntranceResource? = null
    // Set once the homepage entrance config has been fetched; until then no tracking context is attached.
    private var configLoaded: Boolean = false

    // A throwing provider is logged and treated like a null API, so every public method falls back
    // to Unavailable instead of propagating the exception.
    private val businessApi: BusinessApi?
        get() {
            val runner = block@{
                runCatching {
                    businessApiProvider()
                }.getOrElse { throwable ->
                    BLog.w("ProfileCommercialCard", "resolve BusinessApi for profile commercial card failed", throwable)
                    return@block null
                }
            }
            return runner()
        }

    fun observe(): Flow<ProfileCommercialCardState> {
        val api = businessApi ?: return flowOf(ProfileCommercialCardState.Unavailable)
        return api.getUserLiteInfoLiveData().asFlow().map { userInfo ->
            // No user info yet reads as Resolving, as currentState reports it.
            userInfo?.toVisibleState(
                localizedTierSummary = vipEntrance?.text,
                trackingContext = if (configLoaded) vipEntrance.toTrackingContext() else null
            ) ?: ProfileCommercialCardState.Resolving
        }
    }

    fun currentState(): ProfileCommercialCardState {
        val api = businessApi ?: return ProfileCommercialCardState.Unavailable
        val userInfo = api.getUserLiteInfo(source = "profile_commercial_card")
            ?: return ProfileCommercialCardState.Resolving
        return userInfo.toVisibleState(
            localizedTierSummary = vipEntrance?.text,
            trackingContext = if (configLoaded) vipEntrance.toTrackingContext() else null
        )
    }

    // When the fetch yields no user info, this returns null and leaves vipEntrance and
    // configLoaded untouched, whereas currentState maps the same case to Resolving.
    suspend fun refresh(): ProfileCommercialCardState? {
        val api = businessApi ?: return ProfileCommercialCardState.Unavailable
        val userInfo = api.fetchUserLiteInfo(source = "profile_commercial_card", scene = "update_vip_info")
            ?: return null
        vipEntrance = api.getVipEntranceResource(key = "profile_commercial_card", config = "vip_entrance_homepage_config")
        // This is set even when getVipEntranceResource returns null, so the tracking context is
        // then built from a null entrance.
        configLoaded = true

        return userInfo.toVisibleState(
            localizedTierSummary = vipEntrance?.text,
            trackingContext = if (configLoaded) vipEntrance.toTrackingContext() else null
        )
    }
}

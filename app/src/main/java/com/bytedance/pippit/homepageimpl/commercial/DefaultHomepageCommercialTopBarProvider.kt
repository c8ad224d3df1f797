/*
 * Builds the homepage commercial top bar state from the owner snapshot, and falls back to cached
 * state or fixture state when the load throws or returns null. Update signals come from the owner
 * data source, merged with the coordinator's state changes when a coordinator is present. Both
 * branches of fetchState pass their result through VIP CTA visibility and then the coordinator's
 * decoration. A successful load saves an altered copy to the cache store, which a later failed
 * load reads back.
 */
package com.bytedance.pippit.homepageimpl.commercial

import android.os.SystemClock
import com.bytedance.dreamina.settings.profile.isPersonalPageFollowEnabled
import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class DefaultHomepageCommercialTopBarProvider(
    private val ownerDataSource: HomepageCommercialOwnerDataSource,
    private val fallbackProvider: FixtureHomepageCommercialTopBarProvider,
    private val cacheStore: HomepageCommercialTopBarCacheStore,
    private val dailyCheckinCreditAnimationCoordinator: HomepageDailyCheckinCreditAnimationCoordinator? = null,
    private val personalPageFollowEnabledProvider: () -> Boolean = ::isPersonalPageFollowEnabled
) : HomepageCommercialTopBarProvider {
    override fun isEnabled(): Boolean {
        // Returns true only while a coordinator exists and reports a pending request, so it is
        // false when no coordinator was injected.
        return dailyCheckinCreditAnimationCoordinator?.hasPendingRequest() == true
    }

    override fun getStateFlow(): Flow<Unit> {
        // Without a coordinator, update signals come only from the owner data source.
        val coordinator = dailyCheckinCreditAnimationCoordinator ?: return ownerDataSource.observeUpdates()
        return merge(
            ownerDataSource.observeUpdates(),
            coordinator.stateChangeFlow
        )
    }

    override fun setVisible(visible: Boolean) {
        dailyCheckinCreditAnimationCoordinator?.setHomepageVisible(visible)
    }

    override suspend fun refreshState() {
        ownerDataSource.refreshOwnerData()
    }

    override suspend fun fetchState(): HomepageCommercialTopBarState {
        val start = SystemClock.elapsedRealtime()
        // The cache is read before the load so the snapshot can use it to resolve credit text and
        // so a failed load still has state to show.
        val fallbackState = cacheStore.getState()
        val snapshot = try {
            ownerDataSource.loadOwnerSnapshot()
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            logError("load homepage commercial owner snapshot failed", throwable)
            null
        }
        return if (snapshot != null) {
            // For vipButtonText, snapshot text wins when non-null; otherwise VIP users get an
            // empty string and others get the create string.
            val state = HomepageCommercialTopBarState(
                title = HomepageAppName,
                creditText = snapshot.resolveCreditText(fallbackState),
                loginStatus = snapshot.loginStatus,
                isLogin = snapshot.isLogin,
                vipButtonText = snapshot.vipText ?: if (snapshot.isVip) "" else getString(R.string.Pippit_Core_Appstore_Vip_Create),
                vipButtonSchemaUrl = snapshot.vipSchemaUrl,
                showCreditChip = true,
                showAvatarSlot = snapshot.isLogin,
                avatarUrl = resolveAvatarUrl(snapshot.isLogin, snapshot.avatarUrl),
                showPhoneBindRedDot = snapshot.showPhoneBindRedDot,
                loginButtonText = snapshot.getCreditsText()
            )
            // The cached copy keeps isLogin only when the snapshot had non-blank VIP text, and it
            // stores that raw text rather than the resolved button text; a logged-in user with
            // null vipText is cached as isLogin false with vipButtonText "".
            cacheStore.saveState(
                state.copy(
                    isLogin = state.isLogin && !snapshot.vipText.isNullOrBlank(),
                    vipButtonText = snapshot.vipText.orEmpty()
                )
            )
            val total = SystemClock.elapsedRealtime() - start
            BLog.info("PippitHomepagePerf", "commercialTopBar load owner total=${total}ms login=${snapshot.isLogin}")
            // The follow setting is read again on every fetch, so a toggle takes effect on the
            // next load.
            applyCheckinCreditState(state.withVipCtaVisible(personalPageFollowEnabledProvider()))
        } else {
            // Cached state is preferred, and fixture state is used only when the cache returns
            // null.
            val state = fallbackState ?: fallbackProvider.fetchState()
            val result = applyCheckinCreditState(state.withVipCtaVisible(personalPageFollowEnabledProvider()))
            val total = SystemClock.elapsedRealtime() - start
            BLog.info("PippitHomepagePerf", "commercialTopBar load fallback total=${total}ms cached=${fallbackState != null}")
            result
        }
    }

    private fun applyCheckinCreditState(state: HomepageCommercialTopBarState): HomepageCommercialTopBarState {
        // If there is no coordinator, or decorateTopBar returns null, the state passes through
        // unchanged.
        return dailyCheckinCreditAnimationCoordinator?.decorateTopBar(state) ?: state
    }
}

/*
 * Gathers the homepage owner's login state, avatar, phone-binding red dot, credit count, VIP flag
 * and VIP entrance text from up to three services that are looked up again on each use, and
 * signals when they may have changed. observeUpdates merges LiveData and account-listener sources
 * into one Unit flow that carries no data, so a collector would call loadOwnerSnapshot again on
 * each signal. refreshOwnerData stores a credit total that the next loadOwnerSnapshot uses once,
 * ahead of the live and owner counts. Service reads go through helpers that log a thrown exception
 * and yield null, so a failing call leaves its field at a default.
 */
package com.bytedance.pippit.homepageimpl.commercial

import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.asFlow
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.pippit.homepageimpl.legacy.HomepageLegacyLoginStatus
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.api.IBDAccount
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Each provider is invoked again on every use, so a service that is null now can be found later. A
 * null service only drops the fields and update sources that depend on it.
 */
class DefaultHomepageCommercialOwnerDataSource(
    private val businessApiProvider: () -> BusinessApi? = defaultBusinessApiProvider(),
    private val accountServiceProvider: () -> IAccountService? = defaultAccountServiceProvider(),
    private val bdAccountProvider: () -> IBDAccount? = defaultBdAccountProvider(),
) : HomepageCommercialOwnerDataSource {

    /**
     * Written by refreshOwnerData and cleared by the next loadOwnerSnapshot that reads it, so a
     * refreshed total is shown once at most.
     */
    private var cachedCreditCount: Long? = null

    override fun observeUpdates(): Flow<Unit> {
        val sources = mutableListOf<Flow<Unit>>()
        // Each LiveData is mapped to Unit, and asFlow replays its current value, if any, on
        // collection. If obtaining the LiveData throws, the error is logged and that source
        // becomes an empty flow that completes at once, leaving the other sources running.
        businessApiProvider()?.let { businessApi ->
            sources += runCatching { businessApi.getCreditsLiveData().asFlow().map { } }
                .onFailure { error -> logError("observe credit count failed", error) }
                .getOrNull()
                .orEmptyFlow()

            sources += runCatching { businessApi.getUserLiteInfoLiveData().asFlow().map { } }
                .onFailure { error -> logError("observe user lite info failed", error) }
                .getOrNull()
                .orEmptyFlow()
        }
        accountServiceProvider()?.let { accountService ->
            sources += callbackFlow {
                val observer = HomepageAccountObserver(this)
                var isRegistered = false
                runCatching {
                    accountService.addAccountUpdateListener(observer)
                    isRegistered = true
                    // Sends one signal right after registering, so a collector gets an update
                    // before any account change happens.
                    observer.attempt()
                }
                    .onFailure { error -> logError("register account observer failed", error) }
                // A callbackFlow block must end in awaitClose or a close. A failed registration
                // therefore closes only this source, and awaitClose removes the listener once the
                // collector cancels.
                if (isRegistered) {
                    awaitClose {
                        runCatching { accountService.removeAccountUpdateListener(observer) }
                            .onFailure { error -> logError("remove account observer failed", error) }
                    }
                } else {
                    close()
                }
            }
        }
        bdAccountProvider()?.let { bdAccount ->
            sources += callbackFlow {
                // As ObserveBdAccountEvents does, only a type-0 event (the account changed) notifies.
                val listener = BDAccountEventListener { event -> if (event?.a == 0) trySend(Unit) }
                var isRegistered = false
                runCatching {
                    bdAccount.registerAccountEvent(listener, Looper.getMainLooper())
                    isRegistered = true
                }
                    .onFailure { error -> logError("register bd account listener failed", error) }
                // The same close-or-await rule as the account observer applies, so the bd listener
                // is unregistered only if it was registered.
                if (isRegistered) {
                    awaitClose {
                        runCatching { bdAccount.unRegisterAccountEvent(listener) }
                            .onFailure { error -> logError("remove bd account listener failed", error) }
                    }
                } else {
                    close()
                }
            }
        }
        // A merged flow completes only after every source completes. With no services available,
        // the result completes at once.
        return if (sources.isEmpty()) emptyFlow() else merge(*sources.toTypedArray())
    }

    override suspend fun refreshOwnerData() {
        val businessApi = businessApiProvider() ?: return
        val userBenefits = readOptionalOwnerValue("queryUserBenefits") {
            businessApi.loadUserBenefits()
        }
        // A missing benefits result or credits detail stores null, which leaves the next snapshot
        // to choose between the live and owner counts.
        cachedCreditCount = userBenefits?.creditsDetail?.totalCreditsCount()
    }

    override suspend fun loadOwnerSnapshot(): HomepageCommercialOwnerSnapshot? {
        val ownerStartedAt = SystemClock.elapsedRealtime()
        // A missing account service, or an isLogin call that throws or returns null, yields no
        // snapshot at all rather than a logged-out one.
        val accountService = accountServiceProvider() ?: return null
        val isLogin = readOptionalValue("isLogin") {
            accountService.isLogin()
        } ?: return null

        BLog.i(
            "PippitHomepagePerf",
            "commercialOwner isLogin cost=${SystemClock.elapsedRealtime() - ownerStartedAt}ms login=$isLogin",
        )

        // A logged-out snapshot skips every other service read and carries an empty avatar URL.
        if (!isLogin) {
            return HomepageCommercialOwnerSnapshot(
                creditCount = null,
                isVip = false,
                isLogin = false,
                loginStatus = HomepageLegacyLoginStatus.LOGGED_OUT,
                vipText = null,
                vipSchemaUrl = null,
                avatarUrl = "",
                showPhoneBindRedDot = false,
            ).also {
                BLog.i(
                    "PippitHomepagePerf",
                    "commercialOwner loggedOut total=${SystemClock.elapsedRealtime() - ownerStartedAt}ms",
                )
            }
        }

        val avatarStartedAt = SystemClock.elapsedRealtime()
        val avatarUrl = readOptionalOwnerValue("getAvatarUrl") {
            accountService.getAvatarUrl()
        }.orEmpty()
        // A missing bd account or an empty mobile number shows the red dot. A thrown read gives
        // null, and the == true check turns that into no red dot.
        val showPhoneBindRedDot = readOptionalOwnerValue("getMobileNumber") {
            bdAccountProvider()?.mobile.isNullOrEmpty()
        } == true
        BLog.i(
            "PippitHomepagePerf",
            "commercialOwner avatar cost=${SystemClock.elapsedRealtime() - avatarStartedAt}ms",
        )

        val businessApi = businessApiProvider()
        val creditStartedAt = SystemClock.elapsedRealtime()
        // Both counts are read even when the cached total will win, because usedLiveCreditCount
        // below depends on them.
        val liveCreditCount = businessApi?.let { service ->
            readOptionalOwnerValue("getCreditCountLiveData") {
                service.getCreditsLiveData().value
            }
        }
        val ownerCreditCount = businessApi?.let { service ->
            readOptionalOwnerValue("getCreditCount") {
                service.getCreditBalance("home_input_box")
            }
        }
        // A count cached by refreshUserBenefits is used once; otherwise the owner count wins
        // unless it is zero while a live count is available.
        val creditCount = cachedCreditCount
            ?.also { cachedCreditCount = null }
            ?: when {
                // For example, owner 0 and live 12 give 12, owner 5 and live 12 give 5, and owner
                // null and live 7 give 7.
                ownerCreditCount != null && ownerCreditCount == 0L && liveCreditCount != null -> liveCreditCount
                ownerCreditCount != null -> ownerCreditCount
                else -> liveCreditCount
            }
        // This is true exactly when the live count is present and the owner count is null or zero.
        // For owner 0 and live 12 it is true, and for owner 5 it is false. It is computed the same
        // way even when the cached total was used.
        val usedLiveCreditCount = liveCreditCount != null && ownerCreditCount.let { it == null || it == 0L }
        BLog.i(
            "PippitHomepagePerf",
            "commercialOwner credit cost=${SystemClock.elapsedRealtime() - creditStartedAt}ms",
        )

        val userInfoStartedAt = SystemClock.elapsedRealtime()
        // Without a business API both reads give null, so isVip is false and the VIP text and
        // schema URL are null.
        val userLiteInfo = readOptionalOwnerValue("getUserLiteInfo") {
            businessApi?.getUserLiteInfo("home_input_box")
        }
        BLog.i(
            "PippitHomepagePerf",
            "commercialOwner userLiteInfo cost=${SystemClock.elapsedRealtime() - userInfoStartedAt}ms",
        )
        val vipEntranceStartedAt = SystemClock.elapsedRealtime()
        val vipEntranceResource = readOptionalOwnerValue("getVipEntranceResource") {
            businessApi?.getVipEntranceResource("home_input_box", "vip_entrance_homepage_config")
        }
        BLog.i(
            "PippitHomepagePerf",
            "commercialOwner vipResource cost=${SystemClock.elapsedRealtime() - vipEntranceStartedAt}ms",
        )

        return HomepageCommercialOwnerSnapshot(
            creditCount = creditCount,
            isVip = userLiteInfo?.vip?.flag == true,
            isLogin = true,
            loginStatus = HomepageLegacyLoginStatus.LOGGED_IN,
            vipText = vipEntranceResource?.text,
            vipSchemaUrl = vipEntranceResource?.schemaUrl,
            avatarUrl = avatarUrl,
            showPhoneBindRedDot = showPhoneBindRedDot,
            isCreditCountObserved = usedLiveCreditCount,
        ).also {
            BLog.i(
                "PippitHomepagePerf",
                "commercialOwner loggedIn total=${SystemClock.elapsedRealtime() - ownerStartedAt}ms",
            )
        }
    }

    /**
     * The non-suspending variant is used only for isLogin. CancellationException is rethrown so a
     * cancelled caller is not mistaken for a failed read that returned null.
     */
    private fun <T> readOptionalValue(action: String, reader: () -> T?): T? {
        return try {
            reader()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError("$action failed", e)
            null
        }
    }

    /**
     * The suspending counterpart lets reader call suspend service methods, with the same rethrow
     * of cancellation and the same log-and-null handling of other exceptions.
     */
    suspend fun <T> readOptionalOwnerValue(
        action: String,
        reader: suspend () -> T?,
    ): T? {
        return try {
            reader()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError("$action failed", e)
            null
        }
    }
}

/**
 * Tells the collector of every account change; attempt sends one update at once.
 */
private class HomepageAccountObserver(private val scope: ProducerScope<Unit>) : AccountUpdateListener {
    /**
     * trySend never suspends, and its result is ignored, so a signal that cannot be delivered to
     * the channel is dropped.
     */
    fun attempt() {
        scope.trySend(Unit)
    }

    override fun onAccountChanged() = attempt()

    /**
     * ucEnterFrom is ignored; a login-status update produces the same bare signal as an account
     * change.
     */
    override fun onLoginStatusUpdate(ucEnterFrom: String) = attempt()
}

// The owner services are looked up on each call, so a service registered later is still found.
private fun defaultBusinessApiProvider(): () -> BusinessApi? = { SPIService.getIfAvailable<BusinessApi>() }

private fun defaultAccountServiceProvider(): () -> IAccountService? = { SPIService.getIfAvailable<IAccountService>() }

/**
 * When this returns null, observeUpdates has no bd account source and loadOwnerSnapshot shows the
 * phone-binding red dot.
 */
private fun defaultBdAccountProvider(): () -> IBDAccount? = { AccountFacade.getAccount() }

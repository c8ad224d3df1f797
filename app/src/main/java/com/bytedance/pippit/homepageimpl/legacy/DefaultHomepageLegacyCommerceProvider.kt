/*
 * Provides the homepage credit operations: balance lookup and credit receive go through the
 * BusinessApi, and grants go through the grant client, with failures returned as a failed Result
 * rather than thrown. A debug-only, one-shot setting makes grantCredits return a fixed success
 * without calling the client. That forced grant also sets forceVerificationSuccess, so the next
 * receiveCredits returns a fixed success without calling the API. For this reason a forced grant
 * must come before a receive for the receive to be forced as well.
 */
package com.bytedance.pippit.homepageimpl.legacy

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.lemon.lv.clipmonetize.data.ReceiveCredits
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog

internal class DefaultHomepageLegacyCommerceProvider(
    private val businessApiProvider: () -> BusinessApi? = {
        Broker.get().with(BusinessApi::class.java).first()
    },
    private val grantClient: HomepageGrantUserCreditsClient = NetworkHomepageGrantUserCreditsClient()
) : HomepageLegacyCommerceProvider {
    // Set by a forced grant so that the next receive also reports success.
    private var forceVerificationSuccess = false

    // One-shot debug switch: reading it clears it; never honoured in release builds.
    private fun consumeForceGrantFlag(): Boolean {
        // Release builds return here before reading DebugSP, so a stored flag is neither honoured
        // nor cleared.
        if (!getHostEnv().appContext.isDebug) {
            return false
        }
        return if (DebugSP.homepageForceOldUserCreditsSuccessOnce.get()) {
            DebugSP.homepageForceOldUserCreditsSuccessOnce.set(false)
            true
        } else {
            false
        }
    }

    override suspend fun getTotalCredits(): Result<Long> {
        return try {
            // The provider is called on each request, so a missing BusinessApi becomes an
            // IllegalStateException inside the failed Result.
            val businessApi = checkNotNull(businessApiProvider()) { "business api missing" }
            Result.success(businessApi.getCreditBalance("homepage_legacy_engagement"))
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    override suspend fun receiveCredits(): Result<HomepageCreditReceiveData> {
        // Only a forced grant sets this, and it is cleared before returning, so one receive at
        // most is faked per forced grant.
        if (forceVerificationSuccess) {
            forceVerificationSuccess = false
            BLog.i("PippitHomepage", "force old user credits receive success for verification")
            return Result.success(
                HomepageCreditReceiveData(
                    receiveQuota = 0,
                    curTotalCredits = null,
                    hasPopup = true,
                    isFirstReceive = true
                )
            )
        }
        return runCatching {
            val businessApi = checkNotNull(businessApiProvider()) { "business api missing" }
            // A null response becomes a failure carrying the message "receive credits response
            // empty".
            val credits: ReceiveCredits = checkNotNull(businessApi.receiveCredits("homepage_legacy_engagement")) {
                "receive credits response empty"
            }
            HomepageCreditReceiveData(
                receiveQuota = credits.receiveCount,
                curTotalCredits = credits.currentTotalCredits?.toInt(),
                // The receive answer carries neither flag.
                hasPopup = null,
                isFirstReceive = null
            )
        }.onFailure {
            // Only logs; the failed Result is still returned to the caller unchanged.
            BLog.w("PippitHomepage", "credit receive failed", it)
        }
    }

    override suspend fun grantCredits(scene: String): Result<HomepageGrantUserCreditsData> {
        // Reading the setting clears it, so only this grant is forced. The amount of 120 is fixed,
        // and scene is only logged.
        if (consumeForceGrantFlag()) {
            forceVerificationSuccess = true
            BLog.i(
                "PippitHomepage",
                "force old user credits grant success for verification, scene=$scene"
            )
            return Result.success(
                HomepageGrantUserCreditsData(
                    grantStatus = true,
                    grantAmount = 120,
                )
            )
        }
        // Without the debug flag, the result comes entirely from grantClient.
        return grantClient.grantCredits(scene)
    }
}

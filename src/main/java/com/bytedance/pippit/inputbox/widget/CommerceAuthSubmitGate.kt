/*
 * Gates a submit on a commerce benefit check by wrapping the pay service's callback-based
 * dispatchBenefits in a suspending call that resolves to Allowed, Denied with a paywall, or
 * Failed. quote turns an auth-info response into a credit cost or null. checkPaywall checks a
 * ready-made resource. check fetches auth info on IO, builds the resource and checks it, then
 * reports through callbacks only if the request is still current and the account's updateTime is
 * unchanged and logged in. Only check uses the checking flag: it is set before launch and cleared
 * in the coroutine's finally, so a second check while one runs returns at once.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoRequest
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.inputbox.commerce.CommerceAuthInfoRepository
import com.lemon.lv.clipmonetize.platform.ILoading
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class CommerceAuthSubmitGate {

    companion object {
        /**
         * Covers the whole of check (fetch plus benefit dispatch) and the dispatch in
         * checkPaywall; on expiry withTimeoutOrNull yields null, which both treat as failure.
         */
        private const val AUTH_INFO_TIMEOUT_MS = 30_000L
    }

    /**
     * Result of one benefit dispatch; Allowed and Denied compare by their single field through
     * hand-written equals and hashCode.
     */
    private sealed class Outcome {
        class Allowed(val cost: Long?) : Outcome() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Allowed) return false
                if (cost != other.cost) return false
                return true
            }

            override fun hashCode(): Int = cost?.hashCode() ?: 0

            override fun toString(): String = "Allowed(cost=$cost)"
        }

        class Denied(val paywall: PaywallInfo) : Outcome() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Denied) return false
                if (paywall != other.paywall) return false
                return true
            }

            override fun hashCode(): Int = paywall.hashCode()

            override fun toString(): String = "Denied(paywall=$paywall)"
        }

        /**
         * Produced by a mismatched pass result, the failed or cancel callback, or a dispatch that
         * throws.
         */
        object Failed : Outcome()
    }

    // Set while a check is running so that overlapping checks are ignored
    private var checking = false

    val isChecking: Boolean
        get() = checking

    /**
     * Reads updateTime from the account service obtained through Broker, and is null when no
     * service comes back.
     */
    val accountId: Long?
        get() {
            val accountService =
                Broker.get().createAgent(IAccountService::class.java).get() as IAccountService?
            return accountService?.updateTime
        }

    /**
     * Bridges the callbacks to a suspend call; finish resumes only while the continuation is
     * active, so the first callback wins and callbacks after cancellation or a prior resume are
     * dropped.
     */
    private suspend fun checkResource(resource: BenefitResource): Outcome =
        suspendCancellableCoroutine { continuation ->
            val finish: (Outcome) -> Unit = { result ->
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            // Login is not requested and loading show and hide are no-ops, so the dispatch shows
            // no UI of its own.
            val config = ResourcePayConfig.Builder(listOf(resource))
                .setRequestLogin(false)
                .setLoading(object : ILoading() {
                    override fun show() = Unit
                    override fun hide(loadingShowTime: Any?) = Unit
                })
                .setPassCallback { results ->
                    val result = results.firstOrNull()
                    // A pass counts only when the first result matches the resource's id, type
                    // label and benefit type; an empty list or any mismatch gives Failed.
                    if (
                        result != null &&
                        result.resourceId == resource.resourceId &&
                        result.resourceType == resource.type.label &&
                        result.benefitType == resource.benefitType
                    ) {
                        // A negative creditsAmount becomes a null cost: -1 gives Allowed(null),
                        // while 0 gives Allowed(0).
                        finish(Outcome.Allowed(result.creditsAmount.takeIf { it >= 0 }))
                    } else {
                        finish(Outcome.Failed)
                    }
                }
                .setPaywallCallback { paywall, _ ->
                    finish(Outcome.Denied(paywall))
                }
                .setFailedCallback {
                    finish(Outcome.Failed)
                }
                .setCancelCallback {
                    finish(Outcome.Failed)
                }
                .build()

            try {
                // A synchronous throw from dispatch is turned into Failed instead of leaving the
                // coroutine suspended.
                BusinessManager.getResourcePayService().dispatchBenefits(config)
            } catch (e: Exception) {
                finish(Outcome.Failed)
            }
        }

    /**
     * Returns the expected credit cost, or null when data is missing, no resource can be built,
     * the 15-second limit passes, the outcome is Failed or an exception occurs.
     */
    suspend fun quote(
        response: GetCommerceAuthInfoResponse,
        multiplier: Float?
    ): Long? {
        val data = response.data ?: return null
        val resource = CommerceAuthCreditResolver.buildBenefitResource(
            data = data,
            multiplier = multiplier
        ) ?: return null
        return try {
            withTimeoutOrNull(15_000L) {
                when (val outcome = withContext(Dispatchers.Default) { checkResource(resource) }) {
                    is Outcome.Allowed -> outcome.cost
                    is Outcome.Denied -> outcome.paywall.creditInfo?.cost?.takeIf { it > 0 }
                    Outcome.Failed -> null
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation of the caller still propagates instead of turning into a
            // null quote.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    fun checkPaywall(
        scope: CoroutineScope,
        resource: BenefitResource,
        onAllowed: () -> Unit,
        onDenied: (PaywallInfo) -> Unit,
        onFailed: () -> Unit,
        onFinished: () -> Unit
    ) {
        // ATOMIC start means the coroutine begins even if the scope is cancelled first, so
        // onFinished in the finally is still reached.
        scope.launch(start = CoroutineStart.ATOMIC) {
            try {
                when (val outcome = withTimeoutOrNull(AUTH_INFO_TIMEOUT_MS) { checkResource(resource) }) {
                    is Outcome.Allowed -> onAllowed()
                    is Outcome.Denied -> onDenied(outcome.paywall)
                    else -> onFailed()
                }
            } finally {
                // Runs after every outcome, including a timeout or an exception thrown by one of
                // the callbacks.
                onFinished()
            }
        }
    }

    fun check(
        scope: CoroutineScope,
        repository: CommerceAuthInfoRepository,
        request: GetCommerceAuthInfoRequest,
        multiplier: Float?,
        isCurrent: () -> Boolean,
        onQuote: (GetCommerceAuthInfoResponse, Long?) -> Unit,
        onAllowed: () -> Unit,
        onDenied: (GetCommerceAuthInfoResponse, PaywallInfo) -> Unit,
        onFailed: () -> Unit,
        onFinished: () -> Unit
    ) {
        // A call made while a check runs returns without invoking any callback, not even
        // onFinished.
        if (checking) return
        checking = true
        // The account's updateTime is captured before launch so it can be compared once the result
        // arrives.
        val authAccountService =
            Broker.get().createAgent(IAccountService::class.java).get() as IAccountService?
        val authAccountId = authAccountService?.updateTime
        scope.launch(start = CoroutineStart.ATOMIC) {
            try {
                // One timeout covers both the network fetch and the benefit dispatch.
                val guardedResult = withTimeoutOrNull(AUTH_INFO_TIMEOUT_MS) {
                    val authResponse = withContext(Dispatchers.IO) {
                        repository.fetch(request)
                    }
                    val authData = authResponse?.data
                    val guardedResource = if (authResponse != null && authData != null) {
                        CommerceAuthCreditResolver.buildBenefitResource(
                            data = authData,
                            multiplier = multiplier
                        )
                    } else {
                        null
                    }
                    val guardedOutcome = if (authResponse != null && guardedResource != null) {
                        checkResource(guardedResource)
                    } else {
                        null
                    }
                    // A pair is built only when both the response and an outcome exist; otherwise
                    // the whole result is null.
                    if (authResponse == null || guardedOutcome == null) null else authResponse to guardedOutcome
                }
                val pendingAuthResponse = guardedResult?.first
                val pendingOutcome = guardedResult?.second
                // Drop the result if the request is stale or the account changed in the meantime
                if (
                    !isCurrent() ||
                    authAccountId == null ||
                    authAccountId != authAccountService?.updateTime ||
                    authAccountService?.isLoggedIn != true
                ) {
                    // This staleness test comes before the null test, so a stale request or a null
                    // captured updateTime fails even when a valid result arrived.
                    onFailed()
                    return@launch
                }
                val authResponse = pendingAuthResponse
                val outcome = pendingOutcome
                if (authResponse == null || outcome == null) {
                    onFailed()
                    return@launch
                }
                when (outcome) {
                    is Outcome.Allowed -> {
                        // For Allowed, onQuote receives a copy of the response whose data has
                        // checkDeductStatus set to 1, and it runs before onAllowed.
                        onQuote(
                            authResponse.copy(data = authResponse.data?.copy(checkDeductStatus = 1)),
                            outcome.cost
                        )
                        onAllowed()
                    }

                    is Outcome.Denied -> {
                        val paywall = outcome.paywall
                        // For Denied, onQuote receives the unmodified response and the cost only
                        // if positive, before onDenied.
                        onQuote(authResponse, paywall.creditInfo?.cost?.takeIf { it > 0 })
                        onDenied(authResponse, paywall)
                    }

                    Outcome.Failed -> onFailed()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // This also catches exceptions thrown by onQuote, onAllowed or onDenied, so
                // onFailed can follow one of them.
                onFailed()
            } finally {
                // The flag is cleared before onFinished, so onFinished may start a new check
                // without it being ignored.
                checking = false
                onFinished()
            }
        }
    }
}

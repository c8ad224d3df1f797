/*
 * Decides, for a product-history item described by a string map, whether a commercial check is
 * needed and which cost, paywall or membership text to show. Raw item fields are turned into
 * benefit input groups, which are keyed and cached. Each uncached group is dispatched once through
 * BusinessManager, and its callbacks store a CommercialAuthPresentation that later lookups read
 * before falling back to the item's consume types. Prefetch and await register per-key callbacks
 * that storeAuthPresentation runs when a result arrives. All caches share one lock, and
 * BusinessApi is looked up through Broker on each call, with failures logged and treated as
 * absent.
 */
package com.ralmedor.main.history.product

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lemon.lv.clipmonetize.platform.ILoading
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.mimenix.log.BLog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.math.ceil

object ProductHistoryCommercialResolver {
    private const val CREDIT_PAYWALL_TYPE = "single_credits"
    private const val CREDIT_INSUFFICIENT = "积分不足"

    /**
     * DISCOURSE_TYPE_* values are only compared after normalizeKey, so case, surrounding spaces
     * and underscores in incoming type names do not matter.
     */
    private object PlaceholderHolder {
        const val TAG = "ProductHistoryCommercialResolver"
        const val DISCOURSE_TYPE_CREDIT = "UserCredit"

        const val DISCOURSE_TYPE_SUBSCRIBE = "Subscribe"

        const val BUSINESS_KEY = "product_history"

        const val DEFAULT_PLAN_TYPE = "free"
    }

    /**
     * Guards all five collections below; every read or write of them happens inside
     * synchronized(lock).
     */
    private val lock = Any()
    /**
     * Resolved presentation per benefit group key; a non-null entry means that group needs no
     * further dispatch.
     */
    private val authPresentationCache: MutableMap<String, CommercialAuthPresentation> = mutableMapOf()
    /**
     * Group keys already dispatched whose result has not yet been stored, so a second prefetch
     * adds a callback without dispatching again.
     */
    private val pendingKeys: MutableSet<String> = mutableSetOf()
    /**
     * Callbacks waiting on a group key; storeAuthPresentation removes and runs the whole list once
     * the key's result arrives.
     */
    private val pendingCallbacks: MutableMap<String, MutableList<() -> Unit>> = mutableMapOf()
    /**
     * Positive credit totals from getTotalCredits as text, per group key; zero, negative and
     * failed results are not stored, so they are re-queried.
     */
    private val creditConsumedCache: MutableMap<String, String> = mutableMapOf()
    /**
     * Maps the raw-field key from buildBenefitCacheKey to its built group, including null when the
     * item yields no group, so that failure is not recomputed either.
     */
    private val benefitGroupCache: MutableMap<String, BenefitResourceInputGroup?> = mutableMapOf()
    /**
     * Matches a number with an optional decimal part, optional whitespace, then the credit word,
     * for example "12.5 积分" or "3积分".
     */
    private val creditPointPattern = Regex("\\d+(?:\\.\\d+)?\\s*积分")

    /**
     * Resets all state under the lock, so later lookups rebuild groups and dispatch auth again;
     * callbacks still waiting in pendingCallbacks are dropped without being run.
     */
    fun clearCaches() {
        synchronized(lock) {
            authPresentationCache.clear()
            pendingKeys.clear()
            pendingCallbacks.clear()
            creditConsumedCache.clear()
            benefitGroupCache.clear()
        }
    }

    // Credit perception is shown only to non-VIP users whose balance reaches the configured threshold.
    fun isCreditPerceptionEnabled(): Boolean {
        // A missing BusinessApi, a failing VIP lookup (treated as not VIP), a missing config or a
        // missing enable flag all yield false.
        val businessApi = getBusinessApi() ?: return false
        if (runCatching { businessApi.getVipStateLiveData().value?.isAnyVIP() == true }.getOrDefault(false)) {
            return false
        }
        val config = businessApi.getStartupResponse()?.data?.libraConfig?.creditPerceptionConfig ?: return false
        val enabled = config.enable ?: return false
        if (!enabled) {
            return false
        }
        // A null or non-positive limit enables the feature for every non-VIP user; otherwise an
        // unknown balance counts as 0, so with a limit of 100 a balance of 80 gives false.
        val threshold = config.creditLimit ?: 0
        if (threshold <= 0) {
            return true
        }
        return (getCreditCount() ?: 0L) >= threshold
    }

    /**
     * Checks the single-credits paywall first, then the subscription paywall, and only then builds
     * text from the used quota; the first match wins.
     */
    fun getInsufficientMessage(info: Map<String, String>): String {
        if (isSingleCreditsPaywall(info)) {
            // Falls back to the plain shortage constant when no positive credit amount can be
            // found for the item.
            return buildCreditShortageMessage(info) ?: CREDIT_INSUFFICIENT
        }
        if (isSubscriptionPaywall(info)) {
            return if (needsSubscriptionForTypes(info)) "需开通会员才能继续生成。" else buildEquityInsufficientMessage(info)
        }
        // Quota comes from consume-credit fields first, then used-quota fields, so the number
        // shown is the first positive amount found across both groups of keys.
        val usedQuota = resolveUsedQuota(info)
        if (usedQuota.isNullOrBlank()) {
            return "本次需消耗积分，余额不足"
        }
        return "本次需消耗" + usedQuota + "积分，余额不足"
    }

    /**
     * Returns the first applicable message: the commercial message when the presentation is known,
     * then paywall-based text, then insufficient text that contains a credit number, and finally
     * the caller's fallback.
     */
    fun resolveFailureMessage(info: Map<String, String>, fallback: String?): String? {
        val commercialMessage = getCommercialMessage(info)
        // Known means a presentation exists and is not Unknown; an Unknown presentation would only
        // produce the generic entitlement text.
        val knownPresentation = resolvePresentation(info).let { it != null && it !is CommercialAuthPresentation.Unknown }
        if (commercialMessage != null && knownPresentation) {
            return commercialMessage
        }
        if (isSingleCreditsPaywall(info)) {
            return CREDIT_INSUFFICIENT
        }
        if (isSubscriptionPaywall(info)) {
            return if (needsSubscriptionForTypes(info)) "需开通会员才能继续生成。" else buildEquityInsufficientMessage(info)
        }
        val insufficientMessage = getInsufficientMessage(info)
        // Only a message with an actual number, such as "本次需消耗5积分，余额不足", is preferred over the
        // caller's fallback; the number-free variant is not.
        if (hasCreditPointText(insufficientMessage)) {
            return insufficientMessage
        }
        // A blank fallback, or one equal to the plain shortage constant, is discarded so a more
        // specific message can take its place.
        val fallbackMessage = fallback?.trim()?.takeIf { !it.isBlank() && it != CREDIT_INSUFFICIENT }
        val presentation = resolvePresentation(info)
        // With a known presentation some text is always returned; with none, the result may be
        // null when no usable fallback was given.
        if (presentation !is CommercialAuthPresentation.Unknown && presentation != null) {
            return fallbackMessage ?: insufficientMessage
        }
        return fallbackMessage
    }

    // Starts auth resolution for every uncached group; onUpdated fires once all registered callbacks have finished.
    fun prefetchCommercialAuthIfNeeded(items: List<Map<String, String>>, onUpdated: () -> Unit): Boolean {
        // Items that map to the same group key are merged, so each group registers at most one
        // callback per call.
        val groups = items.mapNotNull { getBenefitGroup(it) }.distinctBy { it.key }
        if (groups.isEmpty()) {
            return false
        }
        val groupsToResolve = mutableListOf<BenefitResourceInputGroup>()
        val counterLock = Any()
        // The count starts at 1 as a guard held until registration and dispatch are done.
        var pendingCount = 1
        // Each registered callback lowers the shared count once, as does the guard release.
        // onUpdated runs only for the decrement that reaches zero.
        val notifyIfAllFinished: () -> Unit = {
            val allFinished = synchronized(counterLock) {
                pendingCount--
                pendingCount == 0
            }
            if (allFinished) {
                onUpdated()
            }
        }
        for (group in groups) {
            // Each group gets its own lambda so that every registration is matched by exactly one
            // decrement when storeAuthPresentation runs it.
            val callback: () -> Unit = { notifyIfAllFinished() }
            synchronized(lock) {
                // Only uncached groups count; a group that is already pending still gets a
                // callback, but it is added to groupsToResolve only by the call that first marks
                // it pending.
                if (authPresentationCache[group.key] == null) {
                    synchronized(counterLock) {
                        pendingCount++
                    }
                    pendingCallbacks.getOrPut(group.key) { mutableListOf() }.add(callback)
                    if (!pendingKeys.contains(group.key)) {
                        pendingKeys.add(group.key)
                        groupsToResolve.add(group)
                    }
                }
            }
        }
        // If only the guard remains, every group is already cached and no callback will fire.
        // Returning false tells the caller not to wait.
        val hasPending = synchronized(counterLock) { pendingCount > 1 }
        if (!hasPending) {
            return false
        }
        // Example: one cached group and one uncached group give a count of 2. Dispatch, then the
        // guard release brings it to 1, and the later store brings it to 0 and runs onUpdated. If
        // the store happens during dispatch, the guard release is the step that reaches 0.
        for (group in groupsToResolve) {
            resolveCommercialAuth(group)
        }
        notifyIfAllFinished()
        return true
    }

    /**
     * Returns once every group involved has a stored presentation, or at once when none is
     * pending; otherwise withTimeout cancels the wait after timeoutMs and throws a
     * TimeoutCancellationException.
     */
    suspend fun awaitCommercialAuthIfNeeded(items: List<Map<String, String>>, timeoutMs: Long = 1200L) {
        if (items.isEmpty()) {
            return
        }
        return withTimeout(timeoutMs) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val started = prefetchCommercialAuthIfNeeded(items) {
                    // The isActive check stops a resume after timeout or cancellation, since the
                    // callback can still run later from a pending resolution.
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
                // When prefetch reports nothing pending, onUpdated will never fire, so the
                // continuation is resumed here.
                if (!started && continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * Failures are logged and swallowed, so callers carry on with whatever credit state is already
     * held.
     */
    suspend fun queryUserBenefit() {
        val businessApi = getBusinessApi() ?: return
        runCatching {
            businessApi.fetchUserBenefit(PlaceholderHolder.BUSINESS_KEY, "update_user_credits")
        }.exceptionOrNull()?.let {
            BLog.warnf(PlaceholderHolder.TAG, "query user benefits failed", it)
        }
    }

    /**
     * Reads the cache under the lock but calls getTotalCredits outside it, so concurrent misses
     * for one group may both query; the last result written wins.
     */
    private fun fetchCreditConsumed(group: BenefitResourceInputGroup): String? {
        synchronized(lock) {
            val cached = creditConsumedCache[group.key]
            if (cached != null) {
                return cached
            }
        }
        val businessApi = getBusinessApi() ?: return null
        val result = runCatching {
            businessApi.getTotalCredits(PlaceholderHolder.BUSINESS_KEY, group.inputs.map { it.resource })
        }
        result.exceptionOrNull()?.let {
            BLog.warnf(PlaceholderHolder.TAG, "get credit consumed failed", it)
        }
        // Null, failed, zero or negative totals return null without caching, so the next call
        // queries again.
        val consumed = result.getOrNull()?.takeIf { it > 0L } ?: return null
        val consumedText = consumed.toString()
        synchronized(lock) {
            creditConsumedCache[group.key] = consumedText
        }
        return consumedText
    }

    /**
     * The callbacks are taken out under the lock but run after it is released, so a callback that
     * reads the resolver's caches does not do so while holding the lock.
     */
    fun storeAuthPresentation(key: String, presentation: CommercialAuthPresentation) {
        val callbacks: List<() -> Unit>
        synchronized(lock) {
            authPresentationCache[key] = presentation
            pendingKeys.remove(key)
            callbacks = pendingCallbacks.remove(key) ?: emptyList()
        }
        for (callback in callbacks) {
            callback()
        }
    }

    /**
     * Only a Subscribe entry among the types produces a presentation, carrying unavailableMessage
     * as its paywall link; for example ["user_credit", "SUBSCRIBE"] gives SubscriptionRequired,
     * and ["UserCredit"] gives null.
     */
    internal fun resolveAuthPresentation(types: List<String>, unavailableMessage: String? = null): CommercialAuthPresentation? {
        val firstType = types.firstOrNull()
        if (firstType?.let { normalizeKey(it) } == normalizeKey(PlaceholderHolder.DISCOURSE_TYPE_SUBSCRIBE)) {
            return CommercialAuthPresentation.SubscriptionRequired(paywallLink = unavailableMessage)
        }
        val needsSubscription = types.any { normalizeKey(it) == normalizeKey(PlaceholderHolder.DISCOURSE_TYPE_SUBSCRIBE) }
        return if (needsSubscription) CommercialAuthPresentation.SubscriptionRequired(paywallLink = unavailableMessage) else null
    }

    /**
     * A UserCredit first type gives CREDIT, any other non-empty list gives ENTITLEMENT, and an
     * empty list returns the supplied default.
     */
    fun resolveInsufficientReason(
        types: List<String>,
        reason: CommercialInsufficientReason = CommercialInsufficientReason.CREDIT
    ): CommercialInsufficientReason {
        val firstType = types.firstOrNull()
        if (firstType?.let { normalizeKey(it) } == normalizeKey(PlaceholderHolder.DISCOURSE_TYPE_CREDIT)) {
            return CommercialInsufficientReason.CREDIT
        }
        if (types.isNotEmpty()) {
            return CommercialInsufficientReason.ENTITLEMENT
        }
        return reason
    }

    /**
     * Returns null when the parsed paywall type is neither single_credits nor in paywallTypes;
     * resolveCommercialAuth then builds a Credit presentation from the consume types instead.
     */
    internal fun createAuthPresentation(
        reason: String?,
        unavailableMessage: String?,
        types: List<String>,
        existingPaywallType: String?
    ): CommercialAuthPresentation? {
        val paywallType = parsePaywallType(reason)
        // A single-credits paywall always means the user cannot continue because of credits,
        // whatever the consume types say.
        if (paywallType == CREDIT_PAYWALL_TYPE.normalizeType()) {
            return CommercialAuthPresentation.Credit(
                unavailableMessage, false, CommercialInsufficientReason.CREDIT, paywallType, existingPaywallType
            )
        }
        if (paywallTypes.contains(paywallType)) {
            val needsSubscription = types.any { normalizeKey(it) == normalizeKey(PlaceholderHolder.DISCOURSE_TYPE_SUBSCRIBE) }
            // Within a subscription-type paywall, a Subscribe consume type wins; otherwise a known
            // credit amount makes it an entitlement shortage, and without one the result is
            // Unknown.
            return when {
                needsSubscription -> CommercialAuthPresentation.SubscriptionRequired(paywallType, existingPaywallType)
                unavailableMessage != null -> CommercialAuthPresentation.Credit(
                    unavailableMessage, false, CommercialInsufficientReason.ENTITLEMENT, paywallType, existingPaywallType
                )
                else -> CommercialAuthPresentation.Unknown(paywallType, existingPaywallType)
            }
        }
        return null
    }

    /**
     * Skips null and blank values, so a missing field never overwrites a key with an empty string.
     */
    private fun putTrimmedValue(map: MutableMap<String, String>, key: String, value: String?) {
        if (value == null) {
            return
        }
        val trimmed = value.trim()
        if (trimmed.isBlank()) {
            return
        }
        map[key] = trimmed
    }

    /**
     * Accepts positive whole numbers and keeps non-numeric, non-blank text as it is; zero and
     * negatives give null. Examples: "12.0" gives "12", "2.3" gives "3", "0" and "-1.5" give null.
     */
    fun normalizeCreditAmount(amount: String): String? {
        val formatted = formatCreditNumber(amount)
        if (formatted.toLongOrNull() != null) {
            if (formatted.toLong() > 0L) {
                return formatted
            }
        } else if (formatted.toDoubleOrNull() != null) {
            val value = formatted.toDouble().takeIf { it > 0.0 }
            if (value != null) {
                return ceil(value).toLong().toString()
            }
        } else if (!formatted.isBlank()) {
            return formatted
        }
        return null
    }

    /**
     * Looked up on every call rather than stored; when the lookup or cast throws, the error is
     * logged and null is returned.
     */
    private fun getBusinessApi(): BusinessApi? {
        val result = runCatching {
            Broker.get().with(BusinessApi::class.java).get() as BusinessApi
        }
        result.exceptionOrNull()?.let {
            BLog.warnf(PlaceholderHolder.TAG, "get BusinessApi failed", it)
        }
        return result.getOrNull()
    }

    fun getPlanType(): String {
        // A missing API, a null state or a blank state all fall back to DEFAULT_PLAN_TYPE.
        val planType = getBusinessApi()?.getVipState(PlaceholderHolder.BUSINESS_KEY)?.takeIf { !it.isBlank() }
        return planType ?: PlaceholderHolder.DEFAULT_PLAN_TYPE
    }

    fun getCreditCount(): Long? {
        val businessApi = getBusinessApi() ?: return null
        val result = runCatching {
            // A null credit detail throws inside runCatching, so it is logged and returned as
            // null, just like a failing call.
            val amount = requireNotNull(businessApi.getCreditDetail(PlaceholderHolder.BUSINESS_KEY))
            // Total balance is the sum of the four credit buckets.
            amount.vipCreditsCount + amount.giftCreditsCount + amount.purchaseCreditsCount + amount.freeCreditsCount
        }
        result.exceptionOrNull()?.let {
            BLog.warnf(PlaceholderHolder.TAG, "get credit count failed", it)
        }
        return result.getOrNull()
    }

    private fun hasCreditPointText(text: String): Boolean {
        return creditPointPattern.containsMatchIn(text)
    }

    private fun resolvePaywallType(info: Map<String, String>): String? {
        // An explicit paywall type in the item takes precedence over the one carried by the
        // resolved presentation.
        return info.resolvePaywallType() ?: resolvePresentation(info)?.let { getPresentationTarget(it) }
    }

    private fun toJsonArray(element: JsonElement): JsonArray? {
        // Gson throws when the element is not an array; that case becomes null here.
        return runCatching { element.asJsonArray }.getOrNull()
    }

    private fun toJsonObject(element: JsonElement): JsonObject? {
        return runCatching { element.asJsonObject }.getOrNull()
    }

    private fun normalizeKey(value: String): String {
        // Example: " User_Credit" becomes "usercredit", so it compares equal to "UserCredit".
        return value.trim().replace("_", "").lowercase(Locale.ROOT)
    }

    /**
     * A cached auth result for the item's group wins; otherwise only the consume types are used,
     * and they can yield nothing but SubscriptionRequired or null.
     */
    private fun resolvePresentation(info: Map<String, String>): CommercialAuthPresentation? {
        val benefitGroup = getBenefitGroup(info)
        if (benefitGroup != null) {
            val cached = synchronized(lock) {
                authPresentationCache[benefitGroup.key]
            }
            if (cached != null) {
                return cached
            }
        }
        return resolveAuthPresentation(parseConsumeTypes(info))
    }

    /**
     * Reads only the cache and never triggers a getTotalCredits call.
     */
    private fun getCachedCreditConsumed(info: Map<String, String>): String? {
        val benefitGroup = getBenefitGroup(info) ?: return null
        return synchronized(lock) {
            creditConsumedCache[benefitGroup.key]
        }
    }

    private fun isEntitlementLimited(info: Map<String, String>): Boolean {
        val credit = resolvePresentation(info) as? CommercialAuthPresentation.Credit ?: return false
        return !credit.canContinue && credit.insufficientReason == CommercialInsufficientReason.ENTITLEMENT
    }

    /**
     * Returns null when no positive credit amount is found, so callers can use their own wording.
     */
    private fun buildCreditShortageMessage(info: Map<String, String>): String? {
        val consumeCredits = resolveConsumeCredits(info) ?: return null
        return "本次需消耗" + consumeCredits + "积分，余额不足"
    }

    fun requiresSubscription(info: Map<String, String>): Boolean {
        return resolvePresentation(info) is CommercialAuthPresentation.SubscriptionRequired
    }

    fun isSingleCreditsPaywall(info: Map<String, String>): Boolean {
        return resolvePaywallType(info) == CREDIT_PAYWALL_TYPE.normalizeType()
    }

    fun isSubscriptionPaywall(info: Map<String, String>): Boolean {
        return paywallTypes.contains(resolvePaywallType(info))
    }

    fun getPaywallLink(info: Map<String, String>): String? {
        // An explicit paywall value in the item wins over the link held by the resolved
        // presentation.
        return info.findPaywallValue() ?: resolvePresentation(info)?.let { getPresentationMessage(it) }
    }

    fun buildPaywallParams(info: Map<String, String>): Map<String, String> {
        // LinkedHashMap keeps paywall_type before paywall_link; keys whose value is null are left
        // out.
        val params = LinkedHashMap<String, String>()
        val paywallType = resolvePaywallType(info)
        if (paywallType != null) {
            params["paywall_type"] = paywallType
        }
        val paywallLink = getPaywallLink(info)
        if (paywallLink != null) {
            params["paywall_link"] = paywallLink
        }
        return params
    }

    fun isCreditPaywall(info: Map<String, String>): Boolean {
        val credit = resolvePresentation(info) as? CommercialAuthPresentation.Credit ?: return false
        return !credit.canContinue && credit.insufficientReason == CommercialInsufficientReason.CREDIT
    }

    /**
     * True when the item already reports credits_received, or when auth resolved to a Credit
     * presentation that allows continuing.
     */
    fun isCreditsGranted(info: Map<String, String>): Boolean {
        if (isCreditsReceived(info)) {
            return true
        }
        val credit = resolvePresentation(info) as? CommercialAuthPresentation.Credit
        return credit != null && credit.canContinue
    }

    private fun isCreditsReceived(info: Map<String, String>): Boolean {
        // The first non-blank of the four state keys is compared exactly, so a different case does
        // not match.
        return firstNonBlank(info["state"], info["status"], info["commercial_state"], info["commercialState"]) == "credits_received"
    }

    private fun getPresentationMessage(presentation: CommercialAuthPresentation): String? {
        val paywallLink = when (presentation) {
            is CommercialAuthPresentation.Credit -> presentation.paywallLink
            is CommercialAuthPresentation.SubscriptionRequired -> presentation.paywallLink
            is CommercialAuthPresentation.Unknown -> presentation.paywallLink
        }
        // A blank link is treated the same as a missing one.
        return if (paywallLink == null || paywallLink.isBlank()) null else paywallLink
    }

    // Drops a trailing ".0" and rounds fractional amounts up to whole credits.
    private fun formatCreditNumber(value: String): String {
        // Only one trailing ".0" is removed, so "5.0" becomes "5" while "5.00" goes through the
        // double path: ceil(5.0) gives "5". Text that is not a number is returned trimmed and
        // unchanged.
        var formatted = value.trim().removeSuffix(".0")
        val longValue = formatted.toLongOrNull()
        if (longValue != null) {
            return longValue.toString()
        }
        val doubleValue = formatted.toDoubleOrNull()
        if (doubleValue != null) {
            formatted = ceil(doubleValue).toLong().toString()
        }
        return formatted
    }

    private fun resolveUsedQuota(info: Map<String, String>): String? {
        val consumeCredits = resolveConsumeCredits(info)
        if (consumeCredits != null) {
            return consumeCredits
        }
        return firstPositiveCreditText(info["used_quota_amount"], info["usedQuotaAmount"], info["used_quota_count"], info["usedQuotaCount"], info["amount"])
    }

    /**
     * Tries explicit cost fields, then the cached getTotalCredits value, then the amount held by a
     * cached Credit presentation.
     */
    private fun resolveConsumeCredits(info: Map<String, String>): String? {
        val firstPositiveCreditText = firstPositiveCreditText(info["consume_credits"], info["consumeCredits"], info["credits_amount"], info["creditsAmount"], info["cost"])
        if (!firstPositiveCreditText.isNullOrBlank()) {
            return firstPositiveCreditText
        }
        val cachedCreditConsumed = getCachedCreditConsumed(info)
        if (cachedCreditConsumed != null) {
            return cachedCreditConsumed
        }
        val credit = resolvePresentation(info) as? CommercialAuthPresentation.Credit
        return credit?.amountText
    }

    /**
     * The cache check and the store are two separate locked steps, so two threads may both build
     * the same group; both results are equal for the same input.
     */
    private fun getBenefitGroup(info: Map<String, String>): BenefitResourceInputGroup? {
        val cacheKey = buildBenefitCacheKey(info)
        synchronized(lock) {
            if (benefitGroupCache.containsKey(cacheKey)) {
                return benefitGroupCache[cacheKey]
            }
        }
        val benefitGroup = buildBenefitGroup(info)
        synchronized(lock) {
            // At 512 entries the whole cache is cleared rather than trimmed, which keeps its size
            // bounded.
            if (benefitGroupCache.size >= 512) {
                benefitGroupCache.clear()
            }
            benefitGroupCache[cacheKey] = benefitGroup
        }
        return benefitGroup
    }

    /**
     * Without a positive credit amount, only the bare entitlement text is returned.
     */
    private fun buildEquityInsufficientMessage(info: Map<String, String>): String {
        val consumeCredits = resolveConsumeCredits(info)
        if (consumeCredits.isNullOrBlank()) {
            return "权益不满足"
        }
        return "本次需消耗" + consumeCredits + "积分，权益不满足"
    }

    private fun needsSubscriptionForTypes(info: Map<String, String>): Boolean {
        if (resolvePresentation(info) is CommercialAuthPresentation.SubscriptionRequired) {
            return true
        }
        return parseConsumeTypes(info).any { normalizeKey(it) == normalizeKey(PlaceholderHolder.DISCOURSE_TYPE_SUBSCRIBE) }
    }

    fun getMembershipButtonText(info: Map<String, String>): String {
        // High-tier paywalls show the default status text; otherwise the first label is used only
        // when no subscription or entitlement limit applies.
        if (isHighTierPaywall(resolvePaywallType(info))) {
            return getDefaultStatusText()
        }
        return if (!requiresSubscription(info) && !isSubscriptionPaywall(info) && !isEntitlementLimited(info)) "开会员" else "开通会员"
    }

    private fun getPresentationTarget(presentation: CommercialAuthPresentation): String? {
        return when (presentation) {
            is CommercialAuthPresentation.Credit -> presentation.paywallType
            is CommercialAuthPresentation.SubscriptionRequired -> presentation.paywallType
            is CommercialAuthPresentation.Unknown -> presentation.paywallType
        }
    }

    /**
     * Returns null for blank text, unparseable JSON, a non-array root, or an array whose elements
     * yield no fields; non-object elements are skipped.
     */
    private fun parseCommercialInfoList(text: String?): List<Map<String, String>>? {
        if (text == null || text.isBlank()) {
            return null
        }
        val result = runCatching {
            toJsonArray(JsonParser.parseString(text))
        }
        result.exceptionOrNull()?.let {
            BLog.warnf(PlaceholderHolder.TAG, "parse commercial info list failed", it)
        }
        val jsonArray = result.getOrNull() ?: return null
        val infoList = jsonArray
            .mapNotNull { toJsonObject(it) }
            .map { toBenefitParams(it) }
            .filter { it.isNotEmpty() }
        return if (infoList.isNotEmpty()) infoList else null
    }

    /**
     * A commercial info list takes priority and becomes a multi-input group keyed by joining the
     * key parts with "||". Without a usable list, the item's own fields form a single-input group.
     */
    private fun buildBenefitGroup(info: Map<String, String>): BenefitResourceInputGroup? {
        val inputs = parseCommercialInfoList(firstNonBlank(info["commercialInfoList"], info["commercial_info_list"]))
            ?.mapNotNull { buildBenefitInput(it) }
            ?.takeIf { it.isNotEmpty() }
        if (inputs != null) {
            return BenefitResourceInputGroup(inputs.joinToString("||") { it.keyPart }, inputs)
        }
        val benefitInput = buildBenefitInput(info) ?: return null
        return BenefitResourceInputGroup(benefitInput.keyPart, listOf(benefitInput))
    }

    private fun buildBenefitCacheKey(info: Map<String, String>): String {
        return listOf(
            info["commercialInfoList"], info["commercial_info_list"], info["used_quota_count"], info["usedQuotaCount"],
            info["used_quota_amount"], info["usedQuotaAmount"], info["amount"], info["resource_type"],
            info["resourceType"], info["resource_id"], info["resourceId"], info["benefit_type"],
            info["benefitType"]
        ).joinToString("\u0001") { it.orEmpty() }
    }

    /**
     * Accepts list-like text: "[\"Subscribe\", 'UserCredit']" becomes [Subscribe, UserCredit], and
     * "a|b" becomes [a, b]. Blank entries are dropped.
     */
    private fun parseConsumeTypes(info: Map<String, String>): List<String> {
        val consumeTypes = firstNonBlank(info["consume_types"], info["consumeTypes"], info["pay_mode"], info["payMode"])
            ?: return emptyList()
        return consumeTypes.trim()
            .removePrefix("[")
            .removeSuffix("]")
            .split(",", "|")
            .map { it.trim().trim('"', '\'') }
            .filter { !it.isBlank() }
    }

    /**
     * No auth is needed when credits were received, a paywall type is already known, the item has
     * no benefit group, or its consume types already require a subscription; otherwise it is
     * needed until the group's result is cached.
     */
    fun needsCommercialAuth(info: Map<String, String>): Boolean {
        if (isCreditsReceived(info)) {
            return false
        }
        if (resolvePaywallType(info) != null) {
            return false
        }
        val benefitGroup = getBenefitGroup(info) ?: return false
        if (resolveAuthPresentation(parseConsumeTypes(info)) != null) {
            return false
        }
        return synchronized(lock) {
            authPresentationCache[benefitGroup.key] == null
        }
    }

    /**
     * Returns an empty map when there is no group, no BusinessApi, or the build call throws.
     */
    fun getBenefitResourceDetail(info: Map<String, String>): Map<String, Any> {
        val benefitGroup = getBenefitGroup(info) ?: return emptyMap()
        val resources = benefitGroup.inputs.map { it.resource }
        return runCatching {
            getBusinessApi()?.buildBenefitParams(resources) ?: emptyMap()
        }.getOrDefault(emptyMap())
    }

    /**
     * Each outcome path ends in storeAuthPresentation, which is what releases prefetch and await.
     * Pass gives a Credit presentation that can continue, failure or cancel gives Unknown, and
     * paywall gives a presentation built from the paywall info.
     */
    private fun resolveCommercialAuth(group: BenefitResourceInputGroup) {
        val resources = group.inputs.map { it.resource }
        val payConfig = ResourcePayConfig.Builder(resources)
            .setPassCallback { _ ->
                storeAuthPresentation(
                    group.key,
                    CommercialAuthPresentation.Credit(fetchCreditConsumed(group), true, CommercialInsufficientReason.CREDIT, null, null)
                )
            }
            .setPaywallCallback { paywallInfo, _ ->
                val paywallType: String? = paywallInfo.paywallType
                // Consume types from all check results are flattened and converted to their names,
                // so the Subscribe and UserCredit comparisons work on plain strings.
                val consumeTypes: List<String> = paywallInfo.checkResult.flatMap { it.consumeTypes }.map { it.name }
                val creditConsumed = fetchCreditConsumed(group)
                // When the paywall type is not a recognised one, the fallback Credit presentation
                // takes its reason from the consume types.
                val presentation = createAuthPresentation(paywallType, creditConsumed, consumeTypes, null)
                    ?: CommercialAuthPresentation.Credit(creditConsumed, false, resolveInsufficientReason(consumeTypes), null, null)
                storeAuthPresentation(group.key, presentation)
            }
            .setFailedCallback { _ ->
                storeAuthPresentation(group.key, CommercialAuthPresentation.Unknown(null, null))
            }
            .setCancelCallback {
                storeAuthPresentation(group.key, CommercialAuthPresentation.Unknown(null, null))
            }
            .setLoading(object : ILoading() {
                // Both loading hooks are empty, so this background check shows no loading UI.
                override fun show() {
                }

                override fun hide(delay: Any?) {
                }
            })
            .build()
        BusinessManager.instance.dispatchBenefits(payConfig)
    }

    /**
     * Every field must be present and the amount must be a positive float. An unknown resource
     * type is logged and gives null, so such items produce no group.
     */
    private fun buildBenefitInput(info: Map<String, String>): BenefitResourceInput? {
        val amountText = firstNonBlank(info["used_quota_count"], info["usedQuotaCount"], info["amount"], info["used_quota_amount"], info["usedQuotaAmount"])
            ?: return null
        // Example: a count of "0" or "abc" makes the input null, while "2.5" is accepted as 2.5f.
        val amount = amountText.trim().toFloatOrNull()?.takeIf { it > 0.0f } ?: return null
        val resourceTypeText = firstNonBlank(info["resource_type"], info["resourceType"]) ?: return null
        val resourceId = firstNonBlank(info["resource_id"], info["resourceId"]) ?: return null
        val benefitType = firstNonBlank(info["benefit_type"], info["benefitType"]) ?: return null
        val result = runCatching {
            ResourceType.fromValue(resourceTypeText)
        }
        result.exceptionOrNull()?.let {
            BLog.warnf(PlaceholderHolder.TAG, "parse resource type failed: $resourceTypeText", it)
        }
        val resourceType = result.getOrNull() ?: return null
        // The key part rounds the amount the same way as formatCreditNumber: 3f becomes "3" and
        // 2.5f becomes "3", so for example "T|42|B|3".
        return BenefitResourceInput(
            BenefitResource(resourceType, resourceId, benefitType, amount),
            listOf(resourceTypeText, resourceId, benefitType, formatCreditNumber(amount.toString())).joinToString("|")
        )
    }

    /**
     * Without a credit amount, an item that has a benefit group still reports that credits are
     * needed; only an item with no group reports the benefit as already satisfied.
     */
    fun getConsumeHint(info: Map<String, String>): String {
        val consumeCredits = resolveConsumeCredits(info)
        if (consumeCredits.isNullOrBlank()) {
            return if (getBenefitGroup(info) != null) "本次需消耗积分" else "权益已满足"
        }
        return "本次需消耗" + consumeCredits + "积分"
    }

    /**
     * Values are checked lazily in argument order, and the first one that normalizeCreditAmount
     * accepts is returned.
     */
    private fun firstPositiveCreditText(vararg values: String?): String? {
        return values.asSequence()
            .mapNotNull { value -> value?.let { normalizeCreditAmount(it) } }
            .firstOrNull()
    }

    /**
     * Failures are logged and swallowed in the same way as queryUserBenefit.
     */
    suspend fun refreshUserLiteInfo() {
        val businessApi = getBusinessApi() ?: return
        runCatching {
            businessApi.fetchUserLiteInfo(PlaceholderHolder.BUSINESS_KEY, "update_vip_info")
        }.exceptionOrNull()?.let {
            BLog.warnf(PlaceholderHolder.TAG, "query user lite info failed", it)
        }
    }

    /**
     * The used count falls back to amount and then to used_quota_amount. Writing both snake and
     * camel keys lets buildBenefitInput and buildBenefitCacheKey read each element like a
     * top-level item.
     */
    private fun toBenefitParams(item: JsonObject): Map<String, String> {
        val amount = getJsonString(item, "amount")
        val usedQuotaAmount = firstNonBlank(getJsonString(item, "used_quota_amount"), getJsonString(item, "usedQuotaAmount"))
        val usedQuotaCount = firstNonBlank(getJsonString(item, "used_quota_count"), getJsonString(item, "usedQuotaCount"), amount, usedQuotaAmount)
        val resourceType = firstNonBlank(getJsonString(item, "resource_type"), getJsonString(item, "resourceType"))
        val resourceId = firstNonBlank(getJsonString(item, "resource_id"), getJsonString(item, "resourceId"))
        val benefitType = firstNonBlank(getJsonString(item, "benefit_type"), getJsonString(item, "benefitType"))
        val params = LinkedHashMap<String, String>()
        putTrimmedValue(params, "used_quota_count", usedQuotaCount)
        putTrimmedValue(params, "usedQuotaCount", usedQuotaCount)
        putTrimmedValue(params, "resource_type", resourceType)
        putTrimmedValue(params, "resourceType", resourceType)
        putTrimmedValue(params, "resource_id", resourceId)
        putTrimmedValue(params, "resourceId", resourceId)
        putTrimmedValue(params, "benefit_type", benefitType)
        putTrimmedValue(params, "benefitType", benefitType)
        return params
    }

    /**
     * Every branch returns text; a null presentation gets the same entitlement text as Unknown.
     */
    fun getCommercialMessage(info: Map<String, String>): String? {
        return when (val presentation = resolvePresentation(info)) {
            is CommercialAuthPresentation.Credit -> {
                // Outside the single-credits and subscription paywalls, a Credit presentation only
                // ever gives the plain shortage constant.
                if (!isSingleCreditsPaywall(info) && !isSubscriptionPaywall(info)) {
                    return CREDIT_INSUFFICIENT
                }
                val amountText = presentation.amountText
                if (amountText.isNullOrBlank()) {
                    return CREDIT_INSUFFICIENT
                }
                // Entitlement wording is used only when the user cannot continue and the reason is
                // ENTITLEMENT; every other case reads as a balance shortage.
                val reasonText = if (presentation.canContinue || presentation.insufficientReason != CommercialInsufficientReason.ENTITLEMENT) {
                    "余额不足"
                } else {
                    "权益不满足"
                }
                "本次需消耗" + amountText + "积分，" + reasonText
            }
            is CommercialAuthPresentation.SubscriptionRequired -> "需开通会员才能继续生成。"
            is CommercialAuthPresentation.Unknown, null -> "权益不满足"
        }
    }

    /**
     * Missing keys, JSON null, elements that cannot be read as a string, and blank values all give
     * null; other values are returned trimmed.
     */
    private fun getJsonString(item: JsonObject, key: String): String? {
        val element = item.get(key) ?: return null
        if (element.isJsonNull) {
            return null
        }
        val value = runCatching { element.asString }.getOrNull() ?: return null
        val trimmed = value.trim()
        return if (!trimmed.isBlank()) trimmed else null
    }

    /**
     * keyPart is the "|"-joined identity of one resource and forms the group key, either alone or
     * joined with "||".
     */
    internal data class BenefitResourceInput(
        val resource: BenefitResource,
        val keyPart: String
    )

    /**
     * key identifies the group in authPresentationCache, pendingKeys, pendingCallbacks and
     * creditConsumedCache.
     */
    internal data class BenefitResourceInputGroup(
        val key: String,
        val inputs: List<BenefitResourceInput>
    )
}

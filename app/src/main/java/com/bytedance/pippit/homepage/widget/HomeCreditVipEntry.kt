/*
 * Drives a home-page chip that shows the user's credit balance and a VIP subscribe button. A
 * composable state holder looks up the business and account services. It then starts an effect
 * that loads credits and user info, follows their live data, fetches the VIP entrance resource and
 * starts syncs. Each step writes a new copy of one shared MutableState through setState.
 * HomeCreditVipEntry renders that state and sends taps to openCredits or openSubscription. Without
 * both services the state resets to the default, which shows the fallback label and hides the CTA.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.asFlow
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipEntranceResource
import com.bytedance.dreamina.businessapi.utils.BusinessPageUtils
import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun buildState(
    current: HomeCreditVipEntryState,
    vipEntranceResource: VipEntranceResource?,
    hadMemberBenefit: Boolean,
): HomeCreditVipEntryState {
    // Holders of a member benefit get an empty fallback and others get the subscribe string. A
    // non-null text from the resource overrides either, so a null resource or a null text keeps
    // the fallback.
    val vipButtonText = when {
        hadMemberBenefit -> ""
        else -> getString(R.string.homepage_vip_subscribe_cta)
    }.let { fallbackValue ->
        vipEntranceResource?.text ?: fallbackValue
    }

    // Only the button fields change, and credit text and showVipCta carry over from current. The
    // schema URL becomes null whenever the resource is null.
    return current.copy(
        vipButtonText = vipButtonText,
        vipButtonSchemaUrl = vipEntranceResource?.schemaUrl,
    )
}

fun formatCredits(credits: Long, isLoggedIn: Boolean): String {
    // Logged-out users see the fallback label whatever the balance. Negative balances clamp to
    // zero, for example -5 becomes "0".
    return when {
        !isLoggedIn -> getFallbackLabel()
        else -> credits.coerceAtLeast(0L).toString()
    }
}

fun openSubscription(
    context: Context,
    businessApi: BusinessApi?,
    benefitSchemaUrl: String?,
) {
    // A null or blank schema URL falls back to the business API's reminder, and any other URL
    // opens its page directly. When businessApi is null, the elvis branch only logs a warning.
    when {
        benefitSchemaUrl.isNullOrBlank() -> {
            businessApi?.showVipReminderAt("home_input_box", context, null)
                ?: BLog.warn("HomeCreditVipEntry", "open subscription skipped, business api missing")
        }

        else -> BusinessPageUtils.openPageWithSchema(context, "home_input_box", null, benefitSchemaUrl)
    }
}

fun openCredits(context: Context, businessApi: BusinessApi?) {
    // Same null handling as openSubscription: with no business API, nothing opens and a warning is
    // logged.
    businessApi?.showVipReminderFrom("home_input_box", context, null)
        ?: BLog.warn("HomeCreditVipEntry", "open credits skipped, business api missing")
}

fun createDefaultState(): HomeCreditVipEntryState {
    // Used as the first value before the effect runs and as the reset value when either service is
    // missing.
    return HomeCreditVipEntryState(
        creditText = getFallbackLabel(),
        vipButtonText = "",
        showVipCta = false,
        vipButtonSchemaUrl = null,
    )
}

@Composable
internal fun rememberHomeCreditVipEntryState(): HomeCreditVipEntryState {
    // remember makes each broker lookup run once while this composable stays in composition.
    // Either result may be null, and the overload below handles that.
    val businessApi = remember { Broker.b.a().a(BusinessApi::class.java).e() }
    val accountService = remember { Broker.b.a().a(IAccountService::class.java).e() }

    return rememberHomeCreditVipEntryState(
        businessApi = businessApi,
        accountService = accountService,
    )
}

@Composable
internal fun HomeCreditVipEntry(
    state: HomeCreditVipEntryState = rememberHomeCreditVipEntryState(),
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Resolved separately from the state holder, so a caller-supplied state still gets a business
    // API for click handling. In both tap handlers onClick runs before navigation.
    val businessApi = remember { Broker.b.a().a(BusinessApi::class.java).e() }

    HomeCreditVipChip(
        creditText = state.creditText,
        vipButtonText = state.vipButtonText,
        showVipButton = state.showVipCta,
        onCreditsClick = {
            onClick?.invoke()
            openCredits(
                context = context,
                businessApi = businessApi,
            )
        },
        onVipClick = {
            onClick?.invoke()
            openSubscription(
                context = context,
                businessApi = businessApi,
                benefitSchemaUrl = state.vipButtonSchemaUrl,
            )
        },
        modifier = modifier,
    )
}

@Composable
private fun rememberHomeCreditVipEntryState(
    businessApi: BusinessApi?,
    accountService: IAccountService?,
): HomeCreditVipEntryState {
    // Created once per composition so that updates from every collector below accumulate in the
    // same state object.
    val targetState = remember { mutableStateOf(createDefaultState()) }

    // Keyed on both services: a changed reference cancels this block, including its launched
    // children, and restarts it.
    LaunchedEffect(businessApi, accountService) {
        when {
            businessApi != null && accountService != null -> {
                // One-off reads fill the chip before either live-data stream emits.
                val creditBalance = businessApi.getCreditBalance("home_input_box")
                val userLiteInfo = businessApi.getUserLiteInfo("home_input_box")

                refreshState(
                    businessApi = businessApi,
                    accountService = accountService,
                    targetState = targetState,
                    creditBalance = creditBalance,
                    userLiteInfo = userLiteInfo,
                )

                // Each new balance is paired with the user info read at that moment, so the CTA
                // visibility is recomputed too.
                launch {
                    businessApi.getCreditsLiveData()
                        .asFlow()
                        .collectLatest { credits ->
                            refreshState(
                                businessApi = businessApi,
                                accountService = accountService,
                                targetState = targetState,
                                creditBalance = credits,
                                userLiteInfo = businessApi.getUserLiteInfo("home_input_box"),
                            )
                        }
                }

                launch {
                    // Mirrors the credits collector: each user-info emission is paired with the
                    // balance read at that moment.
                    businessApi.getUserLiteInfoLiveData()
                        .asFlow()
                        .collectLatest { userLiteInfo ->
                            refreshState(
                                businessApi = businessApi,
                                accountService = accountService,
                                targetState = targetState,
                                creditBalance = businessApi.getCreditBalance("home_input_box"),
                                userLiteInfo = userLiteInfo,
                            )
                        }
                }

                launch {
                    // A failed fetch is logged and yields null, so buildState falls back to local
                    // strings. The hasBenefit result goes into hadMemberBenefit, which empties the
                    // fallback text; it does not set showVipCta.
                    runCatching {
                        businessApi.getVipEntranceResource("home_input_box")
                    }.onFailure { throwable ->
                        BLog.logThrowableWithMessage("HomeCreditVipEntry", "getVipEntranceResource failed", throwable)
                    }.getOrNull().also { vipEntranceResource ->
                        val showVipCta = businessApi.hasBenefit("home_input_box")
                        // Reads the state at write time, which keeps credit text and CTA
                        // visibility already written by the other collectors.
                        targetState.setState(
                            buildState(
                                current = targetState.readState(),
                                vipEntranceResource = vipEntranceResource,
                                hadMemberBenefit = showVipCta,
                            ),
                        )
                    }
                }

                // The results of this sync and of the fetch below are not read here. The chip
                // changes only through the live-data collectors above.
                businessApi.startSync("home_input_box", "update_user_credits")
                launch {
                    runCatching { businessApi.fetchUserLiteInfo("home_input_box", "update_vip_info") }
                        .onFailure { throwable ->
                            BLog.logThrowableWithMessage(
                                "HomeCreditVipEntry",
                                "queryUserLiteInfo failed",
                                throwable
                            )
                        }
                }
            }

            else -> {
                // Also clears values left over from an earlier pair of services.
                targetState.setState(createDefaultState())
            }
        }
    }

    // Reading value during composition subscribes this composable, so every setState triggers
    // recomposition.
    return targetState.readState()
}

fun MutableState<HomeCreditVipEntryState>.readState(): HomeCreditVipEntryState {
    return value
}

// Updates the credit text and VIP call-to-action visibility from the latest balance and user info.
private fun refreshState(
    businessApi: BusinessApi,
    accountService: IAccountService,
    targetState: MutableState<HomeCreditVipEntryState>,
    creditBalance: Long,
    userLiteInfo: UserLiteInfo?,
) {
    // Login status is read again on every refresh, so after logout the next emission shows the
    // fallback label.
    val isLoggedIn = accountService.isLoggedIn

    // copy keeps the button text and schema URL written by the VIP resource job.
    targetState.setState(
        targetState.readState().copy(
            creditText = formatCredits(
                credits = creditBalance,
                isLoggedIn = isLoggedIn,
            ),
            showVipCta = isVipCtaVisible(isLoggedIn, userLiteInfo),
        ),
    )
}

fun MutableState<HomeCreditVipEntryState>.setState(
    current: HomeCreditVipEntryState,
) {
    // Replaces the whole state object, so callers must build on readState to avoid losing fields.
    value = current
}

private fun getFallbackLabel(): String {
    // Shown in place of a number whenever the user is logged out and in the default state.
    return getString(R.string.pi_turbo)
}

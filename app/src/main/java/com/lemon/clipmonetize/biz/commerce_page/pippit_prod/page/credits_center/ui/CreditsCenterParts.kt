package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_center.ui

import androidx.activity.ComponentDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.debounceClickable
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.CreditsSummary
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.CreditsCalendarDialog
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme.PippitTheme
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo.CommercePageNetApiRepo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.createComposeView
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.withPageFrom
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CREDITS_CALENDAR
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.CreditsTotal
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.creditsCenterButtonGetVipCredits
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_center_top_up
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.ic_credits_rule
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.ic_empty_payment_record
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.task_id_invite_friends_install
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.lemon.lv.clipmonetize.platform.utils.openDeeplink
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/** The credits center's title bar: back and title, then its top-up and credits calendar entries. */
@Composable
internal fun CreditsTopBar(
    title: String,
    onBackClick: () -> Unit,
    onChargeCreditsClick: () -> Unit,
    onCreditsCalendarClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { CommercePageTopBar(title, onBackClick) }
        CreditsTextButton(stringResource(Res.string.credits_center_top_up), onChargeCreditsClick)
        CreditsTextButton(stringResource(Res.string.CREDITS_CALENDAR), onCreditsCalendarClick)
    }
}

@Composable
private fun CreditsTextButton(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp).debounceClickable { onClick() },
        style = TextStyle(color = PippitTheme.colorScheme.text.primary, fontSize = 14.sp),
    )
}

/** The user's total credits with the text under it; the rules icon runs [onCreditRulesClick]. */
@Composable
internal fun CreditsSummaryCard(summary: CreditsSummary, onCreditRulesClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(Res.string.CreditsTotal),
                style = TextStyle(color = PippitTheme.colorScheme.text.secondary, fontSize = 14.sp),
            )
            Image(
                painter = painterResource(Res.drawable.ic_credits_rule),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp).size(16.dp).debounceClickable { onCreditRulesClick() },
            )
        }
        Text(
            text = summary.totalCredits.toString(),
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyle(color = PippitTheme.colorScheme.text.primary, fontSize = 32.sp, fontWeight = FontWeight.Bold),
        )
        Text(
            text = summary.creditsDescription,
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyle(color = PippitTheme.colorScheme.text.secondary, fontSize = 12.sp),
        )
    }
}

/**
 * The entries under the history: subscribe (while the VIP page entrance shows), top up, and invite (when an
 * invite schema is set); [actionBarHeight] is the room kept below them.
 */
@Composable
internal fun CreditsActionBar(
    showActionBar: Boolean,
    actionBarHeight: Float,
    isVip: Boolean,
    showVipPageEntrance: Boolean,
    showUgInviteEntrance: Boolean,
    onSubscribeClick: () -> Unit,
    onChargeCreditsClick: () -> Unit,
    onInviteClick: () -> Unit,
) {
    if (!showActionBar) return
    Column(Modifier.fillMaxWidth()) {
        if (showVipPageEntrance) {
            CommercePageButton(stringResource(Res.string.creditsCenterButtonGetVipCredits), onSubscribeClick)
        }
        CommercePageButton(stringResource(Res.string.credits_center_top_up), onChargeCreditsClick)
        if (showUgInviteEntrance) {
            CommercePageButton(stringResource(Res.string.task_id_invite_friends_install), onInviteClick)
        }
        Spacer(Modifier.height(actionBarHeight.dp))
    }
}

/** The history list's empty look. */
@Composable
internal fun EmptyState() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(painterResource(Res.drawable.ic_empty_payment_record), contentDescription = null, modifier = Modifier.size(60.dp))
    }
}

/** Opens the credits recharge page, its report data [params] with [source] as page_from. */
internal fun navigateToCreditsRecharge(source: String, params: Map<String, Any>) {
    openDeeplink("pippit://commerce_page/credits_recharge?enter_mode=pop_from_bottom_in", withPageFrom(params, source))
}

/** Opens the subscription page, its report data [params] with [source] as page_from. */
internal fun navigateToSubscription(source: String, params: Map<String, Any>) {
    openDeeplink("pippit://commerce_page/subscription?enter_mode=from_right_to_left", withPageFrom(params, source))
}

/** Shows the sign-in calendar over the screen in front, once its data has come; without it nothing shows. */
internal suspend fun showCreditsCalendarDialog() {
    val info = runCatching { CommercePageNetApiRepo().getCreditsCalendar() }.getOrNull() ?: return
    val activity = KMPPlatformContext.getActivity() ?: return
    val dialog = ComponentDialog(activity)
    dialog.setContentView(activity.createComposeView { CreditsCalendarDialog(info, onDismiss = { dialog.dismiss() }) })
    dialog.show()
}

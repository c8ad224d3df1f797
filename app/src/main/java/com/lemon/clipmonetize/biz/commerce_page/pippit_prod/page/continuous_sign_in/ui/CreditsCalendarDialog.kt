/*
 * Shows a modal seven-day sign-in credits calendar with a fade-and-scale entrance and exit, a grid
 * of reward cards and one action button. CreditsCalendarDialog owns the animation flags and wraps
 * CreditsCalendarContent, which turns the reward list and the view model's reminder flag into card
 * states, button text and click handling. Closing from the content only sets the closing flag, and
 * the claim path also calls onClaim at once. The real dismissal, through the DI-provided view
 * ability and then the caller's onDismiss, runs once the fade has reached zero. The action button
 * either closes the dialog or asks the view model to subscribe a reminder for the days left, and
 * it reports the matching event first.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.IClientBizService
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components.DialogCloseButton
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components.HeaderSection
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.utils.SignInCreditsReporter
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCalendarInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCreditsReward
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCreditsViewModel
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.close_icon
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sign_in_action_confirm
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sign_in_action_open_vip_more
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sign_in_action_remind_daily
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.sign_in_calendar_dialog_subtitle
import com.lemon.clipmonetize.infra.di.GlobalDIContainer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Public entry point that drives the enter and exit animations around the calendar content. The
 * caller's onDismiss only runs after the exit fade finishes, so callers must not expect it to fire
 * at the moment of the click.
 */
@Composable
fun CreditsCalendarDialog(
    info: SignInCalendarInfo,
    onDismiss: () -> Unit = {},
    onClaim: () -> Unit = {}
) {
    // 直接在这里管理动画状态
    var isVisible by remember { mutableStateOf(false) }
    // Once set, this flag overrides isVisible in both animation targets, so the dialog fades out
    // even though isVisible stays true.
    var isClosing by remember { mutableStateOf(false) }
    
    // 初始化时触发动画和埋点
    LaunchedEffect(Unit) {
        // Setting visibility after the first composition lets alpha animate from 0 to 1 and scale
        // from 0.9 to 1 over 400 ms, rather than appearing already at full size. The SHOW event is
        // reported once per entry into composition.
        isVisible = true
        SignInCreditsReporter.report(SignInCreditsReporter.Action.SHOW, SignInCreditsReporter.PopupType.CHECKIN_CALENDAR)
    }
    
    // 统一的动画值
    val animatedAlpha by animateFloatAsState(
        targetValue = when {
            // Closing is checked before visibility, which makes the exit take priority; the exit
            // also uses the shorter 300 ms tween.
            isClosing -> 0f
            isVisible -> 1f
            else -> 0f
        },
        animationSpec = tween(if (isClosing) 300 else 400)
    )
    
    // Scale follows the same flags as alpha, so the card shrinks back to 0.9 while it fades out.
    val animatedScale by animateFloatAsState(
        targetValue = when {
            isClosing -> 0.9f
            isVisible -> 1f
            else -> 0.9f
        },
        animationSpec = tween(if (isClosing) 300 else 400)
    )
    
    // 监听alpha动画完成，执行onDismiss并关闭弹窗
    LaunchedEffect(animatedAlpha) {
        // The effect is keyed on the animated value, so it restarts on every animation frame. Only
        // a frame where closing is set and alpha is exactly 0 dismisses, which keeps the opening
        // animation from triggering it.
        if (isClosing && animatedAlpha == 0f) {
            // 动画完成，执行回调并关闭弹窗
            val viewAbility = GlobalDIContainer.di.get<IClientBizService>().getViewAbility()
            viewAbility?.dismiss()
            // The hosting view is dismissed before the caller's callback runs.
            onDismiss()
        }
    }
    
    // 统一的全屏容器，使用中心对齐
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f * animatedAlpha)),
        contentAlignment = Alignment.Center
    ) {
        // Content alpha and scale are applied through graphicsLayer, and the backdrop scrim uses
        // the same alpha scaled by 0.4. Halfway through the fade, for example, the scrim is at
        // 0.2.
        CreditsCalendarContent(
            info = info,
            onDismiss = {
                // 触发关闭动画，onDismiss会在动画完成后执行
                isClosing = true
            },
            onClaim = {
                isClosing = true
                onClaim()
            },
            modifier = Modifier.graphicsLayer(
                scaleX = animatedScale,
                scaleY = animatedScale,
                alpha = animatedAlpha
            )
        )
    }
}

@Composable
private fun CreditsCalendarContent(
    info: SignInCalendarInfo,
    onDismiss: () -> Unit = {},
    onClaim: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The view model is remembered, so it lives as long as this composable stays in composition
    // and is rebuilt each time it re-enters.
    val viewModel = remember { SignInCreditsViewModel() }
    // The State object itself is kept for onDayClicked, which then reads the value current at
    // click time instead of one captured at an older recomposition.
    val reminderEnabledState = viewModel.reminderEnabled
    val reminderEnabled by reminderEnabledState
    val coroutineScope = rememberCoroutineScope()

    // 初始化时获取提醒状态
    LaunchedEffect(Unit) {
        // The reminder flag is refreshed once on entry; until then, the button text and click
        // branch use the view model's current value.
        viewModel.refreshReminderEnabled()
    }
    // Counts items marked claimed anywhere in the list, for example 3 of 7. This number drives the
    // subtitle, the card states, the button text and the days left.
    val claimedCount = info.rewardItems.count { it.isClaimed }
    val dayHint = calendarHint(claimedCount, reminderEnabled)

    // The card is fixed at 279 by 343 dp. A row of four 55 dp cards with three 4 dp gaps takes 232
    // dp, which fits inside the width.
    Box(
        modifier = modifier
            .width(279.dp)
            .height(343.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color(0xFFF7FAFA))
    ) {
        DialogCloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 10.dp),
            onClick = {
                onCloseClicked(onDismiss)
            }
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            HeaderSection(
                title = stringResource(Res.string.sign_in_calendar_dialog_subtitle),
                subtitle = stringResource(
                    Res.string.sign_in_action_remind_daily,
                    claimedCount
                )
            )

            Spacer(modifier = Modifier.height(24.dp))


            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Seven rewards split into a row of four and a row of three, and each row is
                // centred.
                val rows = info.rewardItems.chunked(4)
                // Card state comes from position and count, not from each item's own isClaimed
                // flag. With claimedCount 3, lastDay is 2: indices 0 and 1 are Completed, 2 is
                // Active and 3 to 6 are Future. With claimedCount 0, lastDay is -1 and every card
                // is Future.
                val lastDay = claimedCount - 1
                rows.forEachIndexed { rowIndex, row ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
                    ) {
                        row.forEachIndexed { dayIndex, item ->
                            val currentIndex = rowIndex * 4 + dayIndex
                            RewardItem(
                                item = item,
                                state = when {
                                    currentIndex < lastDay -> CheckInState.Completed
                                    currentIndex == lastDay -> CheckInState.Active
                                    else -> CheckInState.Future
                                }
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The button is clickable with no indication, so a tap shows no ripple.
            Box(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.Black)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onDayClicked(coroutineScope, claimedCount, onDismiss, viewModel, onClaim, reminderEnabledState) }
                ,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = dayHint,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

@Composable
private fun RewardItem(
    item: SignInCreditsReward,
    state: CheckInState
) {
    // Completed and Active cards share the tinted background; only Future cards use the faint grey
    // one.
    val backgroundColor = when (state) {
        CheckInState.Completed, CheckInState.Active -> Color(0x298863F7)
        CheckInState.Future -> Color(0x0D1A3333)
    }

    Box(
        modifier = Modifier
            .width(55.dp)
            .height(64.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (state) {
                CheckInState.Active -> {
                    // 当天的卡片显示credits数字
                    Text(
                        text = item.amount,
                        style = TextStyle(
                            color = Color(0xE6000000),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
                // Completed cards show the close_icon drawable at 13 dp, labelled "received" for
                // accessibility, instead of the amount.
                CheckInState.Completed -> {
                    Image(
                        painter = painterResource(Res.drawable.close_icon),
                        contentDescription = "received",
                        modifier = Modifier.size(13.dp)
                    )
                }
                CheckInState.Future -> {
                    // 未到的天显示问号
                    Text(
                        text = "??",
                        style = TextStyle(
                            color = Color(0xE6000000),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
            // Every card shows its date text beneath the state content, whatever its state.
            Text(
                text = item.dateText,
                style = TextStyle(
                    color = Color(0x99000000),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * 点击关闭按钮时上报埋点，并执行关闭动画
 */
private fun onCloseClicked(onDismiss: () -> Unit) {
    // 上报关闭按钮点击埋点
    SignInCreditsReporter.report(SignInCreditsReporter.Action.CLOSE_BUTTON, SignInCreditsReporter.PopupType.CHECKIN_CALENDAR)
    // The reporting runs before the dismiss callback, so the event is sent even though the dialog
    // only closes after its fade.
    onDismiss()
}

@Composable
private fun calendarHint(claimedCount: Int, reminderEnabled: Boolean):String{
    // Seven claimed days or an enabled reminder shows the confirm text; any other combination
    // shows the open_vip_more text.
    return if (claimedCount==7|| reminderEnabled){
        stringResource(Res.string.sign_in_action_confirm)
    }else{
        stringResource(Res.string.sign_in_action_open_vip_more)
    }
}

/**
 * Runs in the composition's remembered scope, so the work is cancelled if the dialog leaves
 * composition before subscribeCalendar returns. The reminder flag is read from the State when the
 * coroutine runs.
 */
private fun onDayClicked(coroutineScope: CoroutineScope, claimedCount: Int, onDismiss: () -> Unit, viewModel: SignInCreditsViewModel, onClaim: () -> Unit, reminderEnabled: State<Boolean>) {
    coroutineScope.launch {
        val remainingDays = 7 - claimedCount
        
        // remainingDays is 7 minus the claimed count, for example 4 when three days are claimed.
        // Zero or fewer days left, or a reminder already on, closes the dialog with a CLOSE_BUTTON
        // report.
        if (reminderEnabled.value || remainingDays <= 0) {
            // 如果已开启提醒或已完成本周，直接调用onDismiss
            SignInCreditsReporter.report(SignInCreditsReporter.Action.CLOSE_BUTTON, SignInCreditsReporter.PopupType.CHECKIN_CALENDAR)
            onDismiss()
        } else {
            // 未开启提醒时，调用subscribeCalendar
            SignInCreditsReporter.report(SignInCreditsReporter.Action.SWITCH_ON, SignInCreditsReporter.PopupType.CHECKIN_CALENDAR)
            // The subscription asks for the remaining day count. Only a true result calls onClaim,
            // which in this dialog starts the exit animation. On false nothing else happens and
            // the dialog stays open for another tap.
            val success = viewModel.subscribeCalendar(remainingDays)
            if (success) {
                // 成功后回调onClaim
                onClaim()
            }
        }
    }
}

/*
 * Builds the Compose login screen on a black, full-screen background. A title row with two buttons
 * sits at the top, and a blurred purple glow fills the middle behind the login animation. The
 * bottom block holds a headline, the login options and an agreement row. The headline depends on
 * guest mode, new-install status and whether UGReflowAPI is enabled. The agreement checkbox holds
 * no state of its own: it reads LoginState.isAgreementChecked from the Koin-provided
 * LoginViewModel and reports each tap back as a LoginIntent. LoginAgreementDialog is composed last
 * in the root Box, so it draws above everything else.
 */
package com.bytedance.ralmedor.usercenter.feature.login

import android.graphics.BlurMaskFilter
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mimenix.core.ext.openUrl
import com.bytedance.ralmedor.usercenter.feature.center.SettingsScene
import com.bytedance.ralmedor.usercenter.feature.login.components.LoginAgreementDialog
import com.bytedance.ralmedor.usercenter.feature.login.icon.checkedWhite
import com.bytedance.ralmedor.usercenter.feature.login.icon.checkedWhiteSelected
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.bytedance.ralmedor.usercenter.feature.login.icon.LoginIconPack
import com.bytedance.ralmedor.usercenter.feature.login.icon.loginiconpack.recommend
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginEvent
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginIntent
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginState
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginViewModel
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.bytedance.router.SmartRouter
import com.mimenix.compose.components.HtmlText
import com.mimenix.ug_reflow.api.UGReflowAPI
import org.koin.androidx.compose.koinViewModel

/**
 * The showGuest flag is passed straight on to LoginContent as isGuest; isNewInstall defaults to
 * false.
 */
@Composable
fun LoginScaffold(showGuest: Boolean, isNewInstall: Boolean = false) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .padding(top = 8.dp, bottom = 16.dp)
        ) {
            // 顶部标题区
            LoginTitle()

            // Arrangement.Bottom plus the weight(1f) on the middle Box lets the glow area take all
            // height left over, so LoginContent keeps its natural height and sits at the bottom.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom
            ) {
                // 中间开屏动画占位区
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // 背景渐变效果
                    val circleSize = 400.dp
                    // drawWithCache builds the paint and pixel sizes once per size change instead
                    // of on every frame. The 130dp circle plus a 65dp blur reaches about 195dp
                    // from the centre, just inside the 200dp half-width of the 400dp box.
                    Box(
                        modifier = Modifier
                            .size(circleSize)
                            .drawWithCache {
                                val blurRadius = 65.dp.toPx()
                                val radius = 130.dp.toPx()

                                // BlurMaskFilter is an android.graphics filter, so it needs the
                                // framework Paint and is drawn through nativeCanvas rather than
                                // the Compose DrawScope API.
                                val paint = Paint().asFrameworkPaint().apply {
                                    color = Color(0xFFB68FFF).copy(alpha = 0.35f).toArgb()
                                    maskFilter =
                                        BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                                }
                                onDrawBehind {
                                    drawIntoCanvas { canvas ->
                                        canvas.nativeCanvas.drawCircle(
                                            size.width / 2f,
                                            size.height / 2f,
                                            radius,
                                            paint
                                        )
                                    }
                                }
                            }
                    )
                    // Composed after the glow Box in the same centred Box, so the animation draws
                    // on top of the glow.
                    LoginAnimation()
                }

                LoginContent(showGuest, isNewInstall)
            }
        }

        LoginAgreementDialog()
    }
}


/**
 * Declared on ColumnScope, so it can only be called inside a Column, where its two Texts stack
 * vertically.
 */
@Composable
fun ColumnScope.GuestVipTipContent() {
    // One Text carries two spans: the first part bold and the second normal, both white, 34sp and
    // centred.
    Text(
        buildAnnotatedString {
            withStyle(
                SpanStyle(fontWeight = FontWeight.Bold)
            ) {
                append("你已订阅")
            }
            withStyle(
                SpanStyle(fontWeight = FontWeight.Normal)
            ) {
                append("基础会员")
            }
        },
        style = TextStyle(
            color = Color.White,
            fontSize = 34.sp,
            textAlign = TextAlign.Center
        )
    )

    // FontWeight(300) is the light weight, which sets this subtitle apart from the headline above.
    Text(
        "登录后在任意设备上享受权益", modifier = Modifier.padding(top = 6.dp),
        style = TextStyle(
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight(300),
            textAlign = TextAlign.Center
        )
    )
}

/**
 * SpaceBetween pushes the close button to the left edge and the second button to the right edge of
 * the 44dp row.
 */
@Composable
fun LoginTitle(viewModel: LoginViewModel = koinViewModel()) {
    Row(
        modifier = Modifier
            .height(44.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The close button only sends LoginEvent.Close to the view model; what closing means is
        // decided there, not in this composable.
        IconButton(
            onClick = { viewModel.sendEvent(LoginEvent.Close) }
        ) {
            Icon(Icons.Filled.Close, "")
        }
        // LocalContext can only be read during composition, so it is captured here for use inside
        // the non-composable onClick lambda.
        val context = LocalContext.current
        // The user-center route and the settings_scene key, set to
        // SettingsScene.GUEST_FROM_LOGIN.value, are handed to SmartRouter together with the
        // captured context.
        IconButton(
            onClick = {
                SmartRouter.a(context, "//main/ralmedor/user/center")
                    .a("settings_scene", SettingsScene.GUEST_FROM_LOGIN.value)
                    .a()
            }
        ) {
            Icon(LoginIconPack.recommend, "")
        }
    }
}

/**
 * The checkbox follows a one-way loop. A tap on an unchecked box dispatches AgreementCheck(true),
 * and the view model updates isAgreementChecked. The screen then recomposes with true and
 * crossfades to the checked icon; if the state does not change, the box does not change.
 */
@Composable
fun LoginAgreementContent(viewModel: LoginViewModel = koinViewModel()) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Delegates isChecked to the isAgreementChecked property of the view model's LoginState
        // through collectAsStateWithProperty.
        val isChecked by viewModel.collectAsStateWithProperty(LoginState::isAgreementChecked)
        // Drawn at 16dp, with the unchecked icon at 0.6 alpha and the checked one at 0.9, so
        // ticking the box makes it noticeably brighter.
        UserAgreementCheckbox(
            checked = isChecked,
            onCheckedChange = {
                viewModel.dispatchIntent(LoginIntent.AgreementCheck(it))
            },
            size = 16.dp,
            uncheckedTint = Color.White.copy(alpha = 0.6f),
            checkedTint = Color.White.copy(alpha = 0.9f)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
        ) {
            // Captured during composition for the same reason as in LoginTitle: onLinkClick runs
            // outside composition.
            val context = LocalContext.current
            // Tapping a link in the agreement text opens that link through openUrl. The
            // HTML text is not rendered by a browser.
            HtmlText(
                html = "已阅读并同意<a href=\"https://cdn.example/terms.html\"> 用户服务协议 </a>和<a href=\"https://cdn.example/privacy.html\"> 隐私政策 </a>",
                linkStyle = SpanStyle(
                    color = Color.White.copy(alpha = 0.8f)
                ),
                fontSize = 13.sp,
                color = Color.White.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                onLinkClick = { link ->
                    openUrl(context, link)
                }
            )
        }
    }
}

/**
 * The headline is picked case by case. A guest gets the subscription tip, whatever the other flags
 * are. A non-guest with reflow enabled gets the invite title, even on a new install. A new install
 * without reflow gets NewInstallRewardLoginContent, and anything else gets the default creative
 * title.
 */
@Composable
fun LoginContent(isGuest: Boolean, isNewInstall: Boolean = false) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
            .padding(bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        if (isGuest) {
            GuestVipTipContent()
        } else {
            // UGReflowAPI.isEnabled() is read again on each recomposition of this branch, not
            // remembered.
            val isReflow = UGReflowAPI.isEnabled()
            if (isNewInstall && !isReflow) {
                NewInstallRewardLoginContent()
            } else {
                // The \n forces each title onto two lines, and the 52.5sp line height is 1.5 times
                // the 35sp font size.
                val titleText = if (isReflow) "加入小云雀\n助力好友领邀请奖励" else "和小云雀\n一起创作好故事"
                Text(
                    titleText,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 35.sp,
                        lineHeight = 52.5.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.7.sp
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(36.dp))

        // A full-width Box centres the login options horizontally, whatever width they take.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            LoginOptionContent()
        }

        Spacer(modifier = Modifier.height(24.dp))
        LoginAgreementContent()
    }
}

/**
 * Stateless checkbox: it shows the checked value it is given and reports the opposite value
 * through onCheckedChange. The caller must feed that value back, or the box stays as it is.
 */
@Composable
fun UserAgreementCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    uncheckedTint: Color = Color.White,
    checkedTint: Color = Color.White
) {
    // Remembered so the same interaction source survives recomposition; the clickable overload
    // that takes indication = null also requires one.
    val interactionSource = remember { MutableInteractionSource() }

    // Role.Checkbox exposes the box to accessibility services as a checkbox. The click lambda is
    // remembered with checked as a key, so each tap inverts the current value rather than a stale
    // one.
    Box(
        modifier = modifier
            .size(size)
            .clickable(
                interactionSource = interactionSource,
                indication = null, // 去掉阴影水波纹
                role = Role.Checkbox,
                onClick = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }
            ),
        contentAlignment = Alignment.Center
    ) {
        // Crossfade fades between the two icons whenever checked changes; the label only names the
        // animation for tooling.
        Crossfade(targetState = checked, label = "CheckboxAnimation") { isChecked ->
            if (isChecked) {
                // Both icons are drawn at the box's own size, so the swap does not shift the
                // layout.
                Icon(
                    imageVector = LoginIconPack.checkedWhiteSelected,
                    contentDescription = "Checked",
                    modifier = Modifier.size(size),
                    tint = checkedTint
                )
            } else {
                Icon(
                    imageVector = LoginIconPack.checkedWhite,
                    contentDescription = "Unchecked",
                    modifier = Modifier.size(size),
                    tint = uncheckedTint
                )
            }
        }
    }
}

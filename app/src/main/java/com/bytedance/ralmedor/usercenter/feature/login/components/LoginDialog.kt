/*
 * Renders the privacy-agreement dialog for login and shared building blocks for login dialogs. The
 * dialog's visibility and the pending login method come from LoginViewModel state. Button taps are
 * sent back as LoginIntent values, and each show, agree and disagree is reported through
 * LoginTracker. A local flag links the confirm tap to the later hide, so login starts only after
 * the dialog has closed. LoginCommonDialog wraps LoginDialogContent in a window, and
 * AdaptiveScrollText supplies the height-capped body text.
 */
package com.bytedance.ralmedor.usercenter.feature.login.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bytedance.ralmedor.R
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginIntent
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginState
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginViewModel
import com.bytedance.ralmedor.usercenter.report.annotations.LoginTracker
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.mimenix.compose.components.HtmlText
import com.mimenix.core.ext.openUrl
import org.koin.androidx.compose.koinViewModel

/**
 * 登录协议对话框
 */
@Composable
fun LoginAgreementDialog(
    model: LoginViewModel = koinViewModel()
) {
    // Both values are read from the view model's state, so changes there recompose this function
    // and restart the effect keyed on the flag.
    val agreementShowFlag by
        model.collectAsStateWithProperty(LoginState::showAgreementDialog)
    val pendingLoginMethodType by
        model.collectAsStateWithProperty(LoginState::pendingLoginMethodType)

    // Records that the dialog closed because of "agree" rather than "disagree"; a hide that
    // follows a cancel leaves it false and triggers nothing.
    var agreedBeforeLogin by remember { mutableStateOf(false) }

    // Restarts on every change of the flag: showing reports an impression, and hiding after
    // agreement starts login. On first composition with the flag false and no agreement, nothing
    // runs.
    LaunchedEffect(agreementShowFlag) {
        if (agreementShowFlag) {
            LoginTracker.reportNotificationPopup("show", "user_privacy")
        } else if (agreedBeforeLogin) {
            // Suspends until the next frame, so the login intent is sent only after the closed
            // dialog has been through a frame.
            withFrameNanos { }

            // Cleared before dispatching so a later hide of the dialog cannot start login a second
            // time.
            agreedBeforeLogin = false

            // Uses the method type held in state while the dialog was open, so login resumes with
            // the method the user first picked.
            model.dispatchIntent(LoginIntent.LoginTrigger(pendingLoginMethodType))
        }
    }

    if (agreementShowFlag) {
        // In onConfirm the local flag is set before the hide intent, so when the effect sees the
        // flag turn false it already knows the user agreed.
        LoginCommonDialog(
            title = "用户协议及隐私保护",
            confirmText = "同意并登录",
            cancelText = "不同意",
            onConfirm = {
                model.dispatchIntent(LoginIntent.AgreementCheck(true))
                agreedBeforeLogin = true
                model.dispatchIntent(LoginIntent.ShowAgreementDialog(false))
                LoginTracker.reportNotificationPopup("agree", "user_privacy")
            },
            onCancel = {
                model.dispatchIntent(LoginIntent.ShowAgreementDialog(false))
                LoginTracker.reportNotificationPopup("disagree", "user_privacy")
            },
        ) {
            // The body grows with its text up to 247dp and scrolls beyond that.
            AdaptiveScrollText(
                text = stringResource(id = R.string.Mobile_login_agreement_dialog_tips),
                maxHeight = 247.dp,
            )
        }
    }
}

/**
 * 自适应滚动的文本
 */
@Composable
fun AdaptiveScrollText(
    text: String,
    maxHeight: Dp,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition while the dialog stays open.
    val scrollState = rememberScrollState()
    val context = LocalContext.current

    // heightIn comes before verticalScroll, so the cap limits the visible viewport while the
    // scrolled content keeps its full height. Text 400dp tall shows a 247dp window that scrolls
    // through the remaining 153dp. Tapped links open through openUrl with the current context.
    HtmlText(
        html = text,
        modifier = modifier
            .heightIn(max = maxHeight)
            .verticalScroll(scrollState),
        textAlign = TextAlign.Center,
        fontSize = 15.sp,
        lineHeight = 22.5.sp,
        color = Color(0x99000000),
        onLinkClick = { link ->
            openUrl(context, link)
        }
    )
}

/**
 * 通用的登录对话框
 */
@Composable
fun LoginCommonDialog(
    title: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit),
) {
    // Back press and outside taps are turned off, so neither of them closes the window; the two
    // buttons are left to do so.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        LoginDialogContent(title, confirmText, cancelText, onConfirm, onCancel, content = content)
    }
}

/**
 * 登录对话框内容
 */
@Composable
fun LoginDialogContent(
    title: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit),
) {
    // The background is applied before width and padding, so the rounded white card covers the
    // padding. A 279dp width minus 24dp on each side leaves 231dp for the content.
    Column(
        modifier = Modifier
            .background(
                Color.White,
                RoundedCornerShape(24.dp),
            )
            .width(279.dp)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight(500),
            lineHeight = 22.1.sp
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Runs the caller's content in this column's scope, so its children stack between the
        // title and the buttons.
        content.invoke(this)

        Spacer(modifier = Modifier.height(24.dp))

        // Paired with a null indication, so a tap shows no ripple or press feedback.
        val confirmInteractionSource = remember { MutableInteractionSource() }
        // The whole 44dp full-width box is clickable, not only the label.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clickable(
                    interactionSource = confirmInteractionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = onConfirm
                )
                .background(
                    Color.Black,
                    RoundedCornerShape(12.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = confirmText,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        val cancelInteractionSource = remember { MutableInteractionSource() }
        // Unlike the confirm box, this one has no fixed height or background, so its size follows
        // the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = cancelInteractionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = onCancel
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = cancelText,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
            )
        }
    }
}

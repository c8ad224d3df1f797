/*
 * Builds the login option buttons and turns their taps into LoginViewModel intents.
 * LoginOptionContent stacks the default button and, only when both a settings flag and the
 * intranet status are true, a second method button; each is drawn by LoginMethodButton.
 * LoginMethodButton reads loggingMethodType from the view model state. Any non-null value disables
 * every button, and the button whose type matches shows a spinner in place of its content. Taps go
 * through handleLoginClick, which checks the agreement flag before dispatching.
 */
package com.bytedance.ralmedor.usercenter.feature.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginIntent
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginState
import com.bytedance.ralmedor.usercenter.feature.login.vm.LoginViewModel
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.dreamina.settings.account.isFeishuSsoEnabled
import com.bytedance.dreamina.ui.mvi.collectAsStateWithProperty
import com.bytedance.dreamina.utils.intranet.IntranetJudgeManager
import org.koin.androidx.compose.koinViewModel

// Logs in directly once the agreement is accepted, otherwise asks for it first.
fun handleLoginClick(viewModel: LoginViewModel, loginMethodType: LoginMethodType = LoginMethodType.DOUYIN) {
    // Reads currentState at tap time rather than a composed snapshot, so the latest agreement
    // checkbox value decides which intent is sent.
    if (viewModel.currentState.isAgreementChecked) {
        viewModel.dispatchIntent(LoginIntent.LoginTrigger(loginMethodType))
    } else {
        // The tapped method type travels with the dialog intent, and no login intent is dispatched
        // from this branch.
        viewModel.dispatchIntent(LoginIntent.ShowAgreementDialog(showFirst = true, loginMethodType = loginMethodType))
    }
}

@Composable
fun LoginButton(
    viewModel: LoginViewModel = koinViewModel()
) {
    LoginMethodButton(
        loginMethodType = LoginMethodType.DOUYIN,
        iconResId = R.drawable.usercenter_8,
        text = stringResource(R.string.usercenter_22),
        viewModel = viewModel
    )
}

@Composable
fun LoginOptionContent(
    viewModel: LoginViewModel = koinViewModel()
) {
    // remember evaluates the setting once while this content stays composed, so a change to the
    // setting is not picked up until it is recomposed from scratch.
    val isFeishuSsoEnabled = remember { isFeishuSsoEnabled() }
    // Starts as false until the LiveData emits, so the second button is hidden at first and may
    // appear once the intranet status arrives.
    val isIntranetUser by IntranetJudgeManager.statusLiveData.observeAsState(false)

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        LoginButton(viewModel)

        if (isFeishuSsoEnabled && isIntranetUser) {
            LoginMethodButton(
                loginMethodType = LoginMethodType.LARK,
                iconResId = R.drawable.usercenter_9,
                text = stringResource(R.string.usercenter_23),
                viewModel = viewModel
            )
        }
    }
}

@Composable
fun LoginMethodButton(
    loginMethodType: LoginMethodType,
    iconResId: Int,
    text: String,
    viewModel: LoginViewModel,
) {
    val loggingMethodType by viewModel.collectAsStateWithProperty(LoginState::loggingMethodType)
    // Shared across all buttons: while a login for one type is running, every button is disabled
    // so a second login cannot start, but only the matching one shows the spinner.
    val isLoading = loggingMethodType != null

    // Combined with indication = null, pressing gives no ripple or other visual press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = !isLoading,
                role = Role.Button,
                onClick = {
                    handleLoginClick(viewModel, loginMethodType)
                }
            )
            .background(
                Color(0xFFF2F7F7),
                RoundedCornerShape(26.dp)
            )
            .border(1.dp, Color(0x99ECF6F6), RoundedCornerShape(26.dp))
            .fillMaxWidth()
            .height(52.dp),
        contentAlignment = Alignment.Center
    ) {
        // Compares against this button's own type, so a null state or another method's login falls
        // through to the normal icon and text.
        if (loggingMethodType == loginMethodType) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.Black,
                strokeWidth = 2.dp
            )
        } else {
            // The icon is pinned to the start with 24dp padding while the text is centered over
            // the full width, so the label stays centered whatever the icon; a null
            // contentDescription leaves the text as the spoken label.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 24.dp)
                    .size(20.dp)
            )

            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                maxLines = 1,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Light
                )
            )
        }
    }
}

/*
 * Shows the agreement dialog and handles its confirm tap. Confirming clears the pending create
 * method and signs the privacy agreement through the repository in one coroutine. A second
 * coroutine calls onStartCreateCreature at once, then waits for that save before setting
 * permissionPending to false. A local submitting flag disables the button from the tap until the
 * second coroutine's body ends. The body text is an annotated string with a "protocol" link span,
 * and onTextClickListener resolves taps on it.
 */
package com.bytedance.dreamina.storyimpl.creation

import com.bytedance.dreamina.storyimpl.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.mimenix.infrastructure.util.AppLanguageUtils
import com.mimenix.ui.compose.drawables.StrongButton
import kotlinx.coroutines.launch

/**
 * 协议确认弹窗，确认后：
 * 1) 将用户协议状态持久化；
 * 2) 执行外部回调；
 * 3) 关闭弹窗。
 */
@Composable
internal fun ProtocolConfirmDialog(
    permissionPending: MutableState<Boolean>,
    pendingSelectCreateMethod: MutableState<CreateMethod?>,
    repo: IUserSettingsRepository,
    onStartCreateCreature: (CreateStartEntry) -> Unit
) {
    // The context is used both to format the agreement string resource and to open links from the
    // text.
    val context = LocalContext.current
    // The coroutines launched from this scope are cancelled when the dialog leaves composition.
    val scope = rememberCoroutineScope()
    // The early return in onClick blocks a second tap that lands before recomposition has disabled
    // the button.
    var submitting by remember { mutableStateOf(false) }

    // onDismissRequest is empty, so a back press or an outside tap, though allowed by
    // DialogProperties, changes no state. Only the confirm path clears permissionPending.
    AlertDialog(
        onDismissRequest = { },
        modifier = Modifier.padding(horizontal = 32.dp),
        containerColor = Color.White,
        shape = RoundedCornerShape(20.dp),
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
        title = { Text("Agreement", fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
        textContentColor = Color(0xFF333333),
        confirmButton = {
            StrongButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = !submitting,
                onClick = {
                    if (submitting) return@StrongButton
                    val selectedMethodSnapshot = pendingSelectCreateMethod.value
                    pendingSelectCreateMethod.value = null
                    submitting = true
                    // 1) 持久化协议同意状态
                    val saveJob = scope.launch { repo.signPrivacyAgreement() }
                    scope.launch {
                        // The finally block resets submitting even if the callback throws or the
                        // coroutine is cancelled.
                        try {
                            // 2) 外部回调
                            onStartCreateCreature(CreateStartEntry.STORY_SQUARE_AGREEMENT)

                            // 3) 清空已选择的创作方式
                            if (selectedMethodSnapshot != null) {
                                pendingSelectCreateMethod.value = null
                            }
                            // 4) 关闭弹窗
                            saveJob.join()
                            // join waits until signPrivacyAgreement ends in saveJob. The callback
                            // above has already run without waiting for it.
                            launch {
                                permissionPending.value = false
                            }
                        } finally {
                            // This runs once the try body returns, and that return does not wait
                            // for the inner launch. So submitting goes false before
                            // permissionPending is cleared.
                            submitting = false
                        }
                    }
                },
                text = "Agree and continue",
            )
        },
        text = {
            val agreementString = context.getString(
                R.string.dreamina_character_user_agreement,
                AppLanguageUtils.getCurrentLanguage(context)
            )
            val annotatedString = buildAnnotatedString {
                withStyle(style = SpanStyle(color = Color.Black, fontWeight = FontWeight.Normal)) {
                    append("By continuing, you confirm to abide by this ")
                }
                // The link span stays open until pop, so it covers agreementString and the "
                // Dreamina user agreement" suffix but not the black prefix.
                pushLink(
                    LinkAnnotation.Clickable(
                        tag = "protocol",
                        linkInteractionListener = { }
                    )
                )
                // Only agreementString gets this blue colour. The suffix falls back to the text
                // style's 0xFF333333.
                withStyle(style = SpanStyle(color = Color(0xFF0E2981))) {
                    append(agreementString)
                }
                append(" Dreamina user agreement")
                pop()
            }
            // 点击协议文字时打开对应链接
            ClickableText(
                text = annotatedString,
                modifier = Modifier.padding(horizontal = 20.dp),
                style = TextStyle(fontSize = 12.sp, color = Color(0xFF333333)),
                onTextLayout = { },
                onClick = onTextClickListener(annotatedString, context)
            )
        }
    )

}

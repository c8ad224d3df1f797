/*
 * Returns a click handler for the agree choice. It first reports "agree" with the current method
 * and the four report keys. It then launches a coroutine on the given scope that asks
 * confirmAgreementBeforeCreationIfNeeded to confirm the agreement, signing it through the
 * repository and showing an error toast on failure. Only after a true result does it clear
 * submitting, mark the agreement signed and hand the selected method on.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun createConfirmAction(
    context: Context,
    scope: CoroutineScope,
    repository: IUserSettingsRepository,
    selectedMethod: MutableState<CreateMethod?>,
    submitting: MutableState<Boolean>,
    agreementSigned: MutableState<Boolean?>,
    agreementPending: MutableState<Boolean>,
    reportKeyA: String,
    reportKeyB: String,
    reportKeyC: String,
    reportKeyD: String,
    onMethodSelected: (CreateMethod) -> Unit
): () -> Unit = {
    showNotificationPopup(
        "agree",
        selectedMethod.value,
        reportKeyA,
        reportKeyB,
        reportKeyC,
        reportKeyD
    )
    scope.launch {
        // Asks for agreement confirmation only while the agreement is not yet signed
        val confirmed = confirmAgreementBeforeCreationIfNeeded(
            agreementSigned.value != true,
            { agreementPending.value = it },
            {
                // Runs the signing call on the IO dispatcher instead of the scope's own
                // dispatcher.
                withContext(Dispatchers.IO) { repository.signPrivacyAgreement() }
            },
            {
                SimpleStatusToast.showWithText(context, "协议确认失败，请重试", ToastStatus.ERROR)
            }
        )
        // On a false result, submitting, the signed flag and the selection all keep their values.
        if (!confirmed) return@launch
        submitting.value = false
        agreementSigned.value = true
        // Must run before the next line clears the selection; with no selected method,
        // onMethodSelected is not called.
        selectedMethod.value?.let(onMethodSelected)
        selectedMethod.value = null
    }
}

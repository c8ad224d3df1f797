/*
 * Turns a tap on a create-method button into one proceedAfterAgreement call, passing the shared
 * Compose states in as its callbacks. Those callbacks can mark a permission request pending,
 * record the selected method, mark the agreement signed, or sign the privacy agreement through the
 * repository.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository

private suspend fun buttonClick(
    method: CreateMethod,
    onMethodClick: (CreateMethod) -> Unit,
    agreementSigned: MutableState<Boolean>,
    pressed: MutableState<Boolean>,
    permissionPending: MutableState<Boolean>,
    selectedMethod: MutableState<CreateMethod?>,
    submitting: MutableState<Boolean>,
    repository: com.bytedance.dreamina.storyimpl.creation.data.IUserSettingsRepository,
    context: Context
) {
    // Read both states before the call, so proceedAfterAgreement decides on the click-time values even
    // if a callback below changes them.
    val agreementSignedSnapshot = agreementSigned.value
    val pressedSnapshot = pressed.value
    // The value of pressed is passed as requireAgreement, and the value of agreementSigned is
    // passed as agreed.
    proceedAfterAgreement(
        method = method,
        agreed = agreementSignedSnapshot,
        requireAgreement = pressedSnapshot,
        onFinish = { permissionPending.value = true },
        onDirectSelect = { selectedMethod.value = it },
        onSelect = onMethodClick,
        onConfirmed = { agreementSigned.value = true },
        confirm = {
            if (!submitting.value) {
                // The submitting flag stops a repeated confirm from signing twice, but confirm
                // still returns true in that case. Nothing here resets the flag.
                submitting.value = true
                repository.signPrivacyAgreement()
            }
            true
        }
    )
}

/*
 * Models the outcomes of a submit as a sealed hierarchy, so a when over SubmitResult covers every
 * case: success, success with failed navigation, failure, required mobile binding, or a security
 * block.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.upload.FaceMaterialSecurityBlock
import com.bytedance.pippit.inputbox.widget.Attachment

sealed class SubmitResult {
    object Success : SubmitResult()

    data class SubmittedButNavigationFailed(
        val message: String,
    ) : SubmitResult()

    data class Failed(
        val message: String,
        val handledByConversation: Boolean = false,
        val errorCode: String? = null,
    ) : SubmitResult()

    data class MobileBindRequired(
        val message: String,
        val errorCode: String?
    ) : SubmitResult()

    /**
     * Both payload fields are nullable, so a block may come without updated attachments or face
     * material details.
     */
    data class BlockedBySecurity(
        val message: String,
        val updatedAttachments: List<Attachment>?,
        val faceMaterialBlock: FaceMaterialSecurityBlock?,
    ) : SubmitResult()
}

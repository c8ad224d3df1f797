/*
 * Supplies the reference image controller with its upload-failed, API-unavailable and default
 * error texts, each looked up as a string resource by id on every call.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import com.mimenix.core.utils.getString

internal class ReferenceImageMessageProvider : AssetAIGenerateReferenceImageController.MessageProvider {
    override fun getUploadFailedMessage(): String =
        getString(2130903386)

    override fun getApiUnavailableMessage(): String =
        getString(2130903388)

    override fun getDefaultErrorMessage(): String =
        getString(2130903387)
}

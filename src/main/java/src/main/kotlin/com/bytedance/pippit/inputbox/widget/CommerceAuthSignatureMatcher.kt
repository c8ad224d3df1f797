/*
 * Checks whether a signature equals the query built from the current auth request; a pending video
 * upload or a null request always gives false.
 */
package com.bytedance.pippit.inputbox.widget

private class CommerceAuthSignatureMatcher(
    private val model: InputBoxViewModel
) : (String) -> Boolean {
    override fun invoke(signature: String): Boolean {
        if (model.hasPendingVideoUpload()) return false
        return model.buildCommerceAuthRequest()?.let(model::buildCommerceAuthQuery) == signature
    }
}

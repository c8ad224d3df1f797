/*
 * Holds the outcome of decoding a card-area action: Success carries a ready HomepageAction and
 * login flag, Failure a reason.
 */
package com.bytedance.pippit.homepageimpl.lynx

import com.bytedance.pippit.homepageapi.model.HomepageAction

sealed class HomepageLynxCardAreaActionDecodeResult {
    data class Success(
        val actionId: String,
        val actionType: String,
        val loginRequired: Boolean,
        val action: HomepageAction
    ) : HomepageLynxCardAreaActionDecodeResult()

    /**
     * Id and type are nullable because they may not have been read.
     */
    data class Failure(
        val actionId: String?,
        val actionType: String?,
        val reason: String
    ) : HomepageLynxCardAreaActionDecodeResult()
}

/*
 * Marker annotation on Int fields such as Dialog.btnType; declares no values.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

annotation class BtnType {
    companion object
}

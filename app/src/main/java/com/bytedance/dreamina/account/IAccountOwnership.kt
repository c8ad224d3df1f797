/*
 * Yes/no checks of the current account's login, bind, verification and binding options.
 */
package com.bytedance.dreamina.account

interface IAccountOwnership {
    fun isLoggedIn(): Boolean
    fun isBound(): Boolean
    fun isVerified(): Boolean
    fun canBindPhone(): Boolean
    fun canBindThirdParty(): Boolean
}

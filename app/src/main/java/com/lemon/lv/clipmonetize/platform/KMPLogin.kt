/*
 * Answers login queries and starts login through an ILogin delegate that the infra dependency
 * builds on first use. Every method forwards to that delegate.
 */
package com.lemon.lv.clipmonetize.platform

import kotlinx.coroutines.CompletableDeferred

object KMPLogin : ILogin() {
    /**
     * The login accessor declared below is only read when this is called, after the object has
     * been initialised.
     */
    override fun getTimeout(): Long = login.getTimeout()

    override fun isLoggedIn(): Boolean = login.isLoggedIn()

    fun isLogin(): Boolean = isLoggedIn()

    /** The account id, which UserCache keys its entries by. */
    override fun getUserId(): Long = login.getUserId()

    private val loginLazy = lazy { createLogin() }

    private fun createLogin() = KMPInfraDependencyService.getDependency().createLogin()

    private val login: ILogin
        get() = this.loginLazy.value

    /**
     * The caller's deferred is handed to the delegate, which decides when it completes.
     */
    override fun login(
        entryPoint: String,
        deffer: CompletableDeferred<Boolean>,
        extra: Map<String, String>
    ) {
        login.login(entryPoint, deffer, extra)
    }

}

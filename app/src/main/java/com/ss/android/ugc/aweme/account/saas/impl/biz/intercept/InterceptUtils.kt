/*
 * Singleton holding one intercept hook, whose body performs no work.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.intercept

object InterceptUtils {

    fun addTTnetIntercept() {
    }
}

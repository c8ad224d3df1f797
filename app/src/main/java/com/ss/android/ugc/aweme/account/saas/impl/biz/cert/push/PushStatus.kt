/*
 * Declares a marker annotation that is kept at run time, so reflection can read it.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.cert.push

@Retention(AnnotationRetention.RUNTIME)
annotation class PushStatus {
    companion object
}

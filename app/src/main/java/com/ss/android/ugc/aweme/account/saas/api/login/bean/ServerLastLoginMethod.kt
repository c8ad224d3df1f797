/*
 * A marker annotation kept at runtime, with no parameters and an empty companion object.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

@Retention(AnnotationRetention.RUNTIME)
annotation class ServerLastLoginMethod {
    companion object
}

/*
 * Source-retained marker for logout type strings; it is absent from compiled classes.
 */
package com.ss.android.ugc.aweme.account.saas.api.logout.bean

@Retention(AnnotationRetention.SOURCE)
annotation class LogoutType {
    companion object
}

/*
 * Source-only annotation, dropped at compile time; its body has only an empty companion.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.bean

@Retention(AnnotationRetention.SOURCE)
annotation class EnterpriseUserType {
    companion object
}

/*
 * Declares a runtime-retained annotation class whose only member is an empty companion object.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

@Retention(AnnotationRetention.RUNTIME)
annotation class ProtocolType{
    companion object
}

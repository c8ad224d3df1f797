package com.ss.android.ugc.aweme.account.saas.impl.internalservice

/**
 * The host's feature switches as the kit reads them, plus whether an error code is intercepted.
 */
interface IExperimentalFeatureEnabledDepend {
    fun shouldInterceptErrorCode(errorCode: Int): Boolean
    fun shouldRecordSpecialAccount(): Boolean
    fun bindPhoneFetchPhoneTimeoutMs(): Long
    fun isCNInternetIDEnabled(): Boolean
    fun optionalFeatureEnabled(): Boolean
    fun shouldAddTTnetAudit(): Boolean
    fun shouldAddTTnetIntercept(): Boolean
    fun shouldInitAuthLoginService(): Boolean
    fun shouldInitBindResultService(): Boolean
    fun shouldInitCertErrorHandler(): Boolean
    fun shouldInitResponseErrorHandler(): Boolean
    fun shouldInitTTAccount(): Boolean
    fun shouldPreloadFindAccountList(): Boolean
}

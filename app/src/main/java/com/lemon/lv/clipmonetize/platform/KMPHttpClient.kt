/*
 * Builds HTTP clients from the infra dependency, with a fresh request to the dependency on each
 * call instead of one cached instance.
 */
package com.lemon.lv.clipmonetize.platform

object KMPHttpClient {
    fun createHttpClient(
        baseUrl: String? = null,
        addDefaultInterceptors: Boolean = true
    ): IHttpClient {
        return KMPInfraDependencyService.getDependency()
            .createHttpClient(baseUrl, addDefaultInterceptors)
    }

    /**
     * create and createClient are aliases with the same defaults, so all three names behave alike.
     */
    fun create(baseUrl: String? = null, addDefaultInterceptors: Boolean = true): IHttpClient =
        createHttpClient(baseUrl, addDefaultInterceptors)

    fun createClient(baseUrl: String? = null, addDefaultInterceptors: Boolean = true): IHttpClient =
        createHttpClient(baseUrl, addDefaultInterceptors)
}

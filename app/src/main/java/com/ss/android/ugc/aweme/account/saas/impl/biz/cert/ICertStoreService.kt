/*
 * Declares a service that exposes existing cert data as a string map and accepts such a map for
 * migration.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.cert

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface ICertStoreService: IAbsService {
    fun getAllExistingCertData(): Map<String, String>
    fun migrateCertData(data: Map<String, String>)
}

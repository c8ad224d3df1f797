/*
 * Base for versioned migrations of the store entry keyed "cert_data". Each subclass supplies
 * migrate, which turns all existing cert data read from ICertStoreService into new data that is
 * written back through the same service.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.migration

import com.ss.android.ugc.aweme.account.saas.api.base.migration.AbsStoreMigration
import com.ss.android.ugc.aweme.account.saas.impl.biz.cert.ICertStoreService

abstract class CertDataMigration(
    startVersion: Int,
    endVersion: Int
) : AbsStoreMigration<String>(startVersion, endVersion) {

    companion object {
        private const val KEY = "cert_data"
    }

    override val key: String = KEY

    // Looked up from the DI container's api cache on every access
    private fun getCertStoreService(): ICertStoreService? {
        return dIContainer?.apiCache?.get(ICertStoreService::class.java) as? ICertStoreService
    }

    override fun doMigrateInternal() {
        // This is null when the container or the service is absent, and migrate is still called
        // with that null.
        val allCertData = getCertStoreService()?.getAllExistingCertData()
        val migratedData = migrate(allCertData)

        // The service is looked up again here, so if it is absent now, the migrated data is
        // dropped without any error.
        getCertStoreService()?.migrateCertData(migratedData)
    }
}

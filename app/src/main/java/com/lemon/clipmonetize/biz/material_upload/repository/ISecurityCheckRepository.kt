/*
 * Suspending contract that runs a security check on SecurityCheckParams and returns a
 * SecurityCheckResult.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckParams
import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckResult

interface ISecurityCheckRepository {
    /**
     * contentType is nullable, so implementations must accept calls that give no content type.
     */
    suspend fun checkSecurity(contentType: String?, securityCheckParams: SecurityCheckParams): SecurityCheckResult
}

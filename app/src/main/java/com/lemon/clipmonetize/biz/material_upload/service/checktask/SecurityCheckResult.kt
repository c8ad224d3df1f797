/*
 * Records whether a security check passed, which defaults to true.
 */
package com.lemon.clipmonetize.biz.material_upload.service.checktask

data class SecurityCheckResult(
    private val isPassed: Boolean = true,

    ) {
}

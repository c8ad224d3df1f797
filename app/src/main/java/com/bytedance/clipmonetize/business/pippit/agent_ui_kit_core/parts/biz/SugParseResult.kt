/*
 * Three parsing outcomes for suggestion JSON: decoded SugData, null or blank input, or an error
 * with optional cause.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import androidx.compose.runtime.Stable

sealed class SugParseResult {

    @Stable
    data class Success(val data: SugData) : SugParseResult()

    object EmptyData : SugParseResult()

    @Stable
    data class Error(val message: String, val cause: Throwable? = null) : SugParseResult()
}

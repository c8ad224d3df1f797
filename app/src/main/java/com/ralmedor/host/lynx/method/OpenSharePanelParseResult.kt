/*
 * Outcome of share panel parsing: params on success, or a reason.
 */
package com.ralmedor.host.lynx.method

sealed class OpenSharePanelParseResult {
    data class Success(val params: OpenSharePanelParams) : OpenSharePanelParseResult()
    data class Failure(val reason: String) : OpenSharePanelParseResult()
}

/*
 * Holds the optional Logger that EventMap reports failures to, so callers must use safe calls.
 */
package com.bytedance.applog.map.api

object MapContext {

    private var _logger: Logger? = null
    val logger: Logger?
        get() = _logger
}

/*
 * RequestException subtype that also carries ret and error strings alongside its message.
 */
package com.lemon.lv.clipmonetize.exception

class ReportRequestException(override val message: String, val ret: String, val error: String) : RequestException(message)

/*
 * Open unchecked request exception; ReportRequestException extends it with extra fields.
 */
package com.lemon.lv.clipmonetize.exception

open class RequestException(override val message: String) : RuntimeException(message)

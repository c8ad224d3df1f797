package com.mimenix.core.net

/**
 * The server response that callers name Response; it is [SResponse].
 */
typealias Response<T> = SResponse<T>

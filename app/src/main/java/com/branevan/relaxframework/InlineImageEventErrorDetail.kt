/*
 * Wraps an inline image error message in a mutable property.
 */
package com.branevan.relaxframework

class InlineImageEventErrorDetail(errMsg: String) {
    var errMsg: String
    init {
        this.errMsg = errMsg
    }
}

/*
 * Wraps an image error message string in a mutable property.
 */
package com.branevan.relaxframework

class ImageEventErrorDetail(errMsg: String) {
    var errMsg: String = errMsg
}

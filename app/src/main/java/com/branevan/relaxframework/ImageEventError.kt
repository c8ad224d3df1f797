/*
 * Holds an image error event: an error detail, type string, timestamp and two Long targets, all
 * mutable.
 */
package com.branevan.relaxframework

class ImageEventError(detail: ImageEventErrorDetail,type: String,timestamp: Long,target: Long,currentTarget: Long) {
    var detail: ImageEventErrorDetail = detail
    var type: String = type
    var timestamp: Long = timestamp
    var target: Long = target
    var currentTarget: Long = currentTarget
}

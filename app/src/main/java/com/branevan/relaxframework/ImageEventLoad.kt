/*
 * Holds an image load event: a load detail, type string, timestamp and two Long targets, all
 * mutable.
 */
package com.branevan.relaxframework

class ImageEventLoad(detail: ImageEventLoadDetail, type: String, timestamp: Long, target: Long, currentTarget: Long) {
    var detail: ImageEventLoadDetail = detail
    var type: String = type
    var timestamp: Long = timestamp
    var target: Long = target
    var currentTarget: Long = currentTarget
}

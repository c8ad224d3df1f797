/*
 * Event record pairing a comment detail with type, timestamp, target and currentTarget.
 */
package com.branevan.relaxframework

class RefreshViewEventComment constructor(
    var detail: RefreshViewEventCommentDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
) {

}

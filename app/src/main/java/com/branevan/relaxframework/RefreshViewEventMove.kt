/*
 * Move event record carrying its detail plus type, timestamp, target and currentTarget.
 */
package com.branevan.relaxframework

class RefreshViewEventMove constructor(
    var detail: RefreshViewEventMoveDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
) {

}

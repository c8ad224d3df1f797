/*
 * Start-refresh event record carrying its detail plus type, timestamp, target and currentTarget
 * values.
 */
package com.branevan.relaxframework

class RefreshViewEventStartRefresh constructor(
    var detail: RefreshViewEventStartRefreshDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
) {

}

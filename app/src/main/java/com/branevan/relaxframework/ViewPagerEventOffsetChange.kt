/*
 * Mutable pager offset-change event: detail plus type, timestamp and targets.
 */
package com.branevan.relaxframework

class ViewPagerEventOffsetChange(var detail: ViewPagerEventOffsetChangeDetail, var type: String, var timestamp: Long, var target: Long, var currentTarget: Long)

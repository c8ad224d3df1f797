/*
 * Mutable pager change event: its detail plus type, timestamp, target and current target.
 */
package com.branevan.relaxframework

class ViewPagerEventChange(var detail: ViewPagerEventChangeDetail, var type: String, var timestamp: Long, var target: Long, var currentTarget: Long)

/*
 * Offset-change payload; the offset is kept as a String, not a number.
 */
package com.branevan.relaxframework

class ViewPagerEventOffsetChangeDetail(var offset: String)

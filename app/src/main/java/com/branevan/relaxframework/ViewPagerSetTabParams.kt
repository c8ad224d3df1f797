/*
 * Arguments for setting the pager's tab: target index and a smooth flag.
 */
package com.branevan.relaxframework

class ViewPagerSetTabParams(var index: Int, var smooth: Boolean)

/*
 * Pager change payload: the index and an isDragged flag.
 */
package com.branevan.relaxframework

class ViewPagerEventChangeDetail(var index: Int, var isDragged: Boolean)

/*
 * Top and bottom padding computed for the explore content view.
 */
package com.bytedance.ralmedor.inspiration.explore

data class InspirationExploreContentInsets(val top: Int, val bottom: Int)

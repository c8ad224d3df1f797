/*
 * Single-method callback that receives an integer index on refresh.
 */
package com.mimenix.ve.utils

interface RefreshCallback {
    fun onRefresh(index: Int)
}

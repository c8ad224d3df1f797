/*
 * Declares a single hook for refreshing a top bar.
 */
package com.ralmedor.edit.component

interface ITopBarUI {
    fun updateTopBar()
}

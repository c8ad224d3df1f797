/*
 * Full-screen contract that EditStateUIManager implements and lists as its component class.
 */
package com.ralmedor.edit.component

import android.content.res.Configuration

interface IStateUI {
    fun isFullScreen(): Boolean
    fun switchFullScreen()
    fun onConfigurationChanged(configuration: Configuration)
}

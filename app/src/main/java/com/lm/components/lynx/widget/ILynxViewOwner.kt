/*
 * A lifecycle owner that exposes its kit holder and accepts visibility and state updates.
 */
package com.lm.components.lynx.widget

import androidx.lifecycle.LifecycleOwner

interface ILynxViewOwner : LifecycleOwner {
    val kitHolder: ILynxKitHolder?

    fun setVisible(isVisible: Boolean)

    fun updateState(needUpdate: Boolean, key: String?, isShow: Boolean)
}

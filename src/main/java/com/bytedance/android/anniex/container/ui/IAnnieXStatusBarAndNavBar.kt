/*
 * Joins the status bar and title bar host contracts and adds one call that applies a whole status
 * and nav model at once.
 */
package com.bytedance.android.anniex.container.ui

import com.bytedance.android.anniex.base.container.IStatusBarHost
import com.bytedance.android.anniex.base.container.ITitleBarHost
import com.bytedance.android.anniex.schema.AnnieXStatusAndNavModel

interface IAnnieXStatusBarAndNavBar: IStatusBarHost, ITitleBarHost {

    fun applyUiModel(uiModel: AnnieXStatusAndNavModel)
}

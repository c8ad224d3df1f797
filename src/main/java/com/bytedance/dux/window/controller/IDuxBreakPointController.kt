/*
 * Contract for resolving a BreakPointClass from a BreakPointConfig and for registering an
 * OnBreakPointChangeListener, which returns the Observer of BreakPointUpdate it uses.
 */
package com.bytedance.dux.window.controller

import com.bytedance.dux.window.bean.BreakPointClass
import com.bytedance.dux.window.bean.BreakPointConfig
import com.bytedance.dux.window.bean.BreakPointUpdate
import com.bytedance.dux.window.interfaces.OnBreakPointChangeListener
import com.ss.android.ugc.aweme.compat.nullable.Observer

interface IDuxBreakPointController {


    fun getBreakPointClass(config: BreakPointConfig): BreakPointClass

    fun observeBreakPoint(config:BreakPointConfig, lateInit:Boolean, listener: OnBreakPointChangeListener): Observer<BreakPointUpdate>
}

package com.lm.components.lynx.ability

import com.lm.components.lynx.view.ad.LynxAdComponentView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * lv-ad-gromore
 * @title lv-ad-gromore Behavior
 */
class LvAdGromoreBehavior() : Behavior("lv-ad-gromore") {
    /**
     * 创建UI组件
     * @param context LynxContext对象
     * @return 创建的LynxUI对象
     */
    override fun createUI(context: LynxContext): LynxUI<*> {
        // Same view as lv-ad-gromore-export and lv-ad-component, so all three tags are created
        // identically.
        return LynxAdComponentView(context)
    }
}

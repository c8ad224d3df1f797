package com.lm.components.lynx.ability

import com.lm.components.lynx.view.ad.LynxAdComponentView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * lv-ad-component Behavior
 */
class LvAdComponentBehavior : Behavior("lv-ad-component") {
    /**
     * 创建一个LynxUI对象，用于在界面上呈现一个广告组件
     * @param context LynxContext对象，代表广告组件所在的上下文环境
     * @return 返回创建的LynxUI对象
     */
    override fun createUI(context: LynxContext): LynxUI<*> {
        // 创建LynxAdComponentView对象，并返回
        return LynxAdComponentView(context)
    }
}

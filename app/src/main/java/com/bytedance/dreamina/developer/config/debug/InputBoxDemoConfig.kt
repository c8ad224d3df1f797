/*
 * Adds a developer-settings button that opens the input box demo route through SmartRouter. It
 * holds no stored state, and its key is a fixed string rather than a DebugSP entry.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.router.SmartRouter
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

/**
 * InputBox 通用输入框 Demo 入口，点击后跳转到 //debug/input_box_demo。
 */
class InputBoxDemoConfig : ButtonConfig {

    override var title = ""
        private set

    override var key = ""
        private set

    private var description = ""

    init {
        title = "InputBox 通用输入框 Demo"
        key = "input_box_demo"
        description = "演示 input-box 模块的接入方式"
    }

    override val value: String
        get() = description

    /**
     * Builds the route from the given context and opens it on each click.
     */
    override fun onClick(context: Context) {
        SmartRouter.buildRoute(context, "//debug/input_box_demo").open()
    }
}

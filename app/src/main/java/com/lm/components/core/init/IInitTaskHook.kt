/*
 * Callbacks that let a caller add init parameters and learn when initialization ends.
 */
package com.lm.components.core.init

interface IInitTaskHook {

    //initParams里装的init需要用的参数，子组件需要什么参数在这里加
    fun addInitParams(initParams: MutableMap<String, String?>)
    //子组件初始化完成方法
    fun onInitDone()
}

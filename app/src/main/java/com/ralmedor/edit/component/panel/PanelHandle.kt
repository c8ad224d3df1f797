package com.ralmedor.edit.component.panel

import com.mimenix.container.EditContext

// 面板句柄接口
interface PanelHandle {
    // 显示面板
    fun show()
    
    // 是否正在显示
    fun isShowing(): Boolean
    
    // 在编辑上下文中打开
    fun bindContext(context: EditContext?): PanelHandle
    
    // 设置打开回调
    fun onOpen(callback: () -> Unit): PanelHandle
    
    // 设置关闭回调
    fun onClose(callback: () -> Unit): PanelHandle
    
    // 设置作用域回调
    fun setScopeCall(scopeCall: (FlowWorkScope, PanelHandle) -> Unit): PanelHandle

    // 在作用域内运行（作用域回调的接收者形式）
    fun runInScope(block: FlowWorkScope.() -> Unit): PanelHandle = setScopeCall { scope, _ -> scope.block() }
}

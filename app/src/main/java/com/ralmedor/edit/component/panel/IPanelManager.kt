/*
 * The panel host contract: open a panel by title, report the current panel, dismiss it and accept
 * handles.
 */
package com.ralmedor.edit.component.panel

interface IPanelManager {
    // 打开指定标题的面板
    fun openPanel(title: String)
    
    // 获取当前显示的面板
    fun getCurrentPanel(): com.ralmedor.edit.component.panel.BasePanel?
    
    // 关闭当前面板
    fun dismiss()
    
    // 关联面板句柄
    fun attachHandle(handle: PanelHandle)
}

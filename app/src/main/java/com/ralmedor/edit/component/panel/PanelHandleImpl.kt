/*
 * Links one BasePanel to the IPanelManager component of an EditContext and stores that panel's
 * callbacks. openPanel, also reached through bindContext, looks up the manager and creates a
 * FlowWorkScope. It then passes this handle to attachHandle along with an attach callback that
 * runs the scope callback and keeps the scope. dispose runs the close callback and releases that
 * scope. show and isShowing have no effect until a context is bound.
 */
package com.ralmedor.edit.component.panel

import com.mimenix.container.EditContext

// 面板句柄实现
class PanelHandleImpl(
    private val panel: BasePanel
) : PanelHandle {
    private var manager: IPanelManager? = null
    private var openCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    private var attachCallback: (() -> Unit)? = null
    private var scopeCall: ((FlowWorkScope, PanelHandle) -> Unit)? = null
    private var scope: FlowWorkScope? = null

    // 获取面板实例
    fun getPanel(): BasePanel = panel
    
    // 获取打开回调
    fun getOpenCallback(): (() -> Unit)? = openCallback
    
    // 获取附加回调
    fun getAttachCallback(): (() -> Unit)? = attachCallback
    
    // 显示面板
    override fun show() {
        // The manager is asked for the panel by its title.
        manager?.openPanel(panel.getTitle())
    }
    
    // 释放资源
    fun dispose() {
        closeCallback?.invoke()
        // The scope is non-null only if the attach callback was invoked.
        scope?.release()
    }

    // 是否正在显示
    override fun isShowing(): Boolean {
        return manager?.getCurrentPanel() == panel
    }

    // 在编辑上下文中打开
    override fun bindContext(context: EditContext?): PanelHandle {
        return openPanel(context)
    }

    // 设置关闭回调
    override fun onClose(callback: () -> Unit): PanelHandle {
        return setCloseCallback(callback)
    }

    // 设置打开回调
    override fun onOpen(callback: () -> Unit): PanelHandle {
        return setOpenCallback(callback)
    }

    // 设置打开回调
    fun setOpenCallback(openCallBack: () -> Unit): PanelHandleImpl {
        openCallback = openCallBack
        return this
    }
    
    // 设置关闭回调
    fun setCloseCallback(closeCallBack: () -> Unit): PanelHandleImpl {
        closeCallback = closeCallBack
        return this
    }
    
    // 设置作用域回调
    override fun setScopeCall(scopeCall: (FlowWorkScope, PanelHandle) -> Unit): PanelHandle {
        this.scopeCall = scopeCall
        return this
    }
    
    // 在编辑上下文中打开
    fun openPanel(context: EditContext?): PanelHandleImpl {
        // A null context leaves the handle unbound.
        context ?: return this
        val scope = FlowWorkScope(context)
        manager = context.getComponent(IPanelManager::class)
        manager?.attachHandle(this.apply {
            attachCallback = {
                scopeCall?.invoke(scope, this)
                this@PanelHandleImpl.scope = scope
            }
        })
        // The callback is cleared as soon as attachHandle returns, so the manager must read it
        // through getAttachCallback during that call.
        attachCallback = null
        return this
    }
}

/*
 * Base class for panels that an IPanelManager displays. Each panel supplies a title and can
 * override the Compose content, which createView wraps in a ComposeView that fills the width and
 * wraps its height. closePanel and the default back handling can only dismiss anything after
 * setPanelManager has been called; until then the manager is null and closing does nothing.
 * createHandle wraps the panel in a PanelHandleImpl, which binds it to an edit context.
 */
package com.ralmedor.edit.component.panel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.mimenix.infrastructure.extensions.postOnMainThread

abstract class BasePanel {
    private var panelManager: IPanelManager? = null

    // 面板标题
    abstract fun getTitle(): String

    open fun onShow() {}
    
    open fun onHide() {}
    
    // 默认关闭面板并返回true
    open fun onBackPressed(): Boolean {
        // By default a back press closes this panel and reports the event as consumed.
        closePanel()
        return true
    }
    
    // 关闭面板
    fun closePanel() {
        // The current-panel check runs inside the posted block, so a panel that another panel has
        // already replaced never dismisses its successor.
        postOnMainThread {
            if (panelManager?.getCurrentPanel() == this) {
                panelManager?.dismiss()
            }
        }
    }
    
    // 创建面板句柄
    fun createHandle(): PanelHandle {
        return PanelHandleImpl(this)
    }
    
    // 提供Compose内容
    open fun composeContent(): (@Composable () -> Unit) = {
        // 默认标题栏
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // The default content is only the centred title from getTitle.
            Text(text = getTitle())
        }
    }
    
    open fun createView(viewContext: Context): View {
        return buildView(viewContext)
    }
    
    private fun buildView(context: Context): View {
        return ComposeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // composeContent is read once when the view is built, so an override must be in place
            // before createView runs.
            setContent(composeContent())
        }
    }
    
    fun setPanelManager(manager: IPanelManager) {
        this.panelManager = manager
    }
}

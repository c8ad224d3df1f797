/*
 * Passes "lv-chat-text-editor" to Behavior; each createUI call builds a new LynxChatTextEditor
 * from the supplied LynxContext and returns it as a LynxUI of any view type.
 */
package com.lm.components.lynx.ability

import android.widget.EditText
import com.lm.components.lynx.view.chatedit.LynxChatTextEditor
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class LvChatTextEditorBehavior: Behavior("lv-chat-text-editor") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxChatTextEditor(context)
    }
}

/*
 * Shows the entries of the native key-value storage as a JSON tree and lets each top-level entry
 * be edited in place. The init block loads one snapshot of the storage. The popup for a top-level
 * item gets an extra edit action. That action writes the new text back with a type tag and reloads
 * the whole storage, so the tree shows what was actually stored.
 */
package com.lm.components.lynx.debug.panel.viewer

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.R
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.jsonviewer.JSONNode
import com.lm.components.lynx.debug.jsonviewer.JSONObjectItemNode
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.lm.components.lynx.debug.util.showEditDialog
import com.lm.components.lynx.debug.widget.ActionPopupWindow

/**
 * 展示Native的KvStorage
 */
public class NativeItemsViewer(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : JSONViewer(context, attrs, defStyleAttr) {

    init {
        maxLength = 100
        textSize = resources.getDimensionPixelOffset(R.dimen.text_small_size)
        // The tree is a snapshot, so changes made elsewhere appear only when setJsonData is called
        // again.
        setJsonData(YxLynxModule.ctx.kvStorage.all())
    }

    override fun buildActionPopupWindow(jsonNode: JSONNode): ActionPopupWindow.Builder {
        val builder = super.buildActionPopupWindow(jsonNode)
        // Level 1 object items are the direct keys of the storage map, so only they get the edit
        // action. Nested nodes keep the base actions only.
        if (jsonNode.level == 1 && jsonNode is JSONObjectItemNode) {
            // The type tag follows the current value's runtime class. For example, a stored Int 5
            // edited to "7" is put back with action "int". Any other class, such as a Double, is
            // sent as "string".
            return builder.addAction(
                context.getString(R.string.lynx_edit),
                onAction = {
                    showEditDialog(
                        it,
                        jsonNode.key,
                        jsonNode.value.toString(),
                        onConfirm = { newValue ->
                            val type = when (jsonNode.value) {
                                is Int -> "int"
                                is Float -> "float"
                                is Boolean -> "boolean"
                                is Long -> "long"
                                else -> "string"
                            }

                            YxLynxModule.ctx.kvStorage.put(
                                jsonNode.key,
                                newValue,
                                action = type
                            )
                            setJsonData(YxLynxModule.ctx.kvStorage.all())
                        }
                    )
                }
            )
        }
        // Every other node gets the base builder unchanged.
        return builder
    }
}

/*
 * Shows the locally stored channels as a JSON object that maps each channel name to a number, and
 * lets one channel be selected. The selection is set through updateData and drives two things: the
 * text formatter highlights the channel and the sorter lists it first. The popup menu adds a
 * delete action, which removes a channel and then reloads the list while keeping the current
 * selection.
 */
package com.lm.components.lynx.debug.panel.viewer

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.lm.components.lynx.R
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.jsonviewer.JSONNode
import com.lm.components.lynx.debug.jsonviewer.JSONObjectItemNode
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.lm.components.lynx.debug.util.highlightRange
import com.lm.components.lynx.debug.widget.ActionPopupWindow
import com.lm.components.lynx.utils.isNotEmpty
import org.json.JSONObject

class GeckoChannelViewer(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : JSONViewer(context, attrs, defStyleAttr) {

    /**
     * Empty means no selection; both the formatter and the sorter read this field.
     */
    private var selectedChannel = ""

    init {
        // Highlight the selected channel inside each rendered item text
        setTextFormatter { _, header ->
            if (!selectedChannel.isEmpty()) {
                // Only the first occurrence is highlighted: with channel abc and header abc: 12,
                // cur is 0 and characters 0 to 3 are marked.
                val cur = header.indexOf(selectedChannel, startIndex = 0)
                if (cur >= 0) {
                    SpannableStringBuilder.valueOf(header).highlightRange(cur, cur + selectedChannel.length)
                } else {
                    header
                }
            } else {
                header
            }
        }
        // The selected channel is always listed first
        setSorter { o1, o2 ->
            when {
                // Checking equality first makes the selected channel compare equal to itself
                // instead of returning -1.
                o1 == o2 -> 0
                o1 == selectedChannel -> -1
                o2 == selectedChannel -> 1
                else -> o1.compareTo(o2)
            }
        }
    }

    override fun buildActionPopupWindow(jsonNode: JSONNode): ActionPopupWindow.Builder {
        return super.buildActionPopupWindow(jsonNode).addAction(
            context.getString(R.string.lynx_delete),
            ContextCompat.getColor(context, R.color.ly_delete),
            0
        ) {
            if (jsonNode !is JSONObjectItemNode) return@addAction
            // Nodes other than object items, and items with a null or empty key, are ignored.
            jsonNode.key?.takeIf { it.isNotEmpty() }?.let { channel ->
                if (YxLynxModule.deleteChannel(channel)) {
                    YxLynxModule.ctx.commonBridgeProcessor.showToast("删除成功")
                    // Called without an argument, so the current selection survives the refresh.
                    updateData()
                } else {
                    YxLynxModule.ctx.commonBridgeProcessor.showToast("删除失败")
                }
            }
        }
    }

    fun updateData(channel: String = selectedChannel) {
        selectedChannel = channel
        showJson(JSONObject().apply {
            YxLynxModule.allLocalChannels.sortedBy { it.first }.forEach {
                // Each entry's second value is stored as a Long under its channel name.
                put(it.first, it.second.toLong())
            }
        })
    }
}

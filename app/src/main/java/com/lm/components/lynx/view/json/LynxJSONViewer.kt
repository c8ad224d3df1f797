/*
 * Wraps a JSONViewer as a Lynx UI element. The three length props are converted to pixels and
 * stored on the view, and the view is refreshed once after each batch of prop updates. Data
 * arrives through the setData UI method as a JSON string, which is parsed as an object or an array
 * and bound with a starting level.
 */
package com.lm.components.lynx.view.json

import android.content.Context
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.view.UISimpleView
import com.zenlafen.tasm.utils.UnitUtils
import org.json.JSONArray
import org.json.JSONObject

class LynxJSONViewer(context: LynxContext) : UISimpleView<JSONViewer>(context) {

    override fun createView(context: Context): JSONViewer {
        return createJsonViewer(context)
    }

    override fun afterPropsUpdated(props: StylesDiffMap?) {
        super.afterPropsUpdated(props)
        // Refreshing here, not in each setter, lets several props changed together take effect in
        // a single refresh.
        mView.refresh()
    }

    fun createJsonViewer(context: Context): JSONViewer {
        return JSONViewer(context)
    }

    @LynxProp(name = "item-padding")
    fun setItemPadding(padding: String) {
        // Every reference size passed to toPx is zero, and the pixel result is truncated to Int.
        mView.itemPaddingVertical = UnitUtils.toPx(padding, 0f, 0f, 0f, 0f, 0f).toInt()
    }

    @LynxProp(name = "level-offset")
    fun setLevelOffset(offset: String) {
        mView.levelOffset = UnitUtils.toPx(offset, 0f, 0f, 0f, 0f, 0f).toInt()
    }

    @LynxProp(name = "text-size")
    fun setTextSize(textSize: String) {
        mView.textSize = UnitUtils.toPx(textSize, 0f, 0f, 0f, 0f, 0f).toInt()
    }

    @LynxUIMethod
    fun setData(data: ReadableMap) {
        // A null src returns early and leaves the bound data unchanged.
        val src = data.getString("src") ?: return
        val level = data.getInt("level", 1)
        // Only the first character picks the parser. Leading whitespace or a bare scalar matches
        // neither branch, so nothing is bound, and malformed JSON makes the org.json constructor
        // throw JSONException.
        if (src.startsWith("{")) {
            mView.bindJsonObject(JSONObject(src), level)
        } else if (src.startsWith("[")) {
            mView.bindJsonArray(JSONArray(src), level)
        }
    }
}

/*
 * Shows each JSONSrcItem as a tab titled by its title, with a JSONViewer page. createPageView
 * turns the item's source into a JSON value and builds a viewer over it. It then restores the
 * viewer's last state from a cache keyed by item id and shared by every MultiJSONView. A detach
 * listener writes the state back, so reopening an item keeps its expansion while showing its
 * current data.
 */
package com.lm.components.lynx.debug

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lm.components.lynx.debug.jsonviewer.JSONNodeController
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.lm.components.lynx.debug.widget.MultiPanelView
import org.json.JSONArray
import org.json.JSONObject

class MultiJSONView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MultiPanelView<JSONSrcItem, JSONViewer>(context, attrs, defStyleAttr) {

    companion object {
        // Viewer states kept per item id, so a viewer shows its last state again after being detached
        private val stateCacheMap by lazy { mutableMapOf<String, JSONViewer.JSONState>() }

        fun getStateCache(): MutableMap<String, JSONViewer.JSONState> {
            return stateCacheMap
        }
    }

    override fun getTabTitle(item: JSONSrcItem): String {
        return item.title
    }

    override fun createPageView(item: JSONSrcItem): JSONViewer {
        return createJSONViewer(item)
    }

    private fun createJSONViewer(item: JSONSrcItem): JSONViewer {
        val result = JSONViewer(context)
        // String.compareTo compares char by char, so sorting is case-sensitive and uppercase keys
        // come before lowercase ones.
        result.sorter = Comparator<String> { key1, key2 ->
            key1.compareTo(key2)
        }
        result.maxLength = 100
        result.resizeable = true
        // wrap turns maps and collections into JSONObject or JSONArray, so they take the container
        // branch; numbers and booleans pass through unchanged as single values.
        var obj = JSONObject.wrap(item.src)
        if (obj == JSONObject.NULL) {
            obj = JSONObject.NULL
        } else if (obj is JSONObject || obj is JSONArray) {
            // already a JSON container, nothing to parse
        } else if (obj is String) {
            // Only strings starting with { or [ are parsed; any other string stays a plain value,
            // and a parse failure swaps in the error JSON built from the raw source.
            kotlin.runCatching {
                if ((obj as String).startsWith("{")) {
                    obj = JSONObject(obj as String)
                } else if ((obj as String).startsWith("[")) {
                    obj = JSONArray(obj as String)
                }
            }.onFailure {
                obj = JSONViewerActivity.buildErrorJson(it, item.src)
            }
        }

        var state: JSONViewer.JSONState? = null
        // Items with an empty id are never cached; two items with the same id share and overwrite
        // one cached state.
        if (item.id.isNotEmpty()) {
            result.addOnAttachStateChangeListener(
                object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        getStateCache()[item.id] = result.state
                    }

                }
            )
            // The cached state keeps everything but its root, which is rebuilt from the current
            // source so the data is fresh.
            state = getStateCache()[item.id]?.copy(
                root = JSONViewer.buildJSONNode(obj)
            )
        }
        // A fresh state marks as expanded the containers nested less than item.level deep; a
        // negative level expands every container.
        if (state == null) {
            state = JSONViewer.JSONState(
                JSONViewer.buildJSONNode(obj),
                JSONNodeController.createController(obj, item.level),
                -1,
                0
            )
        }
        result.setJSONState(state)
        return result
    }

    private val viewCache5 = mutableMapOf<Int, View>()

    /**
     * Only found views are stored, so a miss is searched again on the next call while a hit skips
     * findViewById.
     */
    fun findCachedView(id: Int): View? {
        return viewCache5[id]
            ?: findViewById<View>(id)?.apply {
                viewCache5[id] = this
            }
    }
}

/*
 * Shows the data behind one Lynx container as JSON in three tabs: query items, global props and
 * extra data. bindLynxView looks up the container's environment once and passes the resulting tab
 * list to the inherited tab handling. Each tab's JSON viewer is built the first time it is shown,
 * reading from the environment captured at bind time. This class keeps its own view cache and
 * patchRedirect, separate from CommonDebugPanel's.
 */
package com.lm.components.lynx.debug.panel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.lm.components.lynx.utils.JsonConvertHelper
import org.json.JSONObject

class LynxDataPanel(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonDebugPanel(context, attrs, defStyleAttr) {
    fun bindLynxView(containerID: String) {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                containerID, this, patchRedirect, false, 139738
            )
            if (patchProxyResult.a) {
                return
            }
        }
        // If logcat, cardEnv, the live data for this id or its current value is null, setTabList
        // is not called and the earlier tabs stay as they were.
        YxLynxModule.logcat?.cardEnv?.getLiveData(containerID)?.value?.let { env ->
            setTabList(mutableListOf<DebugPanel>().apply {
                add(DebugPanel("QueryItems") {
                    // use globalProps
                    JSONViewer(context).apply {
                        // Any map passes this cast because type arguments are not checked at
                        // runtime; a missing or non-map value leaves the viewer empty.
                        val queryItemList =
                            env.globalProps?.get("queryItems") as? MutableMap<String, Any?>
                        queryItemList?.let {
                            setJSONData(JsonConvertHelper.mapToJson(it))
                        }
                    }
                })
                add(DebugPanel("GlobalProps") {
                    JSONViewer(context).apply {
                        env.globalProps?.let {
                            setJSONData(JsonConvertHelper.mapToJson(it))
                        }
                    }
                })
                add(DebugPanel("ExtraData") {
                    JSONViewer(context).apply {
                        env.extraData?.let {
                            // Unlike the other two tabs, this one builds its JSON with the
                            // JSONObject constructor instead of JsonConvertHelper.
                            setJSONData(JSONObject(it))
                        }
                    }
                })
            })
        }
    }

    /**
     * This map is separate from the private map in CommonDebugPanel, so views looked up through
     * this override are cached only here.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun findCachedView(id: Int): View? {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                id, this, patchRedirect, false, 139737
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as View?
            }
        }
        return viewCache[id]
            ?: findViewById<View>(id)?.also {
                viewCache[id] = it
            }
    }

    companion object {@JvmField var patchRedirect: ChangeQuickRedirect? = null
    }
    init {
        if (patchRedirect != null) {
            PatchProxy.a(
                context,
                attrs,
                defStyleAttr,
                this,
                patchRedirect,
                false,
                139735
            )
        }
    }
}

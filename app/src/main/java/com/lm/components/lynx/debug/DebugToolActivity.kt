/*
 * Builds a tabbed debug screen whose panels depend on the container id taken from the launching
 * intent. A non-empty id adds per-container panels for card environment, card data and others,
 * while an empty id adds global viewers instead. A Logcat panel is always added, and a Dev panel
 * is added when the module has an inspect service. The same id gates a share menu item whose text
 * joins the card environment JSON with recent logcat events. onStop runs through a companion
 * helper that calls super first and may then force a pre-draw pass.
 */
package com.lm.components.lynx.debug

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.jsonviewer.JSONObjectItemNode
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.lm.components.lynx.debug.jsonviewer.render.PrefixActionJSONNodeRender
import com.lm.components.lynx.debug.logcat.LogViewer
import com.lm.components.lynx.debug.logcat.LogcatEventType
import com.lm.components.lynx.debug.panel.CommonDebugPanel
import com.lm.components.lynx.debug.panel.DebugPanel
import com.lm.components.lynx.debug.panel.LynxDataPanel
import com.lm.components.lynx.debug.panel.LynxOthersPanel
import com.lm.components.lynx.debug.panel.viewer.GeckoChannelViewer
import com.lm.components.lynx.debug.panel.viewer.NativeItemsViewer
import com.lm.components.lynx.debug.panel.viewer.SettingsViewer
import com.lm.components.lynx.debug.widget.IShareable
import com.lm.components.lynx.debug.widget.share
import org.json.JSONObject

class DebugToolActivity : AppCompatActivity(), IShareable {

    /**
     * Read once, on first access. A missing extra becomes "", and an empty id selects the global
     * panel set and hides the share item.
     */
    val containerID by lazy { intent.getStringExtra("com.lm.components.lynx.debug.container_id") ?: "" }

    private fun createPanelList(): MutableList<DebugPanel> {
        val containerId = containerID
        return mutableListOf<DebugPanel>().apply {
            val inspectService = YxLynxModule.inspectService
            if (inspectService != null) {
                // The inspect service is checked once, when the list is built. The Dev tab exists
                // only if the service was non-null at that moment.
                add(DebugPanel("Dev") {
                    inspectService.createInspectView(this@DebugToolActivity, containerId)
                })
            }
            add(DebugPanel("Logcat") {
                LogViewer(this@DebugToolActivity).apply {
                    setContainerId(containerId)
                }
            })
            if (containerId.isNotEmpty()) {
                add(DebugPanel("CardEnv") {
                    val jsonViewer = JSONViewer(this@DebugToolActivity)
                    jsonViewer.apply {
                        // Doubles the viewer's vertical item padding and truncates the result, so
                        // a padding of 6 becomes 12.
                        this.itemPaddingVertical = (this.itemPaddingVertical * 2.0).toInt()
                        // Takes a single snapshot of the live data value. If there is none,
                        // return@apply leaves the viewer with no render and no JSON.
                        val cardEnvData = YxLynxModule.logcat?.cardEnv?.getLiveData(containerID)?.value
                                ?: return@apply

                        // The prefix render applies only to object nodes whose key is exactly
                        // "Channel". Its action deletes the channel that the card's resource info
                        // reports.
                        addNodeRender(PrefixActionJSONNodeRender().addRenderObj(" ⛔️ ", {
                            this is JSONObjectItemNode && this.key == "Channel"
                        }, {
                            // 删除卡片对应的 channel
                            val channel = cardEnvData.resourceInfo?.x()
                            // A null or empty channel ends the action with no delete call and no
                            // toast.
                            if (channel.isNullOrEmpty()) {
                                return@addRenderObj
                            }

                            // The boolean result of deleteChannel picks which toast is shown.
                            if (YxLynxModule.deleteChannel(channel)) {
                                YxLynxModule.ctx.commonBridgeProcessor.showToast("删除成功")
                            } else {
                                YxLynxModule.ctx.commonBridgeProcessor.showToast("删除失败")
                            }
                        }))
                        showJSON(cardEnvData.getDebugInfo())
                    }
                })
                add(DebugPanel("CardData") {
                    LynxDataPanel(this@DebugToolActivity).apply {
                        bindLynxView(containerID)
                    }
                })
                add(DebugPanel("Others") {
                    LynxOthersPanel(this@DebugToolActivity).apply {
                        bindLynxView(containerID)
                    }
                })
            } else {
                add(DebugPanel("\uD83D\uDD0DSettings") {
                    SettingsViewer(this@DebugToolActivity)
                })
                add(DebugPanel("NativeItems") {
                    NativeItemsViewer(this@DebugToolActivity)
                })
                add(DebugPanel("Gecko") {
                    GeckoChannelViewer(this@DebugToolActivity).apply {
                        updateData()
                    }
                })
            }
        }
    }

    /**
     * Recomputed on every read, so each share builds fresh text from the current live data.
     */
    override val shareData: Any get() {
        return buildShareText()
    }

    fun buildShareText(): String {
        val builder = StringBuilder()

        // When there is no logger, card env or value, an empty JSONObject is used, so the section
        // prints "{}". toString(4) indents nested levels by four spaces.
        val data = YxLynxModule.logcat?.cardEnv?.getLiveData(containerID)?.value?.getDebugInfo()
                ?: JSONObject()
        builder.append("************************CardEnv************************")
                .append("\n")
                .append(data.toString(4))
                .append("\n\n\n")

        builder.append("************************Logcat************************")
                .append("\n")
                .append(
                        LogcatEventType.values().map { eventType ->
                            YxLynxModule.logcat?.getLogcatEventListLiveData(
                                    containerID,
                                    eventType,
                                    true
                            )?.value?.sortedBy {
                                it.timestamp
                            }?.take(100) ?: emptyList()
                        }.flatten().sortedBy {
                            it.timestamp
                        }.joinToString("\n") {
                            it.toDebugString()
                        }
                )
                .append("\n\n\n")

        return builder.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug_tool)
        findViewById<CommonDebugPanel>(R.id.common_panel).apply {
            val panelList = createPanelList()
            setTabList(panelList)
            // A "CardEnv" tab exists only when the container id is non-empty. Otherwise
            // indexOfFirst finds no match and -1 is assigned.
            currentItem = panelList.indexOfFirst {
                it.name == "CardEnv"
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (containerID.isNotEmpty()) {
            // The share item is added only for a concrete container, because its text is keyed by
            // containerID.
            menu.add(R.string.debug_share).apply {
                this.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                this.setOnMenuItemClickListener {
                    // The result of share is discarded, and true is returned so the click counts
                    // as handled.
                    share(this@DebugToolActivity).let { true }
                }
            }
        }
        // The inspect service, when present, may add its own items to the same menu before super's
        // result is returned.
        YxLynxModule.inspectService?.addDebugMenu(this, menu)
        return super.onCreateOptionsMenu(menu)
    }

    fun callSuperOnStop() {
        super.onStop()
    }

    override fun onStop() {
        // Kotlin allows super.onStop() only inside this class. The static helper therefore reaches
        // it through callSuperOnStop, which keeps the required super call first.
        handleStop(this)
    }

    companion object {
        // Runs super.onStop(), then, while EnterTransitionCrashOptimizer is active, flushes a pre-draw pass.
        @JvmStatic
        fun handleStop(activity: DebugToolActivity) {
            activity.callSuperOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                    }
                }
            }
        }
    }
}

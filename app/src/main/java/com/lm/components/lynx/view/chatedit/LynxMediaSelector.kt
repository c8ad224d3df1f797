/*
 * Hosts a media selector view, built by the ChatEditInitializer provider, inside a Lynx UI element
 * and forwards the element's data to it. The media-config prop is parsed into a MediaConfig and
 * pushed to the view. The select, unchecked and reset UI methods pass path lists or a reset
 * through, and initialize, destroy and layout updates are relayed as well. Every forwarding call
 * goes through mView, so each one relies on createView having produced the view.
 */
package com.lm.components.lynx.view.chatedit

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.lm.components.lynx.ability.HLog
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.ui.view.UISimpleView

class LynxMediaSelector(context: LynxContext) : UISimpleView<AbsMediaSelectorView>(context) {
    companion object {
        private const val TAG = "MediaSelectorTag"
    }

    override fun createView(context: Context?): AbsMediaSelectorView? {
        return createSelectorView(context)
    }

    /**
     * A null context yields no view at all; otherwise the provider builds one and sizes it -1 by
     * -1, which is MATCH_PARENT in both dimensions.
     */
    fun createSelectorView(context: Context?): AbsMediaSelectorView? {
        if (context == null) {
            return null
        }
        return ChatEditInitializer.instance.mediaSelectorProvider.invoke(context)
            .apply {
                layoutParams = ConstraintLayout.LayoutParams(-1,-1)
            }
    }

    @LynxProp(name = "media-config")
    fun setMediaConfig(config: ReadableMap?) {
        // Each lookup passes its fallback to the map, and the elvis repeats that fallback for a
        // null config, so with no config the view gets multi-selection allowed, a min count of -1,
        // Int.MAX_VALUE images and Long.MAX_VALUE video time.
        val mediaType = AbsMediaSelectorView.LynxMediaType.fromValue(config?.getString("media_type"))
        val showMaterialLib = config?.getBoolean("show_material_lib", false) ?: false
        val showCloud = config?.getBoolean("show_cloud", false) ?: false
        val multiSelectionAllow = config?.getBoolean("multi_selection_allow", true) ?: true
        val multiMinCount = config?.getInt("multi_min_count", -1) ?: -1
        val limitImageCount = config?.getInt("limit_image_count", Int.MAX_VALUE) ?: Int.MAX_VALUE
        val limitVideoAllTime = config?.getLong("limit_video_all_time", Long.MAX_VALUE) ?: Long.MAX_VALUE
        // An empty or unparsable colour string leaves the background unset
        val backgroundConfig = config?.getString("background").takeIf {
            !it.isNullOrEmpty()
        }?.let {
            runCatching {
                Color.parseColor(it)
            }.getOrNull()
        }
        val theme = config?.getString("theme")

        mView.setMediaConfig(
            AbsMediaSelectorView.MediaConfig(
                mediaType,
                showMaterialLib,
                showCloud,
                multiSelectionAllow,
                multiMinCount,
                limitImageCount,
                limitVideoAllTime,
                backgroundConfig,
                theme
            )
        )
        mView.setCallback(object : AbsMediaSelectorView.ICallback {
        })
    }

    @LynxUIMethod
    fun select(params: ReadableMap?) {
        HLog.instance.debug(TAG, "select invoke: ${params}")

        // Only entries that are maps with a filePath string are kept, so targets [{filePath: "a"},
        // {}] gives ["a"]. If params or its targets array is null the method returns without
        // calling the view, while an empty array still passes an empty list.
        val pathList = mutableListOf<String>()
        params?.getArray("targets")?.let {
            repeat(it.size()) { index ->
                it.getMap(index)?.run {
                    getString("filePath")?.let { path ->
                        pathList.add(path)
                    }
                }
            }
        } ?: return

        mView.select(pathList)
    }

    @LynxUIMethod
    fun unchecked(params: ReadableMap?) {
        HLog.instance.debug(TAG, "unchecked invoke: ${params}")

        // Builds the path list the same way select does, then asks the view to uncheck those
        // paths.
        val pathList = mutableListOf<String>()
        params?.getArray("targets")?.let {
            repeat(it.size()) { index ->
                it.getMap(index)?.run {
                    getString("filePath")?.let { path ->
                        pathList.add(path)
                    }
                }
            }
        } ?: return

        mView.unChecked(pathList)
    }

    @LynxUIMethod
    fun reset() {
        HLog.instance.debug(TAG, "reset invoke")
        mView.reset()
    }

    override fun destroy() {
        super.destroy()
        mView.destroy()
    }

    override fun initialize() {
        super.initialize()
        mView.initialize()
    }

    override fun onLayoutUpdated() {
        super.onLayoutUpdated()
        // Border widths are added to the element's padding so the native content sits inside the
        // border; for example, a left padding of 8 and a left border of 2 give 10.
        val paddingLeft = mPaddingLeft + mBorderLeftWidth
        val paddingRight = mPaddingRight + mBorderRightWidth
        val paddingTop = mPaddingTop + mBorderTopWidth
        val paddingBottom = mPaddingBottom + mBorderBottomWidth

        mView.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom)
    }
}

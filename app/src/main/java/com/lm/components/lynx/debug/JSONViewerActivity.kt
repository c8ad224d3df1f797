/*
 * Shows one or more JSON sources as tabs in a debug viewer screen, with search and share actions
 * in the menu. `launch` stores the source in a static concurrent map under a string key and passes
 * only that key in the intent. The activity removes the entry the first time it reads `jsonSrc`,
 * so every later read in the same instance reuses that cached value. `onCreate` fills the tabs
 * from it, and `shareData` serialises it.
 */
package com.lm.components.lynx.debug

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.hook.StartMainActivityHook
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.lm.components.lynx.debug.util.SearchHelper
import com.lm.components.lynx.debug.widget.IShareable
import com.lm.components.lynx.debug.widget.share
import com.lm.components.lynx.utils.JsonConvertHelper
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class JSONViewerActivity : AppCompatActivity(), IShareable {
    /**
     * Caches views by resource id; an id whose lookup fails is not stored.
     */
    val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    companion object {
        private val dataHolder = lazy { ConcurrentHashMap<String, JSONSrc>() }

        // Sources handed to a launched viewer by id; each entry is removed when the viewer reads it
        private val dataMap: ConcurrentHashMap<String, JSONSrc> by dataHolder

        fun removeJsonSrc(srcId: String): JSONSrc? = dataMap.remove(srcId)

        fun launchIntent(context: Context, intent: Intent){
            StartMainActivityHook.fixIntentFlag(intent)
            context.startActivity(intent)
        }

        fun buildErrorJson(exception: Throwable, obj: Any?): JSONObject {
            // `Any?.toString()` turns a null message or object into the text "null" rather than
            // failing.
            return JSONObject()
                .put("error_type", exception::class.java.name)
                .put("error_msg", exception.message.toString())
                .put("error_obj", obj.toString())
        }

        fun launch(context: Context, jsonSrc: JSONSrc) {
            val intent = Intent(context, JSONViewerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The key depends only on the two hash codes, so launching the same source from the
            // same context again overwrites one entry.
            val srcId = "${context.hashCode()}_${jsonSrc.hashCode()}"
            dataMap[srcId] = jsonSrc
            intent.putExtra("com.lm.components.lynx.debug.key_json_src", srcId)
            launchIntent(context, intent)
        }
    }

    /**
     * The removal runs once per instance; if the activity is recreated after that, the entry is
     * gone and this stays null.
     */
    private val jsonSrc: JSONSrc? by lazy {
        intent?.getStringExtra("com.lm.components.lynx.debug.key_json_src")?.let { removeJsonSrc(it) }
    }

    override val shareData: Any get() {
        val srcList = jsonSrc?.srcList ?: return ""
        // For example, two sources titled "a" and "b" share as {"a": srcA, "b": srcB}; with
        // repeated titles `toMap` keeps the last source.
        return when (srcList.size) {
            0 -> ""
            1 -> srcList.last().src ?: ""
            else -> JsonConvertHelper.mapToJson(
                srcList.asSequence().map { it.title to it.src }.toMap()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_json_viewer)
        jsonSrc?.let { src ->
            if (src.title.isNotEmpty()) {
                title = src.title
            }
            (findCachedView(R.id.multi_json_view) as MultiJSONView).run {
                setTabList(src.srcList)
                currentItem = src.index
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(R.string.search_text).apply {
            setIcon(android.R.drawable.ic_menu_search)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            setOnMenuItemClickListener { onSearchClicked(this@JSONViewerActivity, it) }
        }

        menu.add(R.string.share_text).apply {
            setIcon(android.R.drawable.ic_menu_share)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            setOnMenuItemClickListener { onShareClicked(this@JSONViewerActivity, it) }
        }
        return super.onCreateOptionsMenu(menu)
    }

    fun findCachedView(resId: Int): View? {
        if (!viewCache.contains(resId)) {
            // Returning early skips caching, so a later call tries `findViewById` again.
            viewCache[resId] = findViewById(resId) ?: return null
        }

        return viewCache[resId]
    }


    /**
     * Lets the top-level `dispatchPreDraw` reach `super.onStop()`, which Android requires every
     * `onStop` to call.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    override fun onStop() {
        // `super.onStop()` is called inside this helper, so removing the call would make Android
        // throw when the activity stops.
        dispatchPreDraw(this)

    }
}

private fun onShareClicked(activity: JSONViewerActivity, item: MenuItem): Boolean {
    activity.share(activity)
    // Returning true marks the menu click as handled.
    return true
}

private fun onSearchClicked(activity: JSONViewerActivity, item: MenuItem): Boolean {
    val searchable =
        (activity.findCachedView(R.id.multi_json_view) as MultiJSONView).primaryItem?.getSearchable(
            JSONViewer.SearchType.FINDER
        )
    // Returns the search result for the current tab; with no primary item or no searchable, the
    // click is reported as unhandled.
    searchable?.also { return SearchHelper.startSearch(activity, it) }
    return false
}

// Stops the activity, then forces a pre-draw pass on the decor view when the crash optimizer is active
fun dispatchPreDraw(activity: JSONViewerActivity) {
    activity.callSuperOnStop()
    if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        try {
            // Any error from the forced pre-draw pass is ignored.
            activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
        } catch (e: Throwable) {}
    }
}

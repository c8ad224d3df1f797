/*
 * Shows a web page in a native activity. The "url" extra gets the host's common request parameters
 * appended as lowercase query keys, and the result replaces the intent data. An AnnieX web kit
 * then loads the same URI with offline mode and resource caching on, and with the app's aid as a
 * global property. onStop goes through dispatchPreDraw, which runs the superclass onStop before it
 * forces a pre-draw pass.
 */
package com.bytedance.dreamina.web

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.android.anniex.web.api.AnnieXWebApi
import com.bytedance.android.anniex.web.api.AnnieXWebModelBuilder
import com.bytedance.android.anniex.web.api.IAnnieXWebLifecycle
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.context.getHostEnv

class AnniexWebKitActivity : AppCompatActivity() {
    // Stops the activity, then forces a pre-draw pass while the enter-transition crash optimizer is active
    private fun dispatchPreDraw(){
        callSuperOnStop()
        // The pre-draw pass is skipped when the optimizer has no context or the API level is below
        // 21, and any Throwable it throws is swallowed.
        if (EnterTransitionCrashOptimizer.getContext() == null) {
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        try {
            window.decorView.viewTreeObserver.dispatchOnPreDraw()
        } catch (ignored: Throwable) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val originUrl = intent.getStringExtra("url")
        val client = getHostEnv().requestConfig()
        val urlParams = client.commonParams()
        val uri = Uri.parse(originUrl)
        val newUri = uri.buildUpon().apply {
            urlParams.forEach { map ->
                appendQueryParameter(map.key.lowercase(), map.value)
            }
        }

        // Set before super.onCreate, so anything that reads the intent during that call already
        // sees the parameters.
        intent.data = Uri.parse(newUri.build().toString())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_kit)
        val webKitGlobalProps: MutableMap<String, String> = mutableMapOf()
        webKitGlobalProps["aid"] = getHostEnv().appInfo().aid()
        // Built from the same augmented URI as the intent data; globalProps carries only "aid".
        val wrapperWebModelBuilder = AnnieXWebModelBuilder().buildWebModel(newUri.build().toString(),useWebOffline = true,useWebResourceCache = true, globalProps = webKitGlobalProps)
        AnnieXWebApi.buildWebKit(this, "default_bid").apply {
            // The kit's view is added to fl_content, which exists only after setContentView above.
            findViewById<FrameLayout>(R.id.fl_content).addView(this.getView())
            // All three lifecycle callbacks are empty, so launch, finish and failure trigger
            // nothing here.
            this.load(this@AnniexWebKitActivity, object : IAnnieXWebLifecycle {
                override fun onFailed(url: String?, view: WebView?, e: Throwable) {
                }

                override fun onLaunched(url: String?, view: WebView?) {
                }

                override fun onPageFinished(url: String?, view: WebView?) {
                }
            }, wrapperWebModelBuilder)

        }

    }

    /**
     * Gives dispatchPreDraw access to AppCompatActivity.onStop, which the override below replaces.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    /**
     * The superclass onStop always runs first, inside dispatchPreDraw.
     */
    override fun onStop() {
        dispatchPreDraw()
    }
}

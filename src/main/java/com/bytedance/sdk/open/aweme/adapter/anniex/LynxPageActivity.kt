/*
 * Hosts a Lynx page in a full-screen activity that is started with intent extras carrying a
 * schema, global props and ids for callbacks held in LynxCallbackStorageManager. onCreate resolves
 * the view client and lifecycle listener from those ids and registers a LynxPageController under
 * the controller id. It then builds an AnnieX fragment holder with the listeners, applies parsed
 * global props, loads the schema and puts the fragment into the root view. Container lifecycle
 * callbacks are forwarded to the LynxLifeCycleListener by container id. A blank schema finishes
 * the activity before any fragment is shown.
 */
package com.bytedance.sdk.open.aweme.adapter.anniex

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.android.anniex.assemble.AnnieX
import com.bytedance.android.anniex.base.container.IContainer
import com.bytedance.android.anniex.base.container.holder.IFragmentHolder
import com.bytedance.android.anniex.base.container.listener.AnnieXFragmentListener
import com.bytedance.android.anniex.base.lifecycle.AbsAnnieXLifecycle
import com.bytedance.ies.bullet.core.kit.bridge.IEvent
import com.bytedance.sdk.open.aweme.core.lynx.LynxLifeCycleListener
import com.bytedance.sdk.open.aweme.utils.LogUtils
import com.bytedance.sdk.open.aweme.utils.ViewUtils
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.zenlafen.tasm.LynxViewClient
import org.json.JSONException
import org.json.JSONObject

class LynxPageActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "LynxPageActivity"
    }

    private var lynxViewClientCustom: LynxViewClient? = null
    /**
     * Set only after the schema check passes; until then, sendEvent on the registered controller
     * does nothing.
     */
    private var fragmentHolder: IFragmentHolder? = null
    private var lynxLifeCycleListener: LynxLifeCycleListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.b()
        ViewUtils.setStatusBarColor(this, Color.WHITE)
        // Light status bar icons exist from API 23; OR-ing keeps the visibility flags already set,
        // and dark icons stay readable on the white bar set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.apply {
                systemUiVisibility = systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        setContentView(R.layout.itemview_flutter_open_sdk_empty)

        // Each id may be absent; a missing view client or lifecycle id is only logged and the
        // matching field stays null, so the page still opens without it.
        val lynxViewClientId = intent.getStringExtra("lynxViewClientId")
        val lynxLifeId = intent.getStringExtra("lynxLifeCycleId")
        val lynxControllerId = intent.getStringExtra("lynxControllerId")
        if (lynxViewClientId != null) {
            lynxViewClientCustom = LynxCallbackStorageManager.getLynxClient(lynxViewClientId)
        } else {
            LogUtils.e(TAG, "CustomFragmentActivity lynxViewClientId is null")
        }
        if (lynxLifeId != null) {
            lynxLifeCycleListener = LynxCallbackStorageManager.getLynxLifeCycle(lynxLifeId)
        } else {
            LogUtils.e(TAG, "CustomFragmentActivity lynxLifeCycleId is null")
        }
        val fragmentListener = object : AnnieXFragmentListener() {

            override fun onStart(anniexContainer: IContainer) {
                super.onStart(anniexContainer)
            }

            // A null container reports an empty container id to onClose.
            override fun onDestroy(anniexContainer: IContainer?) {
                (lynxLifeCycleListener)?.onClose(anniexContainer?.containerId ?: "")
                super.onDestroy(anniexContainer)
            }

        }

        val lynxLifeCycle = buildAnnieXLifecycle(lynxLifeCycleListener, lynxControllerId)
        // The controller is registered only for a non-empty id, which is why the !! below cannot
        // throw.
        if (lynxControllerId.isNullOrEmpty().not()) {
            LynxCallbackStorageManager.registerLynxPageController(lynxControllerId!!, object :
                LynxPageController {
                override fun close() {
                    finish()
                    LynxCallbackStorageManager.clear()
                }

                override fun hide() {
                }

                override fun sendEvent(eventName: String, serializeParams: String) {
                    // Wraps the name and serialized params in an IEvent for the holder; while the
                    // field is still null, or after a blank schema ended onCreate, the ?. call
                    // drops the event.
                    fragmentHolder?.a(object: IEvent{
                        override fun getName(): String = eventName
                        override fun getParams(): String = serializeParams
                    })
                }
            })

        }

        // This local holder shadows the field, which is assigned only after the schema check
        // below; the view client is added only when the lookup returned one.
        val fragmentHolder = AnnieX.a.a {
            b(this@LynxPageActivity)
            a(fragmentListener)
            lynxViewClientCustom?.let { a(it) }
            a(lynxLifeCycle)
        }
        val globalProps = intent.getStringExtra("globalProps")
        // Malformed JSON throws in the JSONObject constructor, so the map stays empty and an empty
        // map is still applied; for {"a":1,"b":"x"} the map holds a=1 and b="x" in the order the
        // keys iterator returns them.
        if (globalProps != null) {
            val globalPropsMap: MutableMap<String, Any?> = LinkedHashMap()
            try {
                val jsonObject = JSONObject(globalProps)
                val keysIterator = jsonObject.keys()
                while (keysIterator.hasNext()) {
                    val key = keysIterator.next()
                    val value = jsonObject[key]
                    globalPropsMap[key] = value
                }
            } catch (e: JSONException) {
                LogUtils.e(TAG, "globalProps parse failed: ${e.message}")
            }
            fragmentHolder.a(globalPropsMap)
        }
        val schema = intent.getStringExtra("schema")
        LogUtils.i(TAG, "open lynx, schema:$schema")
        // Checked after the controller and holder are set up; a blank schema finishes the activity
        // and no fragment is shown.
        if (schema.isNullOrBlank()) {
            LogUtils.e(TAG, "schema is blank")
            finish()
            return
        }
        fragmentHolder.b(schema)
        this.fragmentHolder = fragmentHolder
        // The fragment goes into ll_root from the layout set at the start of onCreate.
        supportFragmentManager.a().b(R.id.ll_root, fragmentHolder.a()).b()
    }

    /**
     * Each callback calls super first, then forwards the container id to the listener when it is
     * not null; a failure without a message is reported as "unknown error".
     */
    private fun buildAnnieXLifecycle(
        lifeCycle: LynxLifeCycleListener?,
        lynxControllerId: String?
    ): AbsAnnieXLifecycle {
        return object : AbsAnnieXLifecycle() {

            override fun onKitViewDestroy(schema: String, container: IContainer) {
                super.onKitViewDestroy(schema, container)
                lifeCycle?.onClose(container.containerId)
            }

            override fun onLoadSuccess(schema: String, container: IContainer) {
                super.onLoadSuccess(schema, container)
                lifeCycle?.onLoadSuccess(container.containerId)
            }

            override fun onLoadStart(schema: String, container: IContainer) {
                super.onLoadStart(schema, container)
                // Load start is where the controller id and the container id are passed together
                // to the storage manager; the controller id may be null here.
                LynxCallbackStorageManager.registerLynxControllerId(
                    lynxControllerId,
                    container.containerId
                )
                lifeCycle?.onLoadStart(container.containerId)
            }

            override fun onLoadFail(schema: String, container: IContainer, throwable: Throwable) {
                super.onLoadFail(schema, container, throwable)
                lifeCycle?.onLoadFail(
                    container.containerId,
                    throwable.message ?: "unknown error"
                )
            }
        }
    }



    override fun onStop() {
        super.onStop()
        if (EnterTransitionCrashOptimizer.getContext() != null &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Force a pre-draw pass after stopping to avoid a crash in pending enter transitions
            try {
                // Any throwable is discarded so onStop still returns normally.
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }
}

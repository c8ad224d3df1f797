/*
 * Builds a RelaxView bound to a native engine. For the native runtime type it also creates a
 * RelaxInstance wired to the engine's services and the view's proxies. A page whose name appears
 * in the hot-reload map is forced onto the VM runtime and loaded by downloading bytecode from that
 * URL. Loading has two triggers: loadWhenReady records the params and a request flag, onViewReady
 * records readiness, and whichever runs second performs the download. Outside hot reload,
 * loadWhenReady hands the params and the instance, which is null for non-native types, to a
 * RelaxViewRunner.
 */
package com.branevan.relaxframework

import android.content.Context
import android.view.View
import com.branevan.RelaxEnv
import com.branevan.RelaxNativeEngine
import com.branevan.RelaxNativeInvocationHandler
import com.branevan.RelaxPageConfig
import com.branevan.RelaxView
import com.branevan.RelaxViewClient
import com.branevan.RuntimeType
import com.branevan.loader.DefaultResourceLoader
import com.branevan.relaxframework.utils.RelaxEventEmitter
import com.branevan.relaxframework.utils.UrlDownloader
import com.branevan.runtime.gen.ContextProxy
import com.branevan.runtime.gen.IContextProxy
import com.branevan.runtime.gen.NativeLayoutProxy
import com.branevan.runtime.gen.ShadowNodeProxy
import com.branevan.runtime.gen.UIProxy
import com.branevan.uirender.UIRenderRegistry
import java.util.concurrent.CountDownLatch

class RelaxPage(
    context: Context?,
    customParams: Any?,
    runtimeType: RuntimeType,
    fontScale: Float,
    pageName: String?,
    config: RelaxPageConfig?
) {
    /**
     * Replaced with RuntimeTypeVM in init when a hot-reload URL exists; every later branch reads
     * this field, not the constructor parameter.
     */
    private var runtimeType: RuntimeType = runtimeType
    private var pageData: Any? = null
    private var hotReloadUrl: String? = null
    /**
     * Together with loadRequested, this lets onViewReady and loadWhenReady each see whether the
     * other has already run.
     */
    private var viewReady = false
    private var loadRequested = false

    private val view: RelaxView

    // native 模式专用实例
    private var layoutProxy: NativeLayoutProxy? = null
    private var uiProxy: UIProxy? = null
    private var shadowNodeProxy: ShadowNodeProxy? = null
    private var contextProxy: ContextProxy? = null

    private var instance: RelaxInstance? = null

    /**
     * Uses font scale 1, no config and the page name "default", which is also the key for the
     * hot-reload lookup.
     */
    constructor(context: Context?, customParams: Any?, runtimeType: RuntimeType) :
        this(context, customParams, runtimeType, 1f, "default", null)

    init {
        // A null map or a missing entry for pageName leaves hotReloadUrl null.
        val hotReloadPages = RelaxEnv.inst().hotReloadPages()
        hotReloadUrl = hotReloadPages?.get(pageName)
        if (hotReloadUrl != null) {
            this.runtimeType = RuntimeType.RuntimeTypeVM
        }

        // The companion's init sets the same render type when the class is first loaded; this
        // repeats it for every page.
        RelaxEnv.inst().setRenderType(UIRenderRegistry.RenderType.LYNX_UI)

        val engine: RelaxNativeEngine = RelaxNativeEngine(context, this.runtimeType, fontScale)
        // context!! throws NullPointerException for a null context here, even though the engine
        // above accepted it as nullable.
        this.view = RelaxView(context!!, customParams, this.runtimeType, fontScale, false, false, config)
        this.view.bindRelaxEngine(engine)

        // Only the native runtime gets proxies and a RelaxInstance; other runtimes leave them null
        // and rely on the view client below.
        if (this.runtimeType == RuntimeType.RuntimeTypeNative) {
            val renderer = engine.createRendererFunction()
            val mediaQuery = engine.createMediaQuery()
            val globalEventEmitter = RelaxEventEmitter()
            val animationFrame = engine.createAnimationFrame()
            this.layoutProxy = engine.createNativeLayoutProxy()

            // The UI and shadow-node proxies wrap objects from the view's UI renderer, and the
            // context proxy wraps the view itself, so the cast throws unless the view implements
            // IContextProxy.
            this.uiProxy = UIProxy(view.getUIRenderer().getUIProxy())
            this.shadowNodeProxy = ShadowNodeProxy(view.getUIRenderer().getShadowNodeProxy())
            this.contextProxy = ContextProxy(view as IContextProxy)

            this.instance = RelaxInstance(
                renderer, mediaQuery, globalEventEmitter, animationFrame,
                uiProxy!!, layoutProxy!!, shadowNodeProxy!!, contextProxy!!
            )
        } else {
            view.setRelaxViewClient(object : RelaxViewClient() {
                override fun onViewReady(view: RelaxView) {
                    // In hot-reload mode the file is loaded here only if loadWhenReady has
                    // already supplied the page data; otherwise loadWhenReady loads it.
                    viewReady = true
                    if (hotReloadUrl != null && loadRequested) {
                        loadFile(hotReloadUrl!!, pageData)
                    }
                }
            })
        }
    }

    fun getView(): View {
        return view as View
    }

    fun setRedirectListener(listener: DefaultResourceLoader.RedirectListener) {
        view.setRedirectListener(listener)
    }

    /**
     * Params are stored before the readiness check so that a later onViewReady loads with them.
     */
    fun loadWhenReady(runner: RelaxViewRunner, pageParams: Any?) {
        pageData = pageParams
        loadRequested = true
        // If the view is not ready yet, the load is left to onViewReady.
        if (hotReloadUrl != null) {
            if (viewReady) {
                loadFile(hotReloadUrl!!, pageParams)
            }
        } else {
            // The instance is null here unless the runtime type is native.
            view.runWithClientHooks { runner.runView(pageParams, instance) }
        }
    }

    fun loadFile(url: String, pageParams: Any?) {
        // Downloads synchronously: the caller waits on the latch until the download callback
        // counts it down once. countDown before await also makes the write to result visible after
        // await.
        val latch = CountDownLatch(1)
        var result: ByteArray? = null
        UrlDownloader.download(url, { data: ByteArray? ->
            result = data
            latch.countDown()
        }, false)
        latch.await()

        // Props are prepared even when the download produced no data.
        RelaxNativeInvocationHandler.prepareProps(pageParams)

        // A null download result returns without calling loadByteCode.
        val byteCode = result ?: return
        loadByteCode(byteCode, url)
    }

    /**
     * Returns what view.loadFile reports; loadFile above discards this result.
     */
    fun loadByteCode(byteCode: ByteArray, url: String): Boolean {
        return view.loadFile(byteCode, url)
    }

    companion object {
        /**
         * Runs once when the class is first loaded, before any page constructor.
         */
        init {
            RelaxEnv.inst().setRenderType(UIRenderRegistry.RenderType.LYNX_UI)
        }
    }
}

/*
 * Runs a page's init and prefetch scripts in a QuickJS worker and tracks the run through a small
 * state flow. At construction the worker is built with the internal "latch" module and the
 * subclass's modules, then both scripts load in parallel on the IO scheduler. When both loads
 * succeed, it moves to Evaluating and runs the scripts between bridge calls. A LatchStateHolder
 * moves the state to Returned or Failed, or disposes everything. Once the state is Failed it stays
 * Failed. Results reach the listener only after a Lynx-side bridge call has flagged jsbCalled.
 */
package com.bytedance.android.latch.internal

import android.content.Context
import android.net.Uri
import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.LatchOptions
import com.bytedance.android.latch.LatchProcessOptions
import com.bytedance.android.latch.internal.jsb.module.LatchInternalModule
import com.bytedance.android.latch.internal.jsb.module.LynxLatchModule
import com.bytedance.android.latch.internal.model.LatchLogModel
import com.bytedance.android.latch.internal.perf.LatchPerfMetricCollector
import com.bytedance.android.latch.internal.util.LatchException
import com.bytedance.android.latch.internal.util.registerTo
import com.bytedance.vmsdk.jsbridge.JSModuleManager
import com.bytedance.vmsdk.worker.JsWorker
import com.zenlafen.jsbridge.LynxModule
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

internal abstract class BaseLatchProcess(
    protected val context: Context,
    options: LatchOptions,
    pageUrl: String,
    dataHolder: Latch.DataHolder,
    private val perfMetric: LatchPerfMetricCollector,
    processOptions: LatchProcessOptions,
    methodListenerStore: MethodListenerStore
) : AbsLatchProcess(
    options,
    pageUrl,
    "vmsdk",
    perfMetric,
    methodListenerStore,
    processOptions,
) {

    /**
     * Holds the load subscription, the state holder and the result subscriptions, so one dispose()
     * in onDispose ends them all.
     */
    protected val disposables = CompositeDisposable()

    /**
     * This must come before jsWorker, because createJsWorker hands this holder to the internal
     * module.
     */
    protected val stateHolder = createStateHolder(methodListenerStore, disposables)

    protected val jsWorker = createJsWorker(context, stateHolder, dataHolder, monitorWrapper, options)

    /**
     * It starts in Loading, and the state holder reads it lazily through a lambda, so it only has
     * to exist before that lambda is first called.
     */
    protected val stateSubject = BehaviorSubject.createDefault<State>(State.Loading)

    protected val jsbCalled: AtomicBoolean = AtomicBoolean(false)

    /**
     * This is lazy so the Lynx module description is built on first read of moduleCreations, and
     * the same instance is reused after that.
     */
    private val lynxModuleCreation = lazy {
        object : Latch.LynxModuleCreation {

            override val name: String
                get() = "latch"

            override val moduleClass: Class<out LynxModule>
                get() = LynxLatchModule::class.java

            override val params: Any
                get() = LynxLatchModule.Params(stateHolder,
                    monitorWrapper,
                    this@BaseLatchProcess::onJsbCall
                )
        }
    }

    private val pageCachePrefix: String by lazy {
        val uri = Uri.parse(pageUrl)
        Uri.Builder().apply {
            scheme(uri.scheme)
            authority(uri.authority)
            path(uri.path)
        }.build().toString()
    }

    init {
        // 并行加载 init 与 prefetch 脚本
        monitorWrapper.onWorkerReady()
        // Each load error becomes "" through onErrorReturn, so zip always gets two strings. The
        // BiFunction then turns a blank script into a LatchException. Init is checked first, so if
        // both are blank the error is -1001.
        Single.zip(
            Single.create { emitter: SingleEmitter<String> ->
                try {
                    val asyncCallback: (String) -> Unit = { emitter.onSuccess(it) }
                    options.scriptContentLoader.loadScript(
                        context,
                        LatchOptions.ScriptContentLoader.Input.Init(pageUrl)
                    ) { content, _ ->
                        asyncCallback(content)
                    }
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }.subscribeOn(Schedulers.io())
                .onErrorReturn { "" },
            Single.create { emitter: SingleEmitter<String> ->
                try {
                    val asyncCallback: (String) -> Unit = { emitter.onSuccess(it) }
                    options.scriptContentLoader.loadScript(
                        context,
                        LatchOptions.ScriptContentLoader.Input.Prefetch(pageUrl)
                    ) { content, from ->
                        asyncCallback(content)
                        // This is written after the content has already been emitted.
                        extras["prefetch_from"] = from.value
                    }
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }.subscribeOn(Schedulers.io())
                .onErrorReturn { "" },
            BiFunction { t1: String, t2: String ->
                if (t1.isBlank()) {
                    throw LatchException(-1001, "failed to load init script")
                } else if (t2.isBlank()) {
                    throw LatchException(-1002, "failed to load prefetch script")
                }
                t1 to t2
            }
        )
            .subscribe(
                { (initContent, prefetch) ->
                    // 页面初始化js以及预热js
                    monitorWrapper.onFilesLoaded()
                    setState(State.Evaluating)
                    // The order matters: first the ready signal, then init.js, then the
                    // init-finished signal, then prefetch.js. The paths given here are not used by
                    // evaluateScripts.
                    evaluateScripts(
                        "NativeModules.get('latch').readyToRunScript()" to null,
                        initContent to resolvePagePath("init.js"),
                        "NativeModules.get('latch').initJsFinished()" to null,
                        prefetch to resolvePagePath("prefetch.js")
                    )
                },
                { e ->
                    // 加载失败
                    val latchException = LatchException.wrap(e)
                    // If the state is already Failed, setState ignores this, so the first failure
                    // is kept.
                    setState(State.Failed(latchException))
                    processOptions.client?.onLog(this, LatchLogModel("failed to load latch process", 3))
                }
            )
            .registerTo(disposables)
    }

    protected override fun onDispose() {
        // 当销毁时，进行js虚拟机的销毁
        if (lynxModuleCreation.isInitialized()) {
            (lynxModuleCreation.value.params as? LynxLatchModule.Params)
                ?.onJsbCall
                ?.invoke()
        }
        // The subscriptions are disposed before the worker is terminated, so no further state or
        // result events are handled from a worker that is going away.
        disposables.dispose()
        jsWorker.terminate()
    }

    /**
     * The "latch" module comes first, followed by any creations from the superclass. A new list is
     * built on each read.
     */
    final override val moduleCreations: List<Latch.LynxModuleCreation>
        get() = mutableListOf<Latch.LynxModuleCreation>(lynxModuleCreation.value).apply { addAll(super.moduleCreations) }

    /**
     * This is called from the base constructor through createJsWorker, before the subclass's own
     * properties are initialized.
     */
    abstract fun registerModules(moduleManager: JSModuleManager)

    open fun JsWorker.onCreate() {}

    /**
     * This is called from the Lynx module through its params. Once it is set, setOnJsonReceived
     * starts passing results on.
     */
    protected fun onJsbCall() {
        jsbCalled.set(true)
    }

    /**
     * The callbacks are: on return, set Returned; on all finished, report to the monitor and
     * dispose; on error, set Failed; and a reader for the current state.
     */
    private fun createStateHolder(methodListenerStore: MethodListenerStore, disposables: CompositeDisposable): LatchStateHolder {
        return LatchStateHolder(
            methodListenerStore,
            { setState(State.Returned) },
            {
                monitorWrapper.onAllFinished()
                dispose()
            },
            { exception -> setState(State.Failed(exception)) },
            { requireNotNull(stateSubject.value) },
            perfMetric,
            processOptions,
        ).registerTo(disposables)
    }

    private fun createJsWorker(
        context: Context,
        stateHolder: LatchStateHolder,
        dataHolder: Latch.DataHolder,
        monitor: LatchMonitorWrapper,
        options: LatchOptions
    ): JsWorker {

        val moduleManager = JSModuleManager(context)
        // The subclass registers its modules before the internal "latch" module is added.
        registerModules(moduleManager)

        // 内部通信Module
        moduleManager.a(
            "latch",
            LatchInternalModule::class.java,
            LatchInternalModule.Params(
                stateHolder,
                dataHolder,
                monitor,
            )
        )

        val worker = JsWorker(
            moduleManager,
            JsWorker.EngineType.QUICKJS,
            null,
            false,
            "latch"
        )

        // This is the subclass hook, and it runs before the message and error callbacks are set.
        worker.onCreate()

        // 设置message回调
        worker.setOnMessageCallback {
            handleMessage(it)
        }

        // 设置error回调
        worker.setOnErrorCallback {
            handleError(it)
        }

        return worker
    }

    fun handleError(error: String) {
        // Every worker error is reported with code -1 and no extra fields.
        monitorWrapper.reportError(-1, error, emptyMap())
    }

    fun resolvePagePath(uri: String): String {
        return "$pageCachePrefix/$uri"
    }

    fun handleMessage(msg: String) {
        processOptions.client?.onLog(this, LatchLogModel(msg))
    }

    sealed class State(private val ordinal: Int) {
        object Loading : State(0)
        class Failed(val exception: LatchException) : State(1)
        object Evaluating : State(2)
        object Returned : State(3)
    }

    /**
     * Failed is final: any later call, even another Failed, is dropped. Loading, Evaluating and
     * Returned can be followed by any state.
     */
    fun setState(state: State) {
        if (requireNotNull(stateSubject.value) is State.Failed) {
            return
        }
        stateSubject.onNext(state)
    }

    override fun setOnJsonReceived(updateListener: (result: JSONObject) -> Unit) {
        // jsbCalled is checked when each result arrives, so results that come before the first
        // bridge call are dropped and not replayed.
        stateHolder.jsbResultSubject
            .filter { jsbCalled.get() }
            .subscribe { (event, result) ->
                monitorWrapper.onSendJsEvent(event)
                updateListener.invoke(result)
            }
            .registerTo(disposables)
    }

    /**
     * Scripts run one at a time in the order given. Only the first element of each pair is
     * evaluated.
     */
    fun evaluateScripts(vararg scripts: Pair<String, String?>) {
        scripts.forEach {
            val (script, _) = it
            jsWorker.evaluateJavaScript(script)
        }
    }

    private companion object
}

/*
 * Drives the SDK through its phases: init, registerLifeCycle, start and updateSettings. In each
 * phase it walks UGSdkManager.subComponents and calls the matching method on every component. init
 * and registerLifeCycle both run the reflective auto-registration first, so the component list is
 * filled by whichever of them is called first. In init, registerLifeCycle and start, the first
 * component that throws stops the loop, the phase is recorded as FAILED and the exception is
 * rethrown. updateSettings logs each component failure and keeps going. Nothing here enforces the
 * phase order, apart from init running only once.
 */
package com.mimenix.ug_base

import android.app.Application
import android.content.Context
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.diagnostic.Status
import com.mimenix.ug.common.diagnostic.UGDiagnosticAPI
import com.mimenix.ug.common.diagnostic.logLifecycle
import com.mimenix.ug_base.api.IUGBaseInterface
import com.mimenix.ug_base.lifecycle.ActivityStackManager
import com.mimenix.ug_base.net.UGNetworkHandler
import com.mimenix.ug_base.util.LoggerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * UG SDK 实现单例
 * <p>
 * 外部通过 UGSdkAPI 访问，UGSdkAPI 将调用委托到此处
 * <p>
 * 逻辑：1. 单例实现
 * 2. 封装 init / registerLifeCycle / start / updateSettings 流程，并分发到各子组件
 */
object UGSdkImpl : UGSdkInterface, IUGBaseInterface {

    /**
     * 日志过滤TAG
     */
    private const val TAG = "UGSdkImpl"

    /**
     * 保存初始化配置
     * <p>
     * 逻辑：init() 时保存配置
     */
    private var config: UGSdkInitConfig? = null;

    /**
     * Claimed by the compareAndSet in initAutoRegister and put back to false when reflection
     * fails, so a later init or registerLifeCycle call retries the registration.
     */
    private var isAutoRegisterInited = AtomicBoolean(false)

    /**
     * Set by the first init call and never cleared in this object. It stays true even if a
     * component's init later throws, so a second init call is skipped.
     */
    @Volatile
    private var initialized = AtomicBoolean(false)

    /**
     * 获取网络处理器（实现IUGBaseInterface）
     * <p>
     * 实现：委托给 UGNetworkHandler 单例
     * <p>
     * 逻辑：
     * 1. 委托给UGNetworkHandler.getNetworkHandler()
     * 2. 返回单例的HTTP请求处理器
     * <p>
     * 流程逻辑：
     * 业务层 → UGSdkAPI.getNetworkHandle() → UGSdkImpl.getNetworkHandle() → UGNetworkHandler.getNetworkHandler() → 返回INetworkHandler
     * <p>
     * @return INetworkHandler HTTP请求处理器
     */
    override fun getNetworkHandle(): INetworkHandler {
        // Every call logs and returns the same UGNetworkHandler.networkHandler value; nothing is
        // created here.
        LoggerUtils.i(TAG, "[api=getNetworkHandle] enter")
        return UGNetworkHandler.networkHandler
    }

    /**
     * 初始化自动注册（调用UGGlobalAutoRegister）
     * <p>
     * 静默注册：反射调用UGGlobalAutoRegister填充注册表
     * <p>
     * 逻辑：
     * 1. CAS 防重入，确保只执行一次（失败时重置，允许再次尝试）
     * 2. 反射调用UGGlobalAutoRegister.INSTANCE.registerAll()
     * 3. 增加日志打印和自动注册诊断
     * <p>
     * 技术选型：
     * 1. Class.forName()：运行时加载类
     * 2. getField("INSTANCE")：获取Kotlin单例
     * 3. registerAll()：填充registry
     */
    private fun initAutoRegister() {
        // Only one caller wins the false-to-true swap. Since init and registerLifeCycle both call
        // here, registerAll runs once, unless it fails and the flag is reset.
        if (!isAutoRegisterInited.compareAndSet(false, true)) return
        val beginTime = System.currentTimeMillis()
        try {
            // The class is resolved by name at runtime, and INSTANCE is read as a static field
            // through get(null). A missing class, field or method raises an Exception that the
            // catch below handles.
            val ugAutoRegister = Class.forName("com.mimenix.ug_base.protocol.UGGlobalAutoRegister")
            val instanceField = ugAutoRegister.getField("INSTANCE")
            val instance = instanceField.get(null)
            ugAutoRegister.getMethod("registerAll").invoke(instance)
            LoggerUtils.i(TAG, "[event=autoRegister] ok, cost=${System.currentTimeMillis() - beginTime}ms, subComponents=${UGSdkManager.subComponents.map { it.javaClass.simpleName }}")
        } catch (e: Exception) {
            // The error is logged and not rethrown, so the calling phase goes on with whatever
            // subComponents already holds.
            isAutoRegisterInited.set(false)
            LoggerUtils.e(TAG, "[event=autoRegister] failed, reflection error on UGGlobalAutoRegister", e)
        }
    }

    /**
     * 启动 SDK 各业务管家（实现UGSdkInterface）
     * <p>
     * Lifecycle 的 start 阶段
     * <p>
     * 逻辑：
     * 1. 主入口流程：加入启动耗时日志
     * 2. 调用 sub Components 的 start()
     * 3. 拉起异步后台任务（Config 启动）
     */
    @Synchronized
    override fun start() {
        LoggerUtils.i(TAG, "[phase=start] enter")
        LoggerUtils.logLifecycle("start", Status.RUNNING)
        val startTime = System.currentTimeMillis()
        // When a component throws, the rethrow skips the remaining components and also the
        // background config start below it, because control leaves start before reaching that
        // launch.
        try {
            UGSdkManager.subComponents.forEach { component ->
                LoggerUtils.i(TAG, "[phase=start] sub=${component.javaClass.simpleName} enter")
                try {
                    component.start()
                    LoggerUtils.i(TAG, "[phase=start] sub=${component.javaClass.simpleName} ok")
                } catch (e: Throwable) {
                    LoggerUtils.e(TAG, "[phase=start] sub=${component.javaClass.simpleName} failed", e)
                    // Passes to the outer catch, which records FAILED and rethrows to the caller.
                    throw e
                }
            }
            val cost = System.currentTimeMillis() - startTime
            LoggerUtils.i(TAG, "[phase=start] ok, cost=${cost}ms")
            LoggerUtils.logLifecycle("start", Status.SUCCESS, "cost=${cost}ms")
        } catch (e: Throwable) {
            LoggerUtils.logLifecycle("start", Status.FAILED, throwable = e)
            throw e
        }
        // 在后台启动 Config（异步非阻塞）
        GlobalScope.launch(Dispatchers.Default) {
            // Reached only after every component started. It runs on Dispatchers.Default, and
            // start returns without waiting for it.
            UGConfigAPI.start()
        }
    }

    /**
     * 生命周期注册（实现UGSdkInterface）
     * <p>
     * Lifecycle 的 register 阶段
     * <p>
     * 逻辑：
     * 1. 主入口流程：加入注册日志
     * 2. 初始化自动注册（执行UGGlobalAutoRegister）
     * 3. 注册 App 生命周期
     * 4. 分发到所有注册的子组件
     * <p>
     * 流程逻辑：
     * 调用入口 → 初始化自动注册 → 注册 App 生命周期 → 分发注册生命周期给子组件
     * <p>
     * @param app 应用实例
     */
    @Synchronized
    override fun registerLifeCycle(app: Application) {
        LoggerUtils.i(TAG, "[phase=registerLifeCycle] enter")
        LoggerUtils.logLifecycle("registerLifeCycle", Status.RUNNING)
        // Runs before ActivityStackManager and the component loop, so the list is filled even if
        // registerLifeCycle comes before init.
        initAutoRegister()
        try {
            // Registered ahead of the components. If it throws, no component receives
            // registerLifeCycle and the phase is recorded as FAILED.
            ActivityStackManager.registerAppLifecycle(app)
            UGSdkManager.subComponents.forEach { component ->
                try {
                    component.registerLifeCycle(app)
                    LoggerUtils.i(TAG, "[phase=registerLifeCycle] sub=${component.javaClass.simpleName} ok")
                } catch (e: Throwable) {
                    LoggerUtils.e(TAG, "[phase=registerLifeCycle] sub=${component.javaClass.simpleName} failed", e)
                    throw e
                }
            }
            LoggerUtils.i(TAG, "[phase=registerLifeCycle] ok")
            LoggerUtils.logLifecycle("registerLifeCycle", Status.SUCCESS)
        } catch (e: Throwable) {
            LoggerUtils.logLifecycle("registerLifeCycle", Status.FAILED, throwable = e)
            throw e
        }
    }

    /**
     * 初始化 SDK（实现UGSdkInterface，接受参数）
     * <p>
     * Lifecycle 的 init 阶段
     * <p>
     * 逻辑：
     * 1. 主入口流程：加入初始化耗时日志
     * 2. 已初始化则跳过
     * 3. 保存 config
     * 4. 初始化自动注册（执行UGGlobalAutoRegister）
     * 5. 调用 UGSdkManager.init(config)
     * 6. 分发到所有子组件
     * 7. 计算并输出总耗时和子组件数量
     * <p>
     * 流程逻辑：
     * 使用者调用init(config) → 保存配置 → 初始化自动注册 → 调用 UGSdkManager.init → 分发到子组件 → 计算输出总耗时
     * <p>
     * @param config 初始化配置
     */
    @Synchronized
    override fun init(config: UGSdkInitConfig) {
        LoggerUtils.i(TAG, "[phase=init] enter")
        LoggerUtils.logLifecycle("init", Status.RUNNING)
        // @Synchronized already serializes callers. On every call after the first, the flag makes
        // init log SKIPPED and return without replacing the saved config.
        if (!initialized.compareAndSet(false, true)) {
            LoggerUtils.w(TAG, "[phase=init] skip, reason=already_initialized")
            LoggerUtils.logLifecycle("init", Status.SKIPPED, "reason=already_initialized")
            return
        }
        this.config = config
        initAutoRegister()
        // This call sits outside the try block. If it throws, the exception reaches the caller
        // without a FAILED lifecycle record, and no component gets init.
        UGSdkManager.init(config)
        val startTime = System.currentTimeMillis()
        try {
            UGSdkManager.subComponents.forEach { component ->
                LoggerUtils.i(TAG, "[phase=init] sub=${component.javaClass.simpleName} enter")
                try {
                    component.init(config)
                    LoggerUtils.i(TAG, "[phase=init] sub=${component.javaClass.simpleName} ok")
                } catch (e: Throwable) {
                    LoggerUtils.e(TAG, "[phase=init] sub=${component.javaClass.simpleName} failed", e)
                    throw e
                }
            }
            // Timing starts after auto-registration and UGSdkManager.init, so cost covers only the
            // component loop. For example, three components taking 5, 10 and 20 ms report
            // cost=35ms,subs=3.
            val cost = System.currentTimeMillis() - startTime
            LoggerUtils.i(TAG, "[phase=init] ok, cost=${cost}ms, subCount=${UGSdkManager.subComponents.size}")
            LoggerUtils.logLifecycle("init", Status.SUCCESS, "cost=${cost}ms,subs=${UGSdkManager.subComponents.size}")
        } catch (e: Throwable) {
            LoggerUtils.logLifecycle("init", Status.FAILED, throwable = e)
            throw e
        }
    }

    /**
     * 更新配置
     * <p>
     * Lifecycle 的 updateSettings 阶段
     * <p>
     * 逻辑：
     * 1. 主入口流程：加入更新配置日志
     * 2. 更新 SDK 配置
     * 3. 分发到所有子组件（单个子组件失败只记录日志）
     * <p>
     * @param context Context
     * @param appSettings App 配置
     */
    override fun updateSettings(context: Context, appSettings: JSONObject?) {
        // Unlike the other phases, this one is not @Synchronized and does not check initialized. A
        // null appSettings is passed unchanged to the diagnostic module, the manager and every
        // component.
        LoggerUtils.i(TAG, "[api=updateSettings] enter, hasSettings=${appSettings != null}")
        LoggerUtils.logLifecycle("updateSettings", Status.RUNNING, "hasSettings=${appSettings != null}")
        try {
            // 先把设置交给诊断模块
            UGDiagnosticAPI.dispatchSettingsJson(appSettings)
            // 更新管理器中的设置
            UGSdkManager.updateSettings(appSettings)
            // 分发到各子组件，单个失败不影响其余组件
            UGSdkManager.subComponents.forEach { component ->
                try {
                    // Failures here are swallowed per component. The outer catch sees only
                    // failures from dispatchSettingsJson or UGSdkManager.updateSettings, and those
                    // stop dispatch before any component is called.
                    component.updateSettings(context, appSettings)
                } catch (e: Throwable) {
                    LoggerUtils.e(TAG, "[api=updateSettings] sub=${component.javaClass.simpleName} failed", e)
                }
            }
            LoggerUtils.i(TAG, "[api=updateSettings] ok")
            LoggerUtils.logLifecycle("updateSettings", Status.SUCCESS)
        } catch (e: Throwable) {
            LoggerUtils.logLifecycle("updateSettings", Status.FAILED, throwable = e)
            throw e
        }
    }
}

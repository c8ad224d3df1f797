/*
 * Holds the Bullet framework's global settings as plain properties, grouped under comment headings
 * by area. Every public property has a private setter, so code outside the class can only read it.
 * The class declares no constructor parameters or methods, so a fresh instance carries exactly the
 * initializer values shown. Many list and set properties are nullable and start as null, while
 * extraHeaders, allowedHosts and blockedHosts start as empty lists, so readers must handle both
 * null and empty.
 */
package com.bytedance.ies.bullet.service.base

import com.bytedance.ies.bullet.base.settings.AnnieXMemoryOptConfig
import com.bytedance.ies.bullet.service.base.settings.LegoBootFinishCommitter
import com.bytedance.sdk.xbridge.cn.optimize.ThreadOptConfig

/**
 * Bullet全局配置类，用于管理Bullet框架的所有可配置项
 */
class BulletSettings {
    // 预加载相关配置
    var preloadEnabled: Boolean = true // 是否启用预加载
        private set
    /**
     * Defaults to 1000, the same figure as maxCacheEntries and sceneTableMaxCount, though nothing
     * in this class links the three.
     */
    var maxPreloadCount: Int = 1000 // 最大预加载数量
        private set
    /**
     * Starts as null rather than as an empty list, so readers must treat null as no list before
     * iterating.
     */
    var preloadList: List<String>? = null // 预加载列表
        private set
    /**
     * Nullable yet initialised to 0, so readers get 0 by default but still need a null branch;
     * maxDepth in the routing group follows the same pattern.
     */
    var startupDelayMillis: Long? = 0 // 启动延迟(毫秒)
        private set
    /**
     * 10000 ms is 10 seconds; this is a separate property from cacheExpireMillis and
     * cacheRetentionMillis, and each has its own default.
     */
    var maxCacheAge: Long = 10000 // 最大缓存时间(毫秒)
        private set
    /**
     * 200 ms is a fifth of a second.
     */
    var timeoutMillis: Long = 200 // 超时时间(毫秒)
        private set
    var warmupEnabled: Boolean = true // 是否启用预热
        private set
    var maxParallelCount: Int = 10 // 最大并行数
        private set
    /**
     * Independent of maxTaskCountAccurate further down, which defaults to 20; nothing in this
     * class links the two values.
     */
    var maxTaskCount: Int = 10 // 最大任务数
        private set
    var priorityLevel: Int = 5 // 优先级等级
        private set
    var maxWorkers: Int = 5 // 最大工作线程数
        private set
    var queueSize: Int = 5 // 队列大小
        private set
    var minZoom: Int = 1 // 最小缩放
        private set
    var maxZoom: Int = 2 // 最大缩放
        private set
    var zoomStep: Int = 10 // 缩放步长
        private set
    var initialPage: Int = 1 // 初始页码
        private set

    // 缓存和资源管理配置
    var cacheEnabled: Boolean = false // 是否启用缓存
        private set
    var fileCacheEnabled: Boolean = false // 是否启用文件缓存
        private set
    var resourceCompressEnabled: Boolean = true // 是否启用资源压缩
        private set
    /**
     * 30000 ms is 30 seconds.
     */
    var resourceTimeoutMillis: Long = 30000 // 资源超时时间(毫秒)
        private set
    var imageLazyEnabled: Boolean = true // 是否启用图片懒加载
        private set
    var enableSccCheck: Boolean = true // 是否启用SCC检查
        private set
    /**
     * Separate from maxRetries in the network group, which defaults to 5; the two properties carry
     * different defaults and are not linked here.
     */
    var maxRetryCount: Int = 10 // 最大重试次数
        private set
    /**
     * 60*1000 ms is 60000 ms, or one minute, the same default as sessionTimeoutMillis below.
     */
    var cacheExpireMillis: Long = 60*1000 // 缓存过期时间(毫秒)
        private set
    var sessionTimeoutMillis: Long = 60000 // 会话超时时间(毫秒)
        private set
    private var maxCacheSize: Int = 2*1024*1024 // 最大缓存大小

    // 网络和请求配置
    var prefetchEnabled: Boolean = false // 是否启用预取
        private set
    var prefetchAssetsEnabled: Boolean = false // 是否启用资源预取
        private set
    var maxConnections: Int = 10 // 最大连接数
        private set
    /**
     * 2000 ms is 2 seconds.
     */
    var connectTimeoutMillis: Long = 2000 // 连接超时时间(毫秒)
        private set
    var maxRetries: Int = 5 // 最大重试次数
        private set
    /**
     * Non-null and empty by default, unlike customHeaders and hostMappings below, which start as
     * null.
     */
    var extraHeaders: List<String> = emptyList() // 额外请求头
        private set
    var allowedHosts: List<String> = emptyList() // 白名单主机
        private set
    var blockedHosts: List<String> = emptyList() // 黑名单主机
        private set
    /**
     * Separate from whiteListSchemas in the scene settings; both start as null, and nothing here
     * keeps them in step.
     */
    var schemaWhiteList: List<String>? = null // Schema 白名单
        private set
    var allowedQueryKeys: List<String>? = null // 允许的查询参数键
        private set
    /**
     * Typed as the concrete HashSet, as is forbiddenHosts, whereas the domain and kit sets further
     * down use the read-only Set interface.
     */
    var ignoredSchemes: HashSet<String>? = null // 忽略的Schema
        private set
    var gzipEnabled: Boolean = false // 是否启用Gzip压缩
        private set
    var customHeaders: List<String>? = null // 自定义请求头
        private set
    var forbiddenHosts: HashSet<String>? = null // 禁止的主机
        private set
    var hostMappings: List<String>? = null // 主机映射
        private set

    // UI和界面配置
    var swipeEnabled: Boolean = false // 是否启用滑动手势
        private set
    var fullscreenEnabled: Boolean = false // 是否启用全屏
        private set
    var statusBarEnabled: Boolean = false // 是否启用状态栏
        private set
    var keepAliveEnabled: Boolean = false // 是否启用保活
        private set
    var gestureEnabled: Boolean = false // 是否启用手势
        private set
    var shadowEnabled: Boolean = false // 是否启用阴影
        private set
    var dimEnabled: Boolean = false // 是否启用遮罩
        private set
    var popupEnabled: Boolean = false // 是否启用弹窗
        private set
    var swipeBackEnabled: Boolean = false // 是否启用滑动返回
        private set
    var edgeEnabled: Boolean = false // 是否启用边缘检测
        private set
    var showMenuEnabled: Boolean = false // 是否显示菜单
        private set
    var forceRefreshEnabled: Boolean = false // 是否强制刷新
        private set
    var preRenderEnabled: Boolean = false // 是否启用预渲染
        private set
    var lazyShowEnabled: Boolean = false // 是否启用懒显示
        private set
    var reuseViewEnabled: Boolean = false // 是否启用视图复用
        private set

    // 功能开关
    var lowPowerEnabled: Boolean = false // 是否启用低功耗模式
        private set
    var offlineEnabled: Boolean = false // 是否启用离线模式
        private set
    /**
     * Defaults to true while offlineEnabled just above defaults to false; the two are independent
     * switches.
     */
    var offlineSupportEnabled: Boolean = true // 是否启用离线支持
        private set
    var reportEnabled: Boolean = false // 是否启用上报
        private set
    var debugEnabled: Boolean = false // 是否启用调试
        private set
    var lazyLoadEnabled: Boolean = false // 是否启用懒加载
        private set
    var routerEnabled: Boolean = false // 是否启用路由
        private set
    var fallbackEnabled: Boolean = false // 是否启用降级
        private set
    var crossOriginEnabled: Boolean = false // 是否启用跨域
        private set
    var sandboxEnabled: Boolean = false // 是否启用沙箱
        private set
    var ttsEnabled: Boolean = false // 是否启用语音合成
        private set
    var darkModeEnabled: Boolean = false // 是否启用深色模式
        private set
    var safeAreaEnabled: Boolean = false // 是否启用安全区域
        private set
    var popupAnimEnabled: Boolean = false // 是否启用弹窗动画
        private set
    var rotateEnabled: Boolean = false // 是否启用旋转
        private set
    var inspectEnabled: Boolean = false // 是否启用检查
        private set
    var lazyInitEnabled: Boolean = false // 是否启用懒初始化
        private set
    var deferredLoadEnabled: Boolean = false // 是否启用延迟加载
        private set
    var errorPageEnabled: Boolean = false // 是否启用错误页面
        private set
    var closeButtonEnabled: Boolean = false // 是否启用关闭按钮
        private set
    var loadingViewEnabled: Boolean = false // 是否启用加载视图
        private set
    var hideTitleEnabled: Boolean = false // 是否隐藏标题
        private set
    var strictModeEnabled: Boolean = false // 是否启用严格模式
        private set
    var crashRecoveryEnabled: Boolean = false // 是否启用崩溃恢复
        private set
    var restoreStateEnabled: Boolean = false // 是否恢复状态
        private set
    var autoReloadEnabled: Boolean = false // 是否自动重载
        private set
    var drawerEnabled: Boolean = false // 是否启用抽屉
        private set
    var hybridEnabled: Boolean = false // 是否启用混合模式
        private set
    var bypassEnabled: Boolean = false // 是否启用绕过
        private set
    /**
     * Nullable Boolean starting at null, so readers see three states and must choose how to treat
     * the unset one; uploadEnabled below is declared the same way.
     */
    var trackingEnabled: Boolean? = null // 是否启用跟踪
        private set
    var uploadEnabled: Boolean? = null // 是否启用上传
        private set
    var sdkInitEnabled: Boolean = false // 是否启用SDK初始化
        private set
    var hookEnabled: Boolean = false // 是否启用钩子
        private set
    var pushEnabled: Boolean = false // 是否启用推送
        private set
    var gestureBackEnabled: Boolean = false // 是否启用手势返回
        private set
    /**
     * One of several switches in this group that default to true, while most of the group defaults
     * to false.
     */
    var keyboardEnabled: Boolean = true // 是否启用键盘
        private set
    var lynxEnabled: Boolean = false // 是否启用Lynx
        private set
    var nativeRenderEnabled: Boolean = true // 是否启用原生渲染
        private set
    var webViewOptEnabled: Boolean = false // 是否启用WebView优化
        private set
    var hotReloadEnabled: Boolean = true // 是否启用热重载
        private set
    var debugToolsEnabled: Boolean = true // 是否启用调试工具
        private set
    var autoPlayEnabled: Boolean = true // 是否自动播放
        private set
    var loopEnabled: Boolean = true // 是否循环
        private set
    var hideTitleBarEnabled: Boolean = false // 是否隐藏标题栏
        private set
    var scriptCacheEnabled: Boolean = true // 是否启用脚本缓存
        private set
    var progressBarEnabled: Boolean = true // 是否启用进度条
        private set
    var navBarEnabled: Boolean = true // 是否启用导航栏
        private set
    var dialogEnabled: Boolean = true // 是否启用对话框
        private set

    // 数量和比例配置
    var maxRedirects: Int = 10 // 最大重定向次数
        private set
    var maxHistorySize: Int = 10 // 最大历史记录大小
        private set
    var memoryRatio: Double = 0.2 // 内存比例
        private set
    var idleDelayMillis: Long = 500 // 空闲延迟(毫秒)
        private set
    /**
     * 10000 ms is 10 seconds.
     */
    var pollIntervalMillis: Long = 10000 // 轮询间隔(毫秒)
        private set
    var lowMemoryThreshold: Long = 20 // 低内存阈值
        private set
    /**
     * 240 ms is under a quarter of a second; sessionCacheMillis has the same default.
     */
    var pageCacheMillis: Long = 240 // 页面缓存时间(毫秒)
        private set
    var sessionCacheMillis: Long = 240 // 会话缓存时间(毫秒)
        private set
    var preloadIntervalMillis: Long = 1000 // 预加载间隔(毫秒)
        private set
    var idleTimeoutMillis: Long = 1000 // 空闲超时(毫秒)
        private set
    var reloadDelayMillis: Long = 1000 // 重载延迟(毫秒)
        private set

    // 路由和跳转配置
    var maxDepth: Int? = 0 // 最大深度
        private set
    /**
     * 1000 ms is one second.
     */
    var firstLoadDelayMillis: Long = 1000 // 首次加载延迟(毫秒)
        private set
    var maxReloadTimes: Int = 10 // 最大重载次数
        private set
    var maxLogLines: Int = 100 // 最大日志行数
        private set
    var batchSize: Int = 50 // 批处理大小
        private set
    /**
     * qualityRatio and scaleRatio share the default 0.7 as Doubles, while the ratios further down
     * are Floats.
     */
    var qualityRatio: Double = 0.7 // 质量比例
        private set
    var scaleRatio: Double = 0.7 // 缩放比例
        private set
    var maxPopupStack: Int = 3 // 最大弹窗堆栈
        private set
    /**
     * 3000 ms is 3 seconds, longer than the 2000 ms in splashFadeMillis.
     */
    var splashDurationMillis: Long = 3000 // 启动页持续时间(毫秒)
        private set
    var splashFadeMillis: Long = 2000 // 启动页淡出时间(毫秒)
        private set

    // 其他重要配置
    var fallbackNumber: Number = 0 // 降级数字
        private set
    /**
     * Backed by a mutable ArrayList but typed as a read-only List, so callers cannot add to it
     * through this property; threadOptConfigs below is declared the same way.
     */
    var injectedScripts: List<String> = ArrayList() // 注入的脚本
        private set
    var maxScrollAngle: Float = 360.0f // 最大滚动角度
        private set
    var scrollFactor: Float = 0.9f // 滚动因子
        private set
    /**
     * 500 ms each for first paint and load stop, which is half a second.
     */
    var firstPaintTimeoutMillis: Long = 500 // 首次绘制超时(毫秒)
        private set
    var loadStopTimeoutMillis: Long = 500 // 加载停止超时(毫秒)
        private set
    var loadMode: Int = 1 // 加载模式
        private set
    var defaultTheme: String? = null // 默认主题
        private set
    var threadPoolSize: Int = 0 // 线程池大小
        private set
    var blockedDomains: Set<String>? = null // 黑名单域名
        private set
    var allowedDomains: Set<String>? = null // 白名单域名
        private set
    /**
     * Holds an object reference rather than a plain value and starts as null, so each use needs a
     * null check.
     */
    var bootFinishCommitter: LegoBootFinishCommitter? = null // 启动完成提交器
        private set
    var headerFilters: List<String>? = null // 头过滤器
        private set
    var pathFilters: List<String>? = null // 路径过滤器
        private set
    var channelName: String? = null // 渠道名称
        private set
    var blockedPaths: List<String>? = null // 黑名单路径
        private set
    var sceneName: String? = null // 场景名称
        private set
    var sceneWhiteList: List<String>? = null // 场景白名单
        private set
    private var strictMode: Boolean? = false // 严格模式
    private var maxItems: Int = 10 // 最大项数
    var threadOptConfigs: List<ThreadOptConfig> = ArrayList()
        private set

    var memoryOptEnabled: Boolean = true // 是否启用内存优化
        private set

    var maxTaskCountAccurate: Int = 20 // 最大任务数（精确）
        private set
    var lightVMEnabled: Boolean = false // 是否启用轻量CrVM
        private set
    var multiVMEnabled: Boolean = false // 是否启用多VM
        private set
    var maxTabs: Int = 5 // 最大标签页数
        private set
    /**
     * Created eagerly with AnnieXMemoryOptConfig's no-argument constructor, so its type keeps it
     * non-null and each BulletSettings instance holds its own config object.
     */
    var memoryOptConfig: AnnieXMemoryOptConfig = AnnieXMemoryOptConfig()
        private set

    /**
     * 1000*3600 = 3,600,000 fits in an Int, and toLong() widens it before the multiplications by
     * 24 and 30. The result, 2,592,000,000 ms (30 days), is larger than Int.MAX_VALUE
     * (2,147,483,647), so widening first keeps the value from wrapping.
     */
    var cacheRetentionMillis: Long = (1000 * 3600).toLong() * 24 * 30 // 缓存保留时间(毫秒)
        private set
    var maxCacheEntries: Int = 1000 // 最大缓存条目数
        private set
    private var customParams: Map<String, List<String>> = LinkedHashMap() // 自定义参数

    private var disabledSchemes: List<String> = ArrayList()
    var sampleRates: List<Float>? = null
        private set
    var blockedScenes: List<String>? = null
        private set
    var blockedChannels: List<String>? = null
        private set
    /**
     * Both kit sets start as null; this class holds no rule for a kit listed in both sets or in
     * neither.
     */
    var blockedKits: Set<String>? = null
        private set
    var allowedKits: Set<String>? = null
        private set
    /**
     * 1500 ms is 1.5 seconds.
     */
    var renderTimeoutMillis: Long = 1500
        private set
    var checkIntervalMillis: Long = 500
        private set
    var memoryCheckIntervalMillis: Long = 1000
        private set
    var memoryWarnRatio: Float = 0.2f
        private set
    var cpuWarnRatio: Float = 0.2f
        private set
    var fpsDropRatio: Float = 0.1f
        private set
    var maxMemoryMb: Int = 512
        private set
    var maxRetainedViews: Int = 3
        private set
    /**
     * This run of switches mixes defaults: the first five start as false and the last three start
     * as true.
     */
    var asyncRenderEnabled: Boolean = false
        private set
    var resourceReuseEnabled: Boolean = false
        private set
    var injectOptEnabled: Boolean = false
        private set
    var containerReuseEnabled: Boolean = false
        private set
    var memoryMonitorEnabled: Boolean = false
        private set
    var monitorEnabled: Boolean = true
        private set
    var resourceLoaderOptEnabled: Boolean = true
        private set
    var lifecycleOptEnabled: Boolean = true
        private set

    // AnnieX scene settings, read by the scene SwitchCenter readers; defaults are the readers' own fallbacks
    var cropRatio: Float = 0.2f
        private set
    var splashEnabled: Boolean = false
        private set
    var bounceEnabled: Boolean = false
        private set
    var tabEnabled: Boolean = false
        private set
    /**
     * Separate from schemaWhiteList in the network group, despite the similar name.
     */
    var whiteListSchemas: List<String>? = null
        private set
    var fuzzyExpansionFactor: Int = 1
        private set
    var fuzzyStrategyThreshold: Float = 0.1f
        private set
    var hotUrlCacheMaxSize: Int = 100
        private set
    /**
     * 3000L ms is 3 seconds; pageStackWindowDurationMs below is 2000L, or 2 seconds.
     */
    var hybridViewWindowDurationMs: Long = 3000L
        private set
    var jaccardThreshold: Double = 0.7
        private set
    var nextPreloadLruSize: Int = 10
        private set
    /**
     * The black and white page-stack sets both start as null, so a fresh instance has no entries
     * in either.
     */
    var pageStackBlackList: Set<String>? = null
        private set
    var pageStackSubscribeDelay: Long = 60000L
        private set
    var pageStackWhiteList: Set<String>? = null
        private set
    var pageStackWindowDurationMs: Long = 2000L
        private set
    var predictMinIntervalMs: Long = 1000L
        private set
    var predictMinSceneAvgDuration: Long = 1000L
        private set
    var predictStatsReportInterval: Int = 10
        private set
    var recentSceneLruCacheMaxSize: Int = 5
        private set
    var repeatStrategyThreshold: Float = 0.2f
        private set
    var reverseAll: Boolean = false
        private set
    var reverseAllList: List<String>? = null
        private set
    /**
     * Nullable with no default value, unlike the non-null Long durations around it, so readers
     * supply their own value when it is null.
     */
    var reverseDelayTime: Long? = null
        private set
    var sceneBundlePreloadSize: Int = 1
        private set
    var sceneCountMapSize: Int = 50
        private set
    var sceneTableMaxCount: Int = 1000
        private set
    var sqliteCleanThreshold: Int = 5
        private set
}

/*
 * Collects the SDK's startup settings through a fluent Builder and turns them into one immutable
 * UGConfigInitData. Each setter stores its value and returns the same Builder, so calls can be
 * chained in any order, and only build() validates them. build() rejects a blank appId and any
 * unset lateinit handler, and falls back to a UGDefaultErrorHandler when no error handler was
 * given. It then hands the finished config back to that default handler so it can read the debug
 * flag, app context and log handler.
 */
package com.mimenix.ug.common

/**
 * UG SDK 初始化配置数据
 */
data class UGConfigInitData(
    val isDebug: Boolean,
    val appContext: AppContext,
    val appId: String,
    val logHandler: ILogHandler,
    val errorHandler: UGErrorHandler,
    val eventHandler: IEventHandler,
    val clipboardHandler: PrimaryClipHandler,
    private val monitorHandler: IMonitorHandler,
    val imageDownloadHandler: IImageDownloadHandler,
    val storageProvider: StorageProvider,
    private val privacyContractHandler: IPrivacyContractHandler,
    val openSchemaHandler: IOpenSchemaHandler,
    val toastHandler: IToastHandler,
    val netWorkHandler: INetworkHandler,
    val accountProvider: IAccountProvider,
) {
    /**
     * UG SDK 初始化配置构建者
     */
    class Builder {
        /**
         * These two settings are optional: isDebug defaults to false and errorHandler may stay
         * null, while every lateinit field below must be set before build() or it throws.
         */
        private var isDebug = false
        private lateinit var appContext: AppContext
        private var errorHandler: UGErrorHandler? = null
        private lateinit var eventHandler: IEventHandler
        private lateinit var clipboardHandler: PrimaryClipHandler
        private lateinit var logHandler: ILogHandler
        private lateinit var monitorHandler: IMonitorHandler
        private lateinit var imageDownloadHandler: IImageDownloadHandler
        private lateinit var storageProvider: StorageProvider
        private lateinit var privacyContractHandler: IPrivacyContractHandler
        private lateinit var openSchemaHandler: IOpenSchemaHandler
        private lateinit var toastHandler: IToastHandler
        private lateinit var netWorkHandler: INetworkHandler
        private lateinit var accountProvider: IAccountProvider
        /**
         * build() rejects this unless setAppId gives an id with at least one non-whitespace
         * character, so an id such as "  " fails just like the default.
         */
        private var appId: String = ""


        fun setDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun setAppContext(context: AppContext): Builder {
            this.appContext = context
            return this
        }

        fun setAppId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun setAccountProvider(accountHandler: IAccountProvider): Builder {
            this.accountProvider = accountHandler
            return this
        }

        fun setEventHandler(eventHandler: IEventHandler): Builder {
            this.eventHandler = eventHandler
            return this
        }

        fun setErrorHandler(errorHandler: UGErrorHandler): Builder {
            this.errorHandler = errorHandler
            return this
        }

        fun setClipboardHandler(clipboardHandler: PrimaryClipHandler): Builder {
            this.clipboardHandler = clipboardHandler
            return this
        }

        fun setImageDownloadHandler(imageDownloadHandler: IImageDownloadHandler): Builder {
            this.imageDownloadHandler = imageDownloadHandler
            return this
        }

        fun setLogHandler(logHandler: ILogHandler): Builder {
            // Wraps the handler in LogProxy only when it is not one already, so passing a proxy
            // back in never nests one proxy inside another.
            this.logHandler = if (logHandler is LogProxy) {
                logHandler
            } else {
                LogProxy(logHandler)
            }
            return this
        }

        fun setMonitorHandler(monitorHandler: IMonitorHandler):Builder {
            this.monitorHandler = monitorHandler
            return this
        }

        fun setStorageProvider(storageProvider: StorageProvider): Builder {
            this.storageProvider = storageProvider
            return this
        }

        fun setPrivacyContractHandler(privacyContractHandler: IPrivacyContractHandler):Builder  {
            this.privacyContractHandler = privacyContractHandler
            return this
        }

        fun setOpenSchemaHandler(openSchemaHandler: IOpenSchemaHandler): Builder {
            this.openSchemaHandler = openSchemaHandler
            return this
        }

        fun setToastHandler(toastHandler: IToastHandler): Builder {
            this.toastHandler = toastHandler
            return this
        }

        fun setNetWorkHandler(netWorkHandler: INetworkHandler): Builder {
            this.netWorkHandler = netWorkHandler
            return this
        }

        /**
         * The checks run in the order below, and the first missing value throws
         * IllegalArgumentException, so a builder with several gaps reports only one of them; for
         * example, a missing appId hides a missing eventHandler.
         */
        fun build(): UGConfigInitData {
            if (appId.isBlank()) {
                throw IllegalArgumentException("appId is null or blank")
            }
            // A lateinit field cannot be compared with null, and reading an unset one would throw
            // UninitializedPropertyAccessException, so isInitialized is checked instead to turn
            // that into a clear IllegalArgumentException.
            if (!this::eventHandler.isInitialized) {
                throw IllegalArgumentException("report is null")
            }
            if (!this::clipboardHandler.isInitialized) {
                throw IllegalArgumentException("clipboardHandler is null")
            }
            if (!this::logHandler.isInitialized) {
                throw IllegalArgumentException("logHandler is null")
            }
            if (!this::appContext.isInitialized) {
                throw IllegalArgumentException("appContext config is null")
            }
            if (!this::monitorHandler.isInitialized) {
                throw IllegalArgumentException("monitorHandler is null")
            }
            if (!this::imageDownloadHandler.isInitialized) {
                throw IllegalArgumentException("imageDownloadHandler is null")
            }
            if (!this::storageProvider.isInitialized) {
                throw IllegalArgumentException("storageProvider is null")
            }
            if (!this::privacyContractHandler.isInitialized) {
                throw IllegalArgumentException("privacyContractHandler is null")
            }
            if (!this::openSchemaHandler.isInitialized) {
                throw IllegalArgumentException("openSchemaHandler is null")
            }
            if (!this::toastHandler.isInitialized) {
                throw IllegalArgumentException("toastHandler is null")
            }
            if (!this::netWorkHandler.isInitialized) {
                throw IllegalArgumentException("netWorkHandler is null")
            }
            if (!this::accountProvider.isInitialized) {
                throw IllegalArgumentException("accountProvider is null")
            }

            // errorHandler is the only handler that may be left out; when it is, a
            // UGDefaultErrorHandler is created here.
            val handler = errorHandler ?: UGDefaultErrorHandler()

            // Inside apply, the name errorHandler resolves to the new config's own property, which
            // already holds handler, so both a freshly created default and a caller-supplied
            // UGDefaultErrorHandler receive the config; without this call the default handler's
            // initConfig would stay null and its handleError would do nothing.
            return UGConfigInitData(
                isDebug = isDebug,
                appContext = appContext,
                appId = appId,
                logHandler = logHandler,
                errorHandler = handler,
                eventHandler = eventHandler,
                clipboardHandler = clipboardHandler,
                monitorHandler = monitorHandler,
                imageDownloadHandler = imageDownloadHandler,
                storageProvider = storageProvider,
                privacyContractHandler = privacyContractHandler,
                openSchemaHandler = openSchemaHandler,
                toastHandler = toastHandler,
                netWorkHandler = netWorkHandler,
                accountProvider = accountProvider,
            ).apply {
                // 初始化默认错误处理器
                (errorHandler as? UGDefaultErrorHandler)?.setInitConfig(this)
            }
        }
    }
}

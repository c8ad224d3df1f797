/*
 * Carries the file-logging settings that ALogInit.initialize turns into an ALogConfig. With the
 * private constructor, instances come from Builder.build, which copies the builder's fields in one
 * go. Only four fields have setters, so the others keep their defaults, and the public vars can
 * still be changed after build.
 */
package com.lm.components.logservice.alog

class ALogInitConfig private constructor() {
    var maxDirSize: Int = 0

    var perSize: Int = 0

    var bufferDirPath: String? = null

    var logDirPath: String? = null

    var compress: Boolean = false

    var encrypt: Boolean = false

    var cacheCount: Int = 0

    var shardingLevel: Int = 0

    var level: Int = -1

    var offloadMainThreadWrite = true

    /**
     * 构建相关配置
     */
    class Builder {
        private var cacheCount = 0
        private var bufferDirPath: String? = null
        private var logDirPath: String? = null
        /**
         * 20971520 bytes is 20 × 1024 × 1024 and 2097152 is 2 × 1024 × 1024, the 20M and 2M
         * defaults noted in ALogInit.
         */
        private var maxDirSize = 20971520
        private var perSize = 2097152
        /**
         * There is no setter for compress, encrypt, bufferDirPath, cacheCount, shardingLevel or
         * level, so every built config carries these values; in debug mode initialize still turns
         * compression and encryption off.
         */
        private var compress = true
        private var encrypt = true
        private var shardingLevel = 3
        private var level = -1
        private var offloadMainThreadWrite = true

        /**
         * 链式构建
         */
        fun build(): ALogInitConfig {
            // Each call returns a new instance, so changing one built config leaves other configs
            // and the builder untouched.
            val alogConfig = ALogInitConfig()
            alogConfig.level = level
            alogConfig.maxDirSize = maxDirSize
            alogConfig.perSize = perSize
            alogConfig.bufferDirPath = bufferDirPath
            alogConfig.cacheCount = cacheCount
            alogConfig.logDirPath = logDirPath
            alogConfig.compress = compress
            alogConfig.encrypt = encrypt
            alogConfig.shardingLevel = shardingLevel
            alogConfig.offloadMainThreadWrite = offloadMainThreadWrite
            return alogConfig
        }

        /**
         * 最大日志目录大小(单位：字节)
         */
        fun setMaxDirSize(maxDirSize: Int): ALogInitConfig.Builder {
            this.maxDirSize = maxDirSize
            return this
        }

        /**
         * 最大单个日志文件大小(单位：字节)
         */
        fun setPerSize(perSize: Int): ALogInitConfig.Builder {
            this.perSize = perSize
            return this
        }

        /**
         * 设置日志路径
         */
        fun setLogDirPath(logFilePath: String?): ALogInitConfig.Builder {
            this.logDirPath = logFilePath
            return this
        }

        fun setOffloadMainThreadWrite(offload: Boolean): ALogInitConfig.Builder {
            this.offloadMainThreadWrite = offload
            return this
        }
    }
}

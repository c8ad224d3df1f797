// Stand-in for the Bullet resource loader's ResourceLoader (com.bytedance.ies.bullet.kit.resourceloader),
// which no registry serves: it finds a resource for a URL, first in the task's local file, then by
// downloading it into the cache directory, and answers with where the file is. It keeps the debug
// switch and the test environment the host sets.
package com.bytedance.ies.bullet.kit.resourceloader

import com.bytedance.ies.bullet.kit.resourceloader.model.ResourceLoaderEnvData
import com.bytedance.ies.bullet.service.base.ResourceFrom
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import java.io.File
import java.io.FileNotFoundException

class ResourceLoader private constructor() {
    var debug: Boolean = false
        private set

    var envData: ResourceLoaderEnvData? = null
        private set

    /** Turns debug mode on or off. */
    fun a(debug: Boolean) {
        this.debug = debug
    }

    /** Sets the test environment the loader's requests name. */
    fun a(envData: ResourceLoaderEnvData) {
        this.envData = envData
    }

    fun a(
        url: String,
        config: TaskConfig,
        resolve: (ResourceInfo) -> Unit,
        reject: (Throwable) -> Unit,
    ) {
        val local = File(config.filePath)
        if (config.filePath.isNotEmpty() && local.isFile) {
            resolve(ResourceInfo(filePath = local.path, fileName = local.name, from = ResourceFrom.GECKO, channel = config.channel))
            return
        }
        val target = File(System.getProperty("java.io.tmpdir") ?: ".", "bullet_rl_" + url.hashCode().toUInt())
        if (target.isFile || (!config.onlyLocal && DownloaderDepend().download(config.cdnUrl.ifEmpty { url }, target))) {
            resolve(ResourceInfo(filePath = target.path, fileName = target.name, from = ResourceFrom.CDN, channel = config.channel))
        } else {
            reject(FileNotFoundException(url))
        }
    }

    companion object {
        private val instance = ResourceLoader()

        @JvmStatic
        fun a(): ResourceLoader = instance

        val a: ResourceLoader
            get() = instance
    }
}

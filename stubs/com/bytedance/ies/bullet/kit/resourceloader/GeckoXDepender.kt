// Stand-in for the Bullet resource loader's GeckoXDepender (com.bytedance.ies.bullet.kit.resourceloader),
// which no registry serves: it answers questions about offline channels kept on disk under
// <rootDir>/<accessKey>/<channel>/<version>. Updates come from a server, which is not rebuilt here.
package com.bytedance.ies.bullet.kit.resourceloader

import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import java.io.File

class GeckoXDepender {
    /** Whether the channel has a local copy. */
    fun b(rootDir: String, accessKey: String, channel: String): Boolean =
        c(rootDir, accessKey, channel) > 0L

    /** The newest local version of the channel, 0 when there is none. */
    fun c(rootDir: String, accessKey: String, channel: String): Long =
        File(File(rootDir, accessKey), channel).listFiles()
            ?.mapNotNull { it.name.toLongOrNull() }
            ?.maxOrNull() ?: 0L

    /** Asks for an update of the channels; with no update server the listener hears nothing. */
    fun a(taskConfig: TaskConfig, channels: List<String>, listener: Any?) {
    }
}

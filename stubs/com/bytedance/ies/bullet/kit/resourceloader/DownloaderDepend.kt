// Stand-in for the Bullet resource loader's DownloaderDepend (com.bytedance.ies.bullet.kit.resourceloader),
// which no registry serves: the downloader the loader uses for CDN files; it fetches a URL into a file.
package com.bytedance.ies.bullet.kit.resourceloader

import java.io.File
import java.net.URL

class DownloaderDepend {
    fun download(url: String, target: File): Boolean = runCatching {
        target.parentFile?.mkdirs()
        URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        true
    }.getOrDefault(false)
}

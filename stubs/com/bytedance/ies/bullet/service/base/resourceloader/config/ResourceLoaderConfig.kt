// Stand-in for the Bullet resource loader's ResourceLoaderConfig (com.bytedance.ies.bullet.service.base.resourceloader.config),
// which no registry serves: the loader's host, region, prefixes, app facts and offline config.
package com.bytedance.ies.bullet.service.base.resourceloader.config

import com.bytedance.ies.bullet.kit.resourceloader.DownloaderDepend

class ResourceLoaderConfig(
    val host: String,
    val region: String,
    val prefix: List<String>,
    val appId: String,
    val appVersion: String,
    val did: String,
    val geckoConfig: GeckoConfig,
    val cdnDownloadDepender: DownloaderDepend? = null,
)

// Stand-in for the Bullet resource loader's GeckoConfig (com.bytedance.ies.bullet.service.base.resourceloader.config),
// which no registry serves: where the offline channels of one access key live and who answers for them.
package com.bytedance.ies.bullet.service.base.resourceloader.config

import com.bytedance.ies.bullet.kit.resourceloader.GeckoXDepender

class GeckoConfig(
    val accessKey: String,
    val offlineDir: String,
    val depender: GeckoXDepender,
    val isRelativePath: Boolean,
)

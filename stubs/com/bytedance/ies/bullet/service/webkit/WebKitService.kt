// Stand-in for the Bullet container SDK's WebKitService (com.bytedance.ies.bullet.service.webkit), which
// no registry serves: the default web kit service. The web renderer is not rebuilt here.
package com.bytedance.ies.bullet.service.webkit

import com.bytedance.ies.bullet.service.base.impl.BaseBulletService
import com.bytedance.ies.bullet.service.base.web.IWebKitService

class WebKitService : BaseBulletService(), IWebKitService

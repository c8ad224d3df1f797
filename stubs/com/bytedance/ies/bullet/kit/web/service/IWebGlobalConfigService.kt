// Stand-in for the Bullet web kit's IWebGlobalConfigService (com.bytedance.ies.bullet.kit.web.service),
// which no registry serves: the service that gives every web container its global props.
package com.bytedance.ies.bullet.kit.web.service

import com.bytedance.ies.bullet.service.base.api.IBulletService

interface IWebGlobalConfigService : IBulletService

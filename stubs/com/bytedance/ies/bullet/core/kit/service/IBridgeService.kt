// Stand-in for the Bullet container SDK's IBridgeService (com.bytedance.ies.bullet.core.kit.service),
// which no registry serves: the service that sets up the JS bridge of a container.
package com.bytedance.ies.bullet.core.kit.service

import com.bytedance.ies.bullet.service.base.api.IBulletService

interface IBridgeService : IBulletService

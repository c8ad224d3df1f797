// Stand-in for the Bullet container SDK's BaseBulletService (com.bytedance.ies.bullet.service.base.impl),
// which no registry serves: the base class of a Bullet service.
package com.bytedance.ies.bullet.service.base.impl

import com.bytedance.ies.bullet.service.base.api.IBulletService

abstract class BaseBulletService : IBulletService

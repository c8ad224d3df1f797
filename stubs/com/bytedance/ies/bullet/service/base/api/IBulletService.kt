// Stand-in for the Bullet container SDK's IBulletService (com.bytedance.ies.bullet.service.base.api),
// which no registry serves: the common type of the services a Bullet container looks up by class.
package com.bytedance.ies.bullet.service.base.api

interface IBulletService

// Stand-in for the Bullet container SDK's IBulletUIService (com.bytedance.ies.bullet.service.base.api), which no
// registry serves: the kind of Bullet service that backs a UI (page or pop-up) service.
package com.bytedance.ies.bullet.service.base.api

interface IBulletUIService : IBulletService

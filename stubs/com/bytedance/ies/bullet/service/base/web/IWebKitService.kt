// Stand-in for the Bullet container SDK's IWebKitService (com.bytedance.ies.bullet.service.base.web),
// which no registry serves: the service that makes web kit views.
package com.bytedance.ies.bullet.service.base.web

import com.bytedance.ies.bullet.service.base.api.IBulletService

interface IWebKitService : IBulletService

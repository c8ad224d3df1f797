// Stand-in for the Bullet container SDK's BaseServiceToken (com.bytedance.ies.bullet.service.base.api),
// which no registry serves: a token for a business id; its services are those the host registered when
// it initialized the container.
package com.bytedance.ies.bullet.service.base.api

import com.bytedance.android.anniex.assemble.AnnieX

class BaseServiceToken(override val bid: String, override val serviceContext: BaseServiceContext) : IServiceToken {
    override fun <T> a(type: Class<T>): T? = AnnieX.a.initializeConfig?.getService(type)
}

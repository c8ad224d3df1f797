package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory

class DeprecatedBulletContainer(
    private val contextProviderFactory: ContextProviderFactory,
    private val context: BulletContext
) : IBulletContainer.Base() {

    override val bulletContext: BulletContext
        get() = context

    override val currentUri: Uri
        get() = context.uri

}

package com.bytedance.ies.bullet.lynx

import android.net.Uri
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion

internal class UriLoadedNotifier(
    private val cycle: IBulletLifeCycle,
    private val uri: Uri,
    private val view: LynxKitView,
    private val union: SchemaModelUnion
) : () -> Unit {
    override fun invoke() {
        notifyUriLoaded()
    }

    private fun notifyUriLoaded() {
        cycle.onSchemaParsed(uri, view, union)
    }
}

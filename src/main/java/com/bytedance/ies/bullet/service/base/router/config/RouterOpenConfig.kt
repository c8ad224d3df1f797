/*
 * Carries the options for opening a route, such as the launch bundle, tags, listeners, Lynx init
 * data, schema parameters and optional view providers.
 */
package com.bytedance.ies.bullet.service.base.router.config

import android.net.Uri
import android.os.Bundle
import com.bytedance.ies.bullet.service.base.IViewService
import com.bytedance.ies.bullet.service.base.api.IBulletUILifecycleListener
import com.bytedance.ies.bullet.service.schema.ISchemaInterceptor
import com.bytedance.ies.bullet.ui.common.IBulletViewProvider
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper

class RouterOpenConfig {
    val containerId: Int? = null
    var openOptions = Bundle()
    val routeParams: Bundle? = null
    /**
     * The list reference cannot be replaced, so callers add their tags to this list.
     */
    val tags = mutableListOf<String>()
    val interceptors: List<ISchemaInterceptor>? = null
    /**
     * The listener defaults to a Base instance that does nothing, so it is never null and can be
     * called without a check. The UI lifecycle listener below works the same way.
     */
    var routerOpenListener: IRouterOpenListener = IRouterOpenListener.Base()
    var uiLifecycleListener: IBulletUILifecycleListener = IBulletUILifecycleListener.Base()
    val lynxInitData: LynxInitDataWrapper? = null
    val schemaParams: Map<String, Any>? = null
    val titleBarProvider: IBulletViewProvider.IBulletTitleBarProvider? = null
    val viewService: IViewService? = null
    /**
     * An optional function that maps a Uri to a list of strings; it is null by default.
     */
    val uriConverter: ((Uri) -> ArrayList<String>)? = null
    var keepAlive: Boolean = false
}

/*
 * Callbacks for route opening: one when a URI is opened, and one that receives the URI before and
 * after conversion. Base ignores both calls.
 */
package com.bytedance.ies.bullet.service.base.router.config

import android.net.Uri

interface IRouterOpenListener {
    fun onRouterOpen(uri: Uri)

    fun onUriConverted(uri: Uri, convertedUri: Uri, isConverted: Boolean)

    open class Base : IRouterOpenListener {
        override fun onRouterOpen(uri: Uri) {}

        override fun onUriConverted(uri: Uri, convertedUri: Uri, isConverted: Boolean) {}
    }
}

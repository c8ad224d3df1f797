package com.bytedance.ies.bullet.service.base.web

/**
 * Why a web view's render process went away, as the bullet web clients see it.
 */
interface IRenderProcessGoneDetail {
    fun didCrash(): Boolean
}

package com.bytedance.ies.bullet.service.base.web

/**
 * A web view's resource error, as the bullet web clients see it.
 */
interface IWebResourceError

package com.bytedance.ies.bullet.service.base.web

/**
 * A web page's permission request, as the bullet web clients see it.
 */
interface IPermissionRequest

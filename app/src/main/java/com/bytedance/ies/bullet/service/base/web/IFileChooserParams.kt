package com.bytedance.ies.bullet.service.base.web

/**
 * A web page's file chooser request, as the bullet web clients see it.
 */
interface IFileChooserParams

/*
 * Wraps a cloud material layout as an account update listener, adding no members.
 */
package com.mimenix.gallery.ui.cloud

import com.mimenix.gallery.GalleryInjectModule

class AccountStatusListener internal constructor(private val layout: BaseCloudMaterialLayout) :
    GalleryInjectModule.AccountUpdateListener {

}

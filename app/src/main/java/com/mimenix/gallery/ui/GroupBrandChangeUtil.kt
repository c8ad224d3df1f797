package com.mimenix.gallery.ui

import androidx.lifecycle.MutableLiveData

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object GroupBrandChangeUtil {
    // Hotfix redirect; when set, calls may be served by a patch.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Starts with no value, so observers receive nothing until a string is posted.
     */
    val brandLiveData = MutableLiveData<String>()

    init {
        changeQuickRedirect?.let { PatchProxy.a(this, it, false, 165280) }
    }
}

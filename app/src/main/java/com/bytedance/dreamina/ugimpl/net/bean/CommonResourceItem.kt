/*
 * One resource entry from a response. It pairs a key with material JSON that is decoded on demand
 * through the shared gson instance.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.bytedance.dreamina.ugapi.bean.InviteFissionResourceMaterial
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.core.ext.gson

/**
 * Because material is private, Kotlin generates no getter for it. That leaves getMaterial free to
 * return the parsed object instead of the stored string.
 */
data class CommonResourceItem(
    @SerializedName("resource_key")
    var resourceKey: String,
    @SerializedName("material")
    private var material: String
) {
    // The material is kept as raw JSON and parsed on each access
    fun getMaterial(): InviteFissionResourceMaterial =
        gson.fromJson(material, InviteFissionResourceMaterial::class.java)

    companion object {
        @JvmStatic
        lateinit var changeQuickRedirect: ChangeQuickRedirect

    }

}

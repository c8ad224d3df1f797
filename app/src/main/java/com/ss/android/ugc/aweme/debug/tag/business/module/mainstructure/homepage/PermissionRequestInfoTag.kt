/*
 * Declares a HomepageTag subclass whose description and owner getters return constant strings;
 * everything else comes from its parents.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.homepage

class PermissionRequestInfoTag : HomepageTag(){
    override val description: String
        get() = "首页权限请求位置 Toast 开关"
    override val owner: String get() = "owner.e@tags.example"
}

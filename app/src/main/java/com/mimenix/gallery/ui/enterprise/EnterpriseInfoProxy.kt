/*
 * Enterprise record whose string fields default to empty, with default member and switch configs
 * nested.
 */
package com.mimenix.gallery.ui.enterprise

data class EnterpriseInfoProxy(
    val enterprise_id: String = "",
    val bind_code: String = "",
    val name: String = "",
    val logo: String = "",
    val middle_page_url: String = "",
    val member_info: MemberInfoProxy = MemberInfoProxy(),
    val switch_config: SwitchConfigProxy = SwitchConfigProxy(),
    val bind_form: Int = 0
) {
    /**
     * True only when bind_form is 1, so the default 0 reads as not bound.
     */
    fun isBound(): Boolean { return bind_form == 1 }
}

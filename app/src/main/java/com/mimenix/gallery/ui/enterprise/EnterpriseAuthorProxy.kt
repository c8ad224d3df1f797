/*
 * Author record with a default on every field.
 */
package com.mimenix.gallery.ui.enterprise

data class EnterpriseAuthorProxy(
    val avatar: String = "",
    val name: String = "",
    val source: Long = 0L,
    val id: String = "",
) {
    companion object{
        /**
         * EMPTY is one shared all-default instance, statically reachable from Java.
         */
        @JvmStatic
        val EMPTY = EnterpriseAuthorProxy()
    }
}

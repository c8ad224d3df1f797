/*
 * Declares a setter that records a copied link, with the timestamp defaulting to null.
 */
package com.mimenix.ug_base.api

interface IReflowModuleAPI {
    fun setLastCopyLink(link: String?, timestamp: Long? = null)
}

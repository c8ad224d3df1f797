/*
 * Declares a final NationalTaskTag subclass whose getters return fixed description and owner
 * strings, so every read gives the same text.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.commerce.nationaltask

class CommerceMaterialMonitorTag : NationalTaskTag() {

    override val description get(): String = "CommerceMaterialMonitor Debug 模式"

    override val owner get(): String = "owner.a@company.example"

}

/*
 * Holds the credit panel settings that Gson fills from JSON: two lists and two link strings, each
 * tied by @SerializedName to its JSON name. Only subscribeLink can be read from outside, and only
 * this class can set it. create and createDefault each return a new instance with empty lists and
 * empty strings. Equality, hashing and the text form all cover the same four fields.
 */
package com.bytedance.dreamina.settings.business

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class CreditPanelConfig : IConfig<CreditPanelConfig> {
    @SerializedName("normal_edit")
    private var normalList: List<Any>? = listOf()

    @SerializedName("lynx_entry")
    private var lynxList: List<Any>? = listOf()

    @SerializedName("subscription_link")
    var subscribeLink: String? = ""
        private set

    @SerializedName("commerce_comp_popup_link")
    private var chargePointLink: String? = ""

    /**
     * Gson uses this no-argument constructor, so fields missing from the JSON keep their empty
     * defaults. A bare CreditPanelConfig() call picks this constructor over the one with
     * all-default parameters.
     */
    constructor() {}
    constructor(
        normalList: List<Any>? = emptyList(),
        lynxList: List<Any>? = emptyList(),
        subscribeLink: String? = "",
        chargePointLink: String? = ""
    ) {
        this.normalList = normalList
        this.lynxList = lynxList
        this.subscribeLink = subscribeLink
        this.chargePointLink = chargePointLink
    }

    override fun create(): CreditPanelConfig {
        return createDefault()
    }

    fun createDefault(): CreditPanelConfig {
        return CreditPanelConfig()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditPanelConfig) return false

        if (normalList != other.normalList) return false
        if (lynxList != other.lynxList) return false
        if (subscribeLink != other.subscribeLink) return false
        if (chargePointLink != other.chargePointLink) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an instance with all four fields null hashes to 0.
        var result = normalList?.hashCode() ?: 0
        result = 31 * result + (lynxList?.hashCode() ?: 0)
        result = 31 * result + (subscribeLink?.hashCode() ?: 0)
        result = 31 * result + (chargePointLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreditPanelConfig(normalList=$normalList, lynxList=$lynxList, subscribeLink=$subscribeLink, chargePointLink=$chargePointLink)"
    }
}

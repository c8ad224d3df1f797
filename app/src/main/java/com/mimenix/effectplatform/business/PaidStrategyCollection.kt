/*
 * Chooses one PaidStrategyInfo from the deserialized list using a fixed priority. Each selector
 * first returns any entry whose paid mode is free or limited-time free. Otherwise it looks for a
 * subscribe entry with a specific package name from the SubscribePackage extensions. If nothing
 * matches, it builds a free strategy with id 0. Matching follows list order and uses exact,
 * case-sensitive string equality.
 */
package com.mimenix.effectplatform.business

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 付费策略表
 * 每一个收费模式下有返回的一个List<PaidStrategyInfo>集合供选择
 *
 * */
data class PaidStrategyCollection(
    @SerializedName("paid_strategy_list")
    val paidStrategyList: List<PaidStrategyInfo> = listOf(),
) : Serializable {
    /**
     * Priority is free, then the Svip subscription, then Pro; e.g. a list holding subscribe/Pro
     * then subscribe/Svip yields the Svip entry.
     */
    fun getPaidStrategy(): PaidStrategyInfo {
        val freeParadigmItem = paidStrategyList.find {
            it.paidMode == "free" || it.paidMode == "limited_time_free"
        }
        if (freeParadigmItem != null) {
            return freeParadigmItem
        }
        val proParadigmItem = paidStrategyList.find { it.paidMode == "subscribe" && it.subscribePackage ==
            PaidStrategyInfo.SubscribePackage.getSvipSubscribeName() }
        if (proParadigmItem != null) {
            return proParadigmItem
        }
        val svipParadigmItem = paidStrategyList.find { it.paidMode == "subscribe" && it.subscribePackage ==
            PaidStrategyInfo.SubscribePackage.getProSubscribeName() }
        if(svipParadigmItem != null) {
            return svipParadigmItem
        }
        // With no match, e.g. an empty list, the result is a new free strategy with id 0, never
        // null.
        return PaidStrategyInfo(0, "free")
    }

    fun getProPaidStrategy(): PaidStrategyInfo {
        val freeParadigmItem = paidStrategyList.find {
            it.paidMode == "free" || it.paidMode == "limited_time_free"
        }
        if (freeParadigmItem != null) {
            return freeParadigmItem
        }
        // Accepts either the Pro name or its alias.
        val proParadigmItem = paidStrategyList.find { it.paidMode == "subscribe" && (it.subscribePackage ==
            PaidStrategyInfo.SubscribePackage.getProSubscribeName() || it.subscribePackage ==
            PaidStrategyInfo.SubscribePackage.getProSubscribeAlias()) }
        if (proParadigmItem != null) {
            return proParadigmItem
        }
        return PaidStrategyInfo(0, "free")
    }

    fun getSvipPaidStrategy(): PaidStrategyInfo {
        val freeParadigmItem = paidStrategyList.find {
            it.paidMode == "free" || it.paidMode == "limited_time_free"
        }
        if (freeParadigmItem != null) {
            return freeParadigmItem
        }
        val svipParadigmItem = paidStrategyList.find { it.paidMode == "subscribe" && it.subscribePackage ==
            PaidStrategyInfo.SubscribePackage.getSvipSubscribeName()
        }
        if (svipParadigmItem != null) {
            return svipParadigmItem
        }
        return PaidStrategyInfo(0, "free")
    }

    companion object {
        /**
         * Shared instance with an empty list, so every selector on it returns the id-0 free
         * fallback.
         */
        val emptyObject = PaidStrategyCollection()
    }
}

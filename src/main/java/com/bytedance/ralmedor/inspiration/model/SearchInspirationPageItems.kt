/*
 * Extracts the inspiration items from a search page result, giving an empty list when the result
 * failed or any nested value is null.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

object SearchInspirationPageItems : (kotlin.Result<InspirationSearchPage>) -> kotlin.collections.List<InspirationItem> {
    override operator fun invoke(value: kotlin.Result<InspirationSearchPage>): kotlin.collections.List<InspirationItem> {
        return value.getOrNull()?.response?.data?.inspirationList.orEmpty()
    }
}

/*
 * Wraps a code string, a QuerySignInfo payload and a nullable error bean, with non-null defaults
 * for code and data.
 */
package com.android.ttcjpaysdk.integrated.counter.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import java.io.Serializable

class QuerySignInfoResp(
    @JvmField var code: String = "",
    @JvmField var data: QuerySignInfo = QuerySignInfo(),
    @JvmField var error: CounterTradeErrorBean? = CounterTradeErrorBean()
) : CJPayObject, Serializable

package com.android.ttcjpaysdk.integrated.counter.data

import com.android.ttcjpaysdk.base.json.CJPayObject
import java.io.Serializable

/**
 * One row of the counter's list of payment methods, as the cashier answer gives it. The adapter
 * proxies keep and hand on the list; the rows' fields come with the view holders that read them.
 */
class PaymentMethodInfo : CJPayObject, Serializable

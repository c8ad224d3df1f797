package com.mimenix.draft.data.template

/**
 * Where the user stands on paying for a template: free, already paid, on discount, to pay, or unknown.
 */
enum class PayStatus {
    FREE,
    PAID,
    DISCOUNT,
    PAY,
    INVALID
}

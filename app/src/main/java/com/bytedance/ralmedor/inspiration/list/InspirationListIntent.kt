/*
 * The actions a list screen can send, each a singleton object with no payload, which suits
 * exhaustive when matching.
 */
package com.bytedance.ralmedor.inspiration.list

sealed class InspirationListIntent {
    object LoadFirst : InspirationListIntent()
    object LoadMore : InspirationListIntent()
    object Refresh : InspirationListIntent()
    object Reload : InspirationListIntent()
    object RetryFirst : InspirationListIntent()
    object RetryPaging : InspirationListIntent()
}

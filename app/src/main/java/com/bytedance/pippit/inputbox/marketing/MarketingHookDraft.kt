/*
 * Hook selection handed to the draft store, made of an identifier and a display name.
 */
package com.bytedance.pippit.inputbox.marketing

data class MarketingHookDraft(val hookId: String, val displayName: String)

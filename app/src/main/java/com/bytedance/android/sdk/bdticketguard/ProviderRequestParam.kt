/*
 * Target host and path plus three flags: reeOnly, needEncrypt and useHMAC.
 */
package com.bytedance.android.sdk.bdticketguard

class ProviderRequestParam(
    host: String,
    path: String,
    val reeOnly: Boolean,
    val needEncrypt: Boolean,
    val useHMAC: Boolean
) :
    RequestParam(host, path)

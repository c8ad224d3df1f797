/*
 * Four app variants, with ordinals running from CN = 0 to BOE = 3.
 */
package com.ss.android.anywheredoor_api.constant

enum class AppType {
    CN,
    US,
    SG,
    BOE
}

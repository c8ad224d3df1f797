/*
 * Namespaces for event, parameter and value constants; all three are empty.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.constant

internal object MobConstants {

    object Event {


    }

    object PARAM {
    }

    object VALUE {
    }
}

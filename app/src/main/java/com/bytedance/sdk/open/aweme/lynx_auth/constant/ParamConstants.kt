/*
 * Namespace for Lynx parameter constants; the nested object holds none.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.constant

object ParamConstants {
    object LynxParam {
    }
}

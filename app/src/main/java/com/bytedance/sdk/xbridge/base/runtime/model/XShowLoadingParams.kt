/*
 * Holds one nullable message string as parameters for showing loading.
 */
package com.bytedance.sdk.xbridge.base.runtime.model

class XShowLoadingParams {
    public var message: String? = null

}

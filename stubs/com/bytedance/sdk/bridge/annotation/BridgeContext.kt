// Stand-in for the bridge SDK's @BridgeContext (com.bytedance.sdk.bridge.annotation): marks the
// parameter that receives the call's IBridgeContext.
package com.bytedance.sdk.bridge.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class BridgeContext

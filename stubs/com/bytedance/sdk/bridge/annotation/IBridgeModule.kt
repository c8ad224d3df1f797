// Stand-in for the bridge SDK's IBridgeModule (com.bytedance.sdk.bridge.annotation): the marker of a
// class whose @BridgeMethod methods are registered as bridge handlers.
package com.bytedance.sdk.bridge.annotation

interface IBridgeModule

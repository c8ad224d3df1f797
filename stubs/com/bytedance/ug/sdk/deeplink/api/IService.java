// Stand-in for the deep-link (zlink) SDK's IService (com.bytedance.ug.sdk.deeplink.api), which no registry
// serves: the marker every handler registered with ZlinkApi implements.
package com.bytedance.ug.sdk.deeplink.api;

public interface IService {
}

package com.bytedance.sdk.open.tiktok;

/**
 * 接口标记类
 */
public interface ApiEventMarker {
}

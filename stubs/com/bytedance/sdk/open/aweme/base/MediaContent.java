// Stands in for the Douyin open SDK's share content (not served by any registry): the media shared.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public MediaObject mMediaObject;
}

// Stand-in for the Douyin open SDK's hashtag marker (com.bytedance.sdk.open.aweme.base.openentity),
// which no registry serves: one hashtag attached to a share title.
package com.bytedance.sdk.open.aweme.base.openentity;

public class HashtagTitleMarker {
    public String name;
}

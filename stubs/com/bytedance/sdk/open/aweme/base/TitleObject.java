// Stand-in for the Douyin open SDK's share title (com.bytedance.sdk.open.aweme.base), which no
// registry serves: the title text and the hashtag markers published with it.
package com.bytedance.sdk.open.aweme.base;

import com.bytedance.sdk.open.aweme.base.openentity.HashtagTitleMarker;
import java.util.ArrayList;
import java.util.List;

public class TitleObject {
    public String title;
    public final List<HashtagTitleMarker> markers = new ArrayList<>();

    public void addMarker(HashtagTitleMarker marker) {
        markers.add(marker);
    }
}

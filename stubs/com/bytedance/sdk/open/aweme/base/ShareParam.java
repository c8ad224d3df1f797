// Stands in for the Douyin open SDK's share options (not served by any registry): the title and
// topics a share is published with.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ShareParam {
    public String title;
    public ArrayList<String> hashTags = new ArrayList<>();
    /** The title with its hashtag markers, as the newer share API sends it. */
    public TitleObject titleObject;
}

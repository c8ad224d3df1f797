// Stands in for the Douyin open SDK's shared mixed images and videos (not served by any registry).
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class MixObject extends MediaObject {
    public ArrayList<String> mMediaPaths;
}

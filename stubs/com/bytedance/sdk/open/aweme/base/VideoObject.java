// Stands in for the Douyin open SDK's shared videos (not served by any registry): their local paths.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class VideoObject extends MediaObject {
    public ArrayList<String> mVideoPaths;
}

// Stands in for the Douyin open SDK's shared images (not served by any registry): their local paths.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject extends MediaObject {
    public ArrayList<String> mImagePaths;
}

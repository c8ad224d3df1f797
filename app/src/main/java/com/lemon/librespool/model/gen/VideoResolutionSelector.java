/*
 * Abstract callback that implementations override to turn a string key, a VideoResourceType and a
 * map of VideoResourceInfo entries keyed by string into a single string result.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.HashMap;

public abstract class VideoResolutionSelector {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public abstract String select(String key, VideoResourceType videoResourceType, HashMap<String, VideoResourceInfo> resources);

    public VideoResolutionSelector() {
        ChangeQuickRedirect changeQuickRedirect = VideoResolutionSelector.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130642).a) {
        }
    }
}

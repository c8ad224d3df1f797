// Stand-in for the hot-fix SDK's patch runtime (com.bytedance.hotfix.runtime), which no registry
// serves. No patch is ever loaded here; a redirect that fails is only logged.
package com.bytedance.hotfix.runtime;

import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RobustPatch {
    private static final RobustPatch INSTANCE = new RobustPatch();

    public static RobustPatch getInstance() {
        return INSTANCE;
    }

    public void onRedirectError(ChangeQuickRedirect redirect) {
        PatchLogger.warn("RobustPatch", "redirect failed: " + redirect);
    }
}

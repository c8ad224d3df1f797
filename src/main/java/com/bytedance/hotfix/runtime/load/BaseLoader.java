/*
 * Common base for patch loaders, holding the shared patch configuration; the type parameter fixes
 * the patch kind.
 */
package com.bytedance.hotfix.runtime.load;

import com.bytedance.hotfix.runtime.PatchConfiguration;
import com.bytedance.hotfix.runtime.patch.BasePatch;

public abstract class BaseLoader<T extends BasePatch> {
    protected PatchConfiguration configuration;

    public BaseLoader(PatchConfiguration configuration) {
        this.configuration = configuration;
    }

}

/*
 * Subclass of Material that answers getNodeName from MaterialAiTranslateModuleJNI unless
 * aiTranslateQuickRedirect yields a result first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialAiTranslate extends Material {
    public static ChangeQuickRedirect aiTranslateQuickRedirect;
    private transient long aiTranslateHandle;

    @Override
    public String getNodeName() {
        if (aiTranslateQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, aiTranslateQuickRedirect, false, 230975);
            if (result.a) {
                return (String) result.b;
            }
        }
        return MaterialAiTranslateModuleJNI.MaterialAiTranslate_getNodeName(this.aiTranslateHandle, this);
    }

    /**
     * Builds on a zero pointer without ownership, so the base Material registers no cleaner and
     * frees nothing.
     */
    protected MaterialAiTranslate() {
        super(0, false);
    }
}

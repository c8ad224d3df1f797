/*
 * Declares native create, delete and smart-pointer upcast entry points for the video clip flow
 * parameters object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowClipVideoParamModuleJNI {
       public static ChangeQuickRedirect patchRedirect;

    public ClipflowClipVideoParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 202290);
        }
    }

    /**
     * Converts the object's address at j into its base-type address, for passing to a base-class
     * wrapper.
     */
    public final static native long ClipVideoClipFlowParams_SWIGSmartPtrUpcast(long j);

    public final static native void delete_ClipVideoClipFlowParams(long j);

    public final static native long new_ClipVideoClipFlowParams();
}

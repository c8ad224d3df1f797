/*
 * Exposes a native image-interpretation node's name through a JNI getter that receives the stored
 * pointer along with the Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImageInterpretation extends Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient long cPtr;

    @Override
    public String getNodeName() {
        // When redirected and the result's flag a is true, the result's b field is returned, cast
        // to String, without calling native code.
        if (patchRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, patchRedirect, false, 223375);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        return ImageInterpretationModuleJNI.ImageInterpretation_getNodeName(this.cPtr, this);
    }

    protected ImageInterpretation() {
        // Passes a 0 pointer without ownership up to Node.
        super(0, false);
    }
}

/*
 * Runs a native routine that splits a Draft using a script string and a param string, and wraps
 * the resulting native handle in an owning AdDraftDivideResult.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdDraftConsumer {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static AdDraftDivideResult divideDraft(Draft draft, String script, String param) {
        ChangeQuickRedirect changeQuickRedirect = AdDraftConsumer.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // If the redirect hook handles the call, its value is returned in place of the native
            // result.
            PatchProxyResult dispatch = PatchProxy.a(draft, script, param, null, changeQuickRedirect, true, 183515);
            if (dispatch.a) {
                return (AdDraftDivideResult) dispatch.b;
            }
        }
        // The Draft's handle is passed together with the Draft object, matching the binding's
        // (pointer, wrapper) convention.
        long resultPtr = AdDraftManagerModuleJNI.AdDraftConsumer_divideDraftWithMMLScript(Draft.getCPtr(draft), draft, script, param);
        // A zero handle means there is no result, so the caller gets null and must check for it.
        if (resultPtr == 0) {
            return null;
        }
        return new AdDraftDivideResult(resultPtr, true);
    }
}

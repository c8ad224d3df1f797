/*
 * Converts an AIGC gameplay type enum to its string form by passing the enum's swigValue() to a
 * native method.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftEnumTransfer {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String convertAIGCTypeToString(LVVEGameplayAIGCType type) {
        ChangeQuickRedirect changeQuickRedirect = DraftEnumTransfer.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(type, null, changeQuickRedirect, true, 208860);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // A null type throws NullPointerException here unless the patch redirect returns first.
        return DraftEnumTransferModuleJNI.DraftEnumTransfer_transferLVVEGameplayAIGCTypeToString(type.swigValue());
    }
}

/*
 * Declares native entry points for RichTextCommand objects and loads the middle-bridge library
 * when the class is initialised. The getters return an int, four doubles and a String from a
 * command given by pointer, and further calls cover restoreByDiff, the upcast, the node name and
 * deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RichTextCommandModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public RichTextCommandModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248609);
            if (result.a) {
                return;
            }
        }

    }

    /**
     * Each call takes the raw pointer along with the Java object, and passing the object keeps it
     * reachable for the length of the native call.
     */
    public static final native int RichTextCommand_getIOpCode(long cPtr, RichTextCommand command);

    public static final native double RichTextCommand_getIParam1(long cPtr, RichTextCommand command);

    public static final native double RichTextCommand_getIParam2(long cPtr, RichTextCommand command);

    public static final native double RichTextCommand_getIParam3(long cPtr, RichTextCommand command);

    public static final native double RichTextCommand_getIParam4(long cPtr, RichTextCommand command);

    public static final native String RichTextCommand_getIParam5(long cPtr, RichTextCommand command);

    public static final native long RichTextCommand_SWIGSmartPtrUpcast(long cPtr);

    public static final native void RichTextCommand_restoreByDiff(long cPtr, RichTextCommand command, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native String RichTextCommand_getNodeName(long cPtr, RichTextCommand command);

    public static final native void delete_RichTextCommand(long cPtr);

    static {
        // A load failure is caught and dropped here, so it shows up later as UnsatisfiedLinkError
        // on the first native call. Loading is skipped when the redirect hook reports a handled
        // result.
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 248608).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}

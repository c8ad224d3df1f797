/*
 * Declares the static native entry points for the UserDeleteAiBeats node and loads the native
 * library they bind to. Each method takes a raw native address followed by the Java wrapper
 * object. The static initializer runs once, when the class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UserDeleteAiBeatsModuleJNI {
    public final static native long UserDeleteAiBeats_getBeat0(long jarg1, UserDeleteAiBeats jarg1_);

    public final static native long UserDeleteAiBeats_getBeat1(long jarg1, UserDeleteAiBeats jarg1_);

    public final static native long UserDeleteAiBeats_getBeat2(long jarg1, UserDeleteAiBeats jarg1_);

    public final static native long UserDeleteAiBeats_getBeat3(long jarg1, UserDeleteAiBeats jarg1_);

    public final static native long UserDeleteAiBeats_getBeat4(long jarg1, UserDeleteAiBeats jarg1_);

    public final static native long UserDeleteAiBeats_getMelody0(long jarg1, UserDeleteAiBeats jarg1_);

    public final static native String UserDeleteAiBeats_getNodeName(long jarg1, UserDeleteAiBeats jarg1_);

    /**
     * Takes the node's address and wrapper, followed by six further native addresses.
     */
    public final static native void UserDeleteAiBeats_restoreByDiff(long jarg1, UserDeleteAiBeats jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public final static native void delete_UserDeleteAiBeats(long jarg1);

    public final static native long UserDeleteAiBeats_SWIGSmartPtrUpcast(long jarg1);

    public static ChangeQuickRedirect quickRedirect;

    public UserDeleteAiBeatsModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 275180);
        }
    }

    static {
        // The library is loaded unless a redirect is installed and reports that it handled
        // initialization.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 275179).a) {
            try {
                // A load failure is caught and ignored, so the class still initializes; in that
                // case, calling any native method here throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

}

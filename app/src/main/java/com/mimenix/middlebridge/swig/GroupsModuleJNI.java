/*
 * Declares native calls for a Groups node: fetching its group collection as a long pointer,
 * reading its node name, resetting its dirty state, restoring it from a diff, upcasting and
 * deleting. Every accessor pairs the raw pointer with the Java wrapper, and the static initializer
 * loads middle-bridge before any of them can resolve.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GroupsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long Groups_SWIGSmartPtrUpcast(long cPtr);

    public static final native long Groups_getGroups(long cPtr, Groups groups);

    public static final native String Groups_getNodeName(long cPtr, Groups groups);

    public static final native void Groups_resetIsDirty(long cPtr, Groups groups);

    /**
     * The last six arguments are plain longs with no Java-side types, so the caller must match the
     * native order exactly.
     */
    public static final native void Groups_restoreByDiff(long cPtr, Groups groups, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    public static final native void delete_Groups(long cPtr);

    static {
        // Runs when the class initializes; a failed load is caught and ignored, and later native
        // calls then fail on their own.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222046).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GroupsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GroupsModuleJNI.changeQuickRedirect;
        // Instances carry no state, since every member is static.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222047).a) {
        }
    }
}

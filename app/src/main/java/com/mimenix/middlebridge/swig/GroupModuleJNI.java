/*
 * Declares the native calls behind a Group node: getters for its identifying and display fields,
 * calls that reset its dirty state or restore it from a diff, plus upcast and delete. Members and
 * the material draft come back as long pointers, while names and ids arrive as Java strings. Every
 * call pairs the raw pointer with its Java wrapper. The static initializer loads middle-bridge,
 * and registerCleaner attaches a release runnable to a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GroupModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long Group_SWIGSmartPtrUpcast(long cPtr);

    public static final native int Group_getGroupIndex(long cPtr, Group group);

    public static final native String Group_getGroupMainId(long cPtr, Group group);

    public static final native long Group_getGroupMembers(long cPtr, Group group);

    public static final native boolean Group_getIsExpand(long cPtr, Group group);

    public static final native long Group_getMaterialDraft(long cPtr, Group group);

    public static final native String Group_getName(long cPtr, Group group);

    public static final native String Group_getNodeName(long cPtr, Group group);

    public static final native void Group_resetIsDirty(long cPtr, Group group);

    /**
     * The six extra arguments are untyped longs, so nothing on the Java side checks their order or
     * meaning.
     */
    public static final native void Group_restoreByDiff(long cPtr, Group group, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7);

    public static final native void delete_Group(long cPtr);

    static {
        // The library load is tried on first use of the class, and an UnsatisfiedLinkError is
        // dropped.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222030).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GroupModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GroupModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222031).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GroupModuleJNI.changeQuickRedirect;
        // Cleaner.create is skipped only when the redirect check reports true.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222029).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

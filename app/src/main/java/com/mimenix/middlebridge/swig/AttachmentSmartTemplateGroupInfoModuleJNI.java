/*
 * Gives Java code the native functions of the middle-bridge library for a smart template group
 * info node: create, get and set the subtitle, description, group id, shot infos and id, compare,
 * restore from a diff, reset its dirty state, convert to and from JSON, and delete. Each function
 * finds its node by a raw native address, and most also take the Java wrapper so it stays
 * reachable during the call. Class initialization loads the library. registerCleaner ties native
 * deletion to a wrapper's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSmartTemplateGroupInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Returns the base Node address of the object; the wrapper passes it to the Node constructor.
     */
    public static final native long AttachmentSmartTemplateGroupInfo_SWIGSmartPtrUpcast(long jarg1);

    /**
     * The shot infos come back as a raw native address, not as a Java object; setShotInfos takes
     * the address together with its VectorOfAttachmentSmartTemplateShotInfo wrapper.
     */
    public static final native long AttachmentSmartTemplateGroupInfo_getShotInfos(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_);

    public static final native String AttachmentSmartTemplateGroupInfo_getNodeName(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_);

    public static final native String AttachmentSmartTemplateGroupInfo_getSubtitle(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_);

    /**
     * Cleaner.create invokes the runnable after obj is phantom-reachable; a runnable that
     * references obj would keep it alive indefinitely.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 195313).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native boolean AttachmentSmartTemplateGroupInfo_isEqual(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_, long jarg2, Node jarg2_);

    /**
     * restoreByDiff takes the target plus six native addresses; isEqual takes any Node by address
     * and wrapper.
     */
    public static final native void AttachmentSmartTemplateGroupInfo_restoreByDiff(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

    public static final native void AttachmentSmartTemplateGroupInfo_setId(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_, String jarg2);

    public static final native void AttachmentSmartTemplateGroupInfo_setSubtitle(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_, String jarg2);

    public static final native void from_json__SWIG_3(String jarg1, long jarg2, AttachmentSmartTemplateGroupInfo jarg2_);

    public static final native String AttachmentSmartTemplateGroupInfo_getDescription(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_);

    public static final native void AttachmentSmartTemplateGroupInfo_resetIsDirty(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_);

    /**
     * Frees the object at the address; AttachmentSmartTemplateGroupInfo reaches it through its
     * cleaner only for owned addresses.
     */
    public static final native void delete_AttachmentSmartTemplateGroupInfo(long jarg1);

    /**
     * The constructor overloads go from a string and two flags down to no arguments, and each
     * returns a new native address that a wrapper should own.
     */
    public static final native long new_AttachmentSmartTemplateGroupInfo__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

    public static final native long new_AttachmentSmartTemplateGroupInfo__SWIG_2(boolean jarg1);

    public static final native void to_json__SWIG_2(long jarg1, long jarg2, AttachmentSmartTemplateGroupInfo jarg2_);

    static {
        // A load failure is caught and dropped, so it shows up as an UnsatisfiedLinkError on the
        // first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 195314).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentSmartTemplateGroupInfoModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 195315).a) {
            return;
        }
    }

    public static final native void AttachmentSmartTemplateGroupInfo_setDescription(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_, String jarg2);

    /**
     * The group id crosses the boundary as a long in both setGroupId and getGroupId.
     */
    public static final native void AttachmentSmartTemplateGroupInfo_setGroupId(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_, long jarg2);

    public static final native void AttachmentSmartTemplateGroupInfo_setShotInfos(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_, long jarg2, VectorOfAttachmentSmartTemplateShotInfo jarg2_);

    public static final native void from_json__SWIG_2(long jarg1, long jarg2, AttachmentSmartTemplateGroupInfo jarg2_);

    public static final native long AttachmentSmartTemplateGroupInfo_getGroupId(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_);

    public static final native long new_AttachmentSmartTemplateGroupInfo__SWIG_1(String jarg1, boolean jarg2);

    public static final native long new_AttachmentSmartTemplateGroupInfo__SWIG_3();

    /**
     * One to_json overload returns a String; the other writes into a native object given by its
     * address.
     */
    public static final native String to_json__SWIG_3(long jarg1, AttachmentSmartTemplateGroupInfo jarg1_);
}

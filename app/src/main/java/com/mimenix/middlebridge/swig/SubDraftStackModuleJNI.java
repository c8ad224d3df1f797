/*
 * Declares the native calls on a sub-draft stack object in the middle-bridge library: reading its
 * node name, the id of the sub-draft being edited and the segment id stack, restoring from a diff,
 * upcasting and deleting. The static block loads the library on class initialisation and ignores a
 * failure, so a missing library shows up at the first native call. This module has no allocator
 * and no cleaner registration.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubDraftStackModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 263012).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long SubDraftStack_SWIGSmartPtrUpcast(long cPtr);

    public static final native String SubDraftStack_getCurEditSubDraftId(long cPtr, SubDraftStack subDraftStack);

    public static final native String SubDraftStack_getNodeName(long cPtr, SubDraftStack subDraftStack);

    /**
     * Returns the segment id stack as a raw native pointer (long), not a Java object.
     */
    public static final native long SubDraftStack_getSegmentIdStack(long cPtr, SubDraftStack subDraftStack);

    /**
     * Takes the stack's pointer and Java wrapper plus six further native pointers.
     */
    public static final native void SubDraftStack_restoreByDiff(long cPtr, SubDraftStack subDraftStack, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_SubDraftStack(long cPtr);

    public SubDraftStackModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 263013).a) {
        }
    }
}

/*
 * Holds the static native functions used by the paragraph vector wrapper, and loads their native
 * library during class initialisation. It also provides registerCleaner, which attaches a cleanup
 * Runnable to a wrapper. Functions acting on an existing vector receive its raw address and the
 * Java wrapper. Element-taking functions also receive the element's address and object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptParagraphModuleJNI {
    /**
     * Patch hook. When set and it handles the call, library loading in the static initializer and
     * Cleaner registration are both skipped.
     */
    public static ChangeQuickRedirect redirect;

    static {
        // Load failures are caught and ignored, so a missing library appears only as
        // UnsatisfiedLinkError on the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 278516).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentScriptParagraphModuleJNI() {
        if (!(redirect == null || !PatchProxy.a(this, redirect, false, 278517).a)) {
        }
    }

    /**
     * Cleaner.create schedules runnable to run once, after obj becomes phantom reachable. The
     * runnable must therefore hold no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 278515).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long VectorOfAttachmentScriptParagraph_capacity(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph);

    public static final native void VectorOfAttachmentScriptParagraph_clear(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph);

    public static final native void VectorOfAttachmentScriptParagraph_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph, long elementPtr, AttachmentScriptParagraph attachmentScriptParagraph);

    public static final native void VectorOfAttachmentScriptParagraph_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph, int i, long elementPtr, AttachmentScriptParagraph attachmentScriptParagraph);

    /**
     * doGet, doRemove and doSet return an element address. The wrapper treats zero as no element
     * and returns null.
     */
    public static final native long VectorOfAttachmentScriptParagraph_doGet(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph, int i);

    public static final native long VectorOfAttachmentScriptParagraph_doRemove(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph, int i);

    public static final native void VectorOfAttachmentScriptParagraph_doRemoveRange(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentScriptParagraph_doSet(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph, int i, long elementPtr, AttachmentScriptParagraph attachmentScriptParagraph);

    public static final native int VectorOfAttachmentScriptParagraph_doSize(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph);

    public static final native boolean VectorOfAttachmentScriptParagraph_isEmpty(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph);

    public static final native void VectorOfAttachmentScriptParagraph_reserve(long vectorPtr, VectorOfAttachmentScriptParagraph vectorOfAttachmentScriptParagraph, long count);

    /**
     * Deletes the vector at vectorPtr. The cleanup Runnable zeroes its stored address after
     * calling this, so each address reaches this call once.
     */
    public static final native void delete_VectorOfAttachmentScriptParagraph(long vectorPtr);

    /**
     * Allocates a native vector and returns its address, which the no-argument wrapper constructor
     * adopts as owner.
     */
    public static final native long new_VectorOfAttachmentScriptParagraph();
}

/*
 * Declares the native operations behind a C++-side vector of AttachmentSmartTemplateGroupInfo
 * elements and loads the middle-bridge library they link against. Every vector operation takes the
 * vector's native pointer together with its Java wrapper. Element operations also pass the
 * element's pointer and its wrapper, and positional ones add an int index. new_ hands back a fresh
 * native pointer and delete_ frees one, so a caller pairs them, with registerCleaner as the hook
 * for running the deletion later. The non-native members each consult patchRedirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentSmartTemplateGroupInfoModuleJNI {
    /**
     * Redirect hook checked at the start of every non-native member; while it stays null, each
     * member just runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAttachmentSmartTemplateGroupInfo_capacity(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo);

    public static final native void VectorOfAttachmentSmartTemplateGroupInfo_clear(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo);

    public static final native void VectorOfAttachmentSmartTemplateGroupInfo_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo, long itemPtr, AttachmentSmartTemplateGroupInfo attachmentSmartTemplateGroupInfo);

    public static final native void VectorOfAttachmentSmartTemplateGroupInfo_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo, int index, long itemPtr, AttachmentSmartTemplateGroupInfo attachmentSmartTemplateGroupInfo);

    /**
     * Hands back the element as a raw native pointer in a long rather than as a Java object, so
     * turning it into a wrapper is the caller's job.
     */
    public static final native long VectorOfAttachmentSmartTemplateGroupInfo_doGet(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo, int index);

    public static final native long VectorOfAttachmentSmartTemplateGroupInfo_doRemove(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo, int index);

    public static final native void VectorOfAttachmentSmartTemplateGroupInfo_doRemoveRange(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentSmartTemplateGroupInfo_doSet(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo, int index, long itemPtr, AttachmentSmartTemplateGroupInfo attachmentSmartTemplateGroupInfo);

    public static final native int VectorOfAttachmentSmartTemplateGroupInfo_doSize(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo);

    public static final native boolean VectorOfAttachmentSmartTemplateGroupInfo_isEmpty(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo);

    public static final native void VectorOfAttachmentSmartTemplateGroupInfo_reserve(long vectorPtr, VectorOfAttachmentSmartTemplateGroupInfo vectorOfAttachmentSmartTemplateGroupInfo, long capacity);

    public static final native void delete_VectorOfAttachmentSmartTemplateGroupInfo(long vectorPtr);

    /**
     * Yields the address of a newly allocated native vector; whoever keeps it must later pass it
     * to delete_ exactly once.
     */
    public static final native long new_VectorOfAttachmentSmartTemplateGroupInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The body runs when no redirect is set, or when the dispatch's a flag is false because
        // the redirect did not take the call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278740).a) {
            try {
                // Runs once, at class initialization, before any native method here can be linked.
                // A load failure is caught and dropped, so initialization still completes, but any
                // native method called afterwards throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentSmartTemplateGroupInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 278741);
        }
    }

    /**
     * Attaches the runnable to obj through sun.misc.Cleaner, which invokes it once obj becomes
     * phantom reachable. The runnable must not hold obj, or obj stays reachable and the cleanup
     * never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 278739).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

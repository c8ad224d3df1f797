/*
 * Declares the native entry points for a native vector of AttachmentScriptVideoSentence elements
 * and loads the middle-bridge library before any of them can run. Each operation takes the raw
 * vector pointer plus its Java wrapper, and element operations also take the element's pointer and
 * wrapper. Results that are elements come back as raw long addresses for the caller to wrap.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfAttachmentScriptVideoSentenceModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // Runs once at class initialisation. A patch that reports the static call as handled skips
        // the load. An UnsatisfiedLinkError is swallowed here, so a missing library only shows up
        // as an UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 278644).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentScriptVideoSentenceModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 278645);
        }
    }

    public static final native long VectorOfAttachmentScriptVideoSentence_capacity(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence);

    public static final native void VectorOfAttachmentScriptVideoSentence_clear(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence);

    /**
     * Appends the element at the end; the _SWIG_1 overload below takes an index and inserts there
     * instead.
     */
    public static final native void VectorOfAttachmentScriptVideoSentence_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence, long elementPtr, AttachmentScriptVideoSentence attachmentScriptVideoSentence);

    public static final native void VectorOfAttachmentScriptVideoSentence_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence, int i, long elementPtr, AttachmentScriptVideoSentence attachmentScriptVideoSentence);

    public static final native long VectorOfAttachmentScriptVideoSentence_doGet(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence, int i);

    public static final native long VectorOfAttachmentScriptVideoSentence_doRemove(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence, int i);

    /**
     * Takes a start and an end index and removes the elements between them in one native call
     * instead of one call per element.
     */
    public static final native void VectorOfAttachmentScriptVideoSentence_doRemoveRange(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentScriptVideoSentence_doSet(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence, int i, long elementPtr, AttachmentScriptVideoSentence attachmentScriptVideoSentence);

    public static final native int VectorOfAttachmentScriptVideoSentence_doSize(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence);

    public static final native boolean VectorOfAttachmentScriptVideoSentence_isEmpty(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence);

    public static final native void VectorOfAttachmentScriptVideoSentence_reserve(long vectorPtr, VectorOfAttachmentScriptVideoSentence vectorOfAttachmentScriptVideoSentence, long capacity);

    public static final native void delete_VectorOfAttachmentScriptVideoSentence(long vectorPtr);

    /**
     * Allocates an empty native vector and returns its address; whoever holds that address must
     * pass it to delete_VectorOfAttachmentScriptVideoSentence once to release it.
     */
    public static final native long new_VectorOfAttachmentScriptVideoSentence();
}

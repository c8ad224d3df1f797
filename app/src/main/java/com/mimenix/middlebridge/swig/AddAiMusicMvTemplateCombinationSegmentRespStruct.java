/*
 * Wraps a native AddAiMusicMvTemplateCombinationSegment response in a DraftRespStruct subclass and
 * ties the native memory's lifetime to the Java object. The constructor records the derived
 * pointer, passes its upcast to the base class and, when it owns the memory, registers a
 * CustomCleanupWrapper with a Cleaner. delete() frees through that wrapper before
 * DraftRespStruct.delete() runs, so the Cleaner's later run and any repeated delete() find a zero
 * pointer and do nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAiMusicMvTemplateCombinationSegmentRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Exists only for owning instances, and its pointer is what the Cleaner frees.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Cleared before freeing, so this wrapper never frees its pointer a second time.
         */
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183824);
                if (dispatch.a) {
                    return;
                }
            }
            // Runs either from the Cleaner or from delete(). Zeroing pointer at the end makes
            // whichever comes second a no-op.
            long pointer = this.pointer;
            if (pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    AddAiMusicMvTemplateCombinationSegmentRespStruct.deleteInner(pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 183823);
                if (dispatch.a) {
                    return;
                }
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Releases the native response through the delete entry point, taking the derived pointer
     * stored in the wrapper.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183831);
            if (dispatch.a) {
                return;
            }
        }
        AddAiMusicMvTemplateCombinationSegmentModuleJNI.delete_AddAiMusicMvTemplateCombinationSegmentRespStruct(cPtr);
    }

    public AddAiMusicMvTemplateCombinationSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast call runs before super(), which needs the base-struct pointer; this class
        // keeps cPtr itself for freeing.
        super(AddAiMusicMvTemplateCombinationSegmentModuleJNI.AddAiMusicMvTemplateCombinationSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183826);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // When cMemoryOwn is false no wrapper is made, so this class never frees a borrowed
        // response.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddAiMusicMvTemplateCombinationSegmentModuleJNI.registerCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public AddAiMusicMvTemplateCombinationSegmentRespStruct() {
        // Allocates a new native response and takes ownership of it.
        this(AddAiMusicMvTemplateCombinationSegmentModuleJNI.new_AddAiMusicMvTemplateCombinationSegmentRespStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183834);
            if (dispatch.a) {
                return;
            }
        }
    }

    /**
     * Repeat calls do no further freeing here: after the first call swigCPtr is 0, and only
     * super.delete() runs again.
     */
    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 183829);
            if (dispatch.a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            // If ownership was given away, the native response is left alone, but swigCPtr is
            // still zeroed below.
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }
}

/*
 * Java wrapper for a native sentence-to-words response struct. It holds the raw derived pointer,
 * while RespStruct receives the upcast one. When it owns the native memory, a CustomCleanupWrapper
 * registered with a Cleaner frees it after garbage collection, unless delete() has already run
 * that wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SentenceToWordsRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePointer;
    /**
     * Separate from any ownership flag kept by RespStruct, and cleared by delete() once the native
     * struct is freed.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrapper;

    public SentenceToWordsRespStruct() {
        this(SentenceToWordsModuleJNI.new_SentenceToWordsRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252753).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // The pointer check plus zeroing limits the native delete to one call across explicit
            // delete() and the Cleaner.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252744).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    SentenceToWordsRespStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252743).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252748).a) {
            // For an owned pointer, running the wrapper frees the native struct and zeroes the
            // wrapper's copy, so the later Cleaner run does nothing. nativePointer is cleared
            // either way before the superclass delete().
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252750).a) {
            SentenceToWordsModuleJNI.delete_SentenceToWordsRespStruct(cPtr);
        }
    }

    public SentenceToWordsRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to RespStruct, and cPtr itself is kept for deleteNative.
        super(SentenceToWordsModuleJNI.SentenceToWordsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252746).a) {
            this.nativePointer = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // An unowned wrapper registers no Cleaner and will never free cPtr.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SentenceToWordsModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}

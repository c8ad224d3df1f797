/*
 * Wraps a native GenerateAiMusicMv response object in a Java object that either owns it or only
 * borrows it. The constructor keeps the raw pointer and gives the superclass the upcast base
 * pointer. When it owns the memory, it registers a CustomCleanupWrapper with the module's cleaner,
 * so the native object is freed after this wrapper becomes unreachable. delete() frees it earlier
 * through that same runnable, and the runnable zeroes its own pointer, so the two paths never free
 * the object twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateAiMusicMvRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;

    private transient boolean swigCMemOwn;

    private transient long swigCPtr;

    /**
     * Frees the native object at cPtr without checking ownership. The only caller shown is
     * CustomCleanupWrapper.run(), which has already checked and cleared its flag.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213400).a) {
            return;
        }
        GenerateAiMusicMvModuleJNI.delete_GenerateAiMusicMvRespStruct(cPtr);
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct, com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        // When a redirect is installed and PatchProxy.a reports the call as handled, the body is
        // skipped entirely.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213398).a) {
            return;
        }
        // A zero pointer means delete() already ran, so a repeated call goes straight to
        // super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // This is the runnable the cleaner also holds. Running it now zeroes its
                    // pointer, so when the cleaner fires later it finds 0 and frees nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public GenerateAiMusicMvRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the base-type pointer produced by the upcast call, while
        // swigCPtr below keeps cPtr exactly as it was passed.
        super(GenerateAiMusicMvModuleJNI.GenerateAiMusicMvRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213395).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owning wrappers get a cleaner; a borrowed pointer (cMemoryOwn false) is never freed
        // from Java.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            GenerateAiMusicMvModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * The runnable keeps only a copy of the pointer and the flag, never the outer wrapper, so
         * it cannot keep that wrapper reachable and block its own cleanup.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213392).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213393).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    GenerateAiMusicMvRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public GenerateAiMusicMvRespStruct() {
        // Allocates a fresh native object and takes ownership of it, so a cleaner is always
        // registered for it.
        this(GenerateAiMusicMvModuleJNI.new_GenerateAiMusicMvRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213403).a) {
        }
    }
}

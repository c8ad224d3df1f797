/*
 * Java handle for a native GenerateAiMusicMvParams object derived from ActionParam. The
 * constructor passes the upcast base pointer to ActionParam and keeps the derived pointer. For
 * owned memory it registers a CustomCleanupWrapper with a Cleaner. delete() runs that same wrapper
 * early, and because run() zeroes its pointer, the later Cleaner call finds nothing to free.
 * getCPtr supplies the pointer that GenerateAiMusicMvParamsModuleJNI accessors and setters in
 * other structs need.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateAiMusicMvParams extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient GenerateAiMusicMvParams.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Static and holding only a pointer and a flag, so the Cleaner registration never keeps the
     * outer handle alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwned;

        @Override
        public final void run() {
            long ptr;
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213344).a) {
                ptr = this.cPtr;
                if (ptr != 0) {
                    // Example: once delete() has freed pointer p, cPtr is 0, so the Cleaner's
                    // later call skips deleteInner.
                    if (this.memOwned) {
                        this.memOwned = false;
                        GenerateAiMusicMvParams.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean memOwned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwned, this, changeQuickRedirect, false, 213343).a) {
                this.memOwned = memOwned;
                this.cPtr = cPtr;
            }
        }
    }

    public GenerateAiMusicMvParams(long cPtr, boolean memOwn) {
        // ActionParam receives the upcast base pointer and the same ownership flag.
        super(GenerateAiMusicMvParamsModuleJNI.GenerateAiMusicMvParams_SWIGUpcast(cPtr), memOwn, false);
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 213359).a) {
            this.swigCPtr = cPtr;
            // Non-owning handles, like those getParams builds, get no wrapper and are never freed
            // from Java.
            if (memOwn) {
                this.cleanupWrap = new GenerateAiMusicMvParams.CustomCleanupWrapper(cPtr, memOwn);
                GenerateAiMusicMvParamsModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public GenerateAiMusicMvParams() {
        this(GenerateAiMusicMvParamsModuleJNI.new_GenerateAiMusicMvParams(), true);
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvParams.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213377).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvParams.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213373).a) {
            return;
        }
        if (swigCPtr != 0L) {
            // Ownership here is the inherited swigCMemOwn, cleared before the wrapper runs; this
            // class keeps no separate derived flag and does not override swigSetCMemOwn.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                GenerateAiMusicMvParams.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
            }
            swigCPtr = 0L;
        }
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213347).a) {
            GenerateAiMusicMvParamsModuleJNI.delete_GenerateAiMusicMvParams(cPtr);
        }
    }

    /**
     * Null maps to 0; an owned handle reports 0 once its wrapper has freed the object, a
     * non-owning one reports swigCPtr.
     */
    public static long getCPtr(GenerateAiMusicMvParams generateAiMusicMvParams) {
        if (generateAiMusicMvParams == null) {
            return 0;
        }
        if (generateAiMusicMvParams.cleanupWrap != null) {
            return generateAiMusicMvParams.cleanupWrap.cPtr;
        }
        return generateAiMusicMvParams.swigCPtr;
    }
}

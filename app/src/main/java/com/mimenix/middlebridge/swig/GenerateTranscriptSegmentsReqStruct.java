/*
 * Wraps a native GenerateTranscriptSegments request struct so Java code can hold, pass and free
 * it. An instance keeps the raw native address. When it owns that memory, the constructor also
 * registers a CustomCleanupWrapper with a Cleaner, which runs the wrapper once the instance is
 * unreachable. delete runs the same wrapper at once, and the wrapper zeroes its pointer on the
 * first run, so whichever of delete and the Cleaner comes second frees nothing. Most methods first
 * check the static quickRedirect and skip their own body when a PatchProxy result has its a flag
 * set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateTranscriptSegmentsReqStruct extends ReqStruct {

    /**
     * Static hook checked at the top of most methods; while it is null, no PatchProxy call is made
     * and each method runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * True while this object is responsible for freeing the native struct; delete clears it after
     * the free.
     */
    private transient boolean swigCMemOwn;
    /**
     * Raw address as given to the constructor, not the upcast address passed to the base class;
     * delete sets it to 0.
     */
    private transient long swigCPtr;

    /**
     * Returns the address through getCPtr, so an owned object reads 0 after delete because its
     * wrapper's pointer was zeroed. When redirected, it returns the proxy result's h value
     * instead.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 213765);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213770).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * The base class receives the pointer returned by the module's upcast function, while this
     * class keeps cPtr itself. On the redirect path the fields keep their defaults (0, false,
     * null).
     */
    public GenerateTranscriptSegmentsReqStruct(long cPtr, boolean cMemoryOwn) {
        super(GenerateTranscriptSegmentsModuleJNI.GenerateTranscriptSegmentsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213758).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // The wrapper is a static nested class, so it holds no reference to this object; a
            // Cleaner action that reached its own object would keep it reachable and never run.
            GenerateTranscriptSegmentsModuleJNI.registerCleaner(this,
                    this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            // Without ownership there is no wrapper, so getCPtr falls back to swigCPtr and nothing
            // frees the struct from this side.
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a fresh native struct and takes ownership, so a Cleaner is registered for it; the
     * quickRedirect check afterwards has an empty body and changes nothing.
     */
    public GenerateTranscriptSegmentsReqStruct() {
        this(GenerateTranscriptSegmentsModuleJNI.new_GenerateTranscriptSegmentsReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213772).a) {
        }
    }

    /**
     * A null argument gives 0. The wrapper's cPointer is preferred over swigCPtr, so an owned
     * object that was deleted or cleaned reports 0.
     */
    public static long getCPtr(GenerateTranscriptSegmentsReqStruct generateTranscriptSegmentsReqStruct) {
        if (generateTranscriptSegmentsReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = generateTranscriptSegmentsReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPointer : generateTranscriptSegmentsReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 213768).a) {
            return;
        }
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * Non-null only for objects built with ownership; the same instance is held by the registered
     * Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Carries its own copy of the address and ownership flag so it can free the struct after the
     * outer object is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 213756).a) {
                return;
            }
            this.cMemOwn = memOwn;
            this.cPointer = cPtr;
        }


        /**
         * Idempotent. The first run frees an owned struct and zeroes cPointer, so a later run does
         * nothing. cMemOwn is cleared before the free.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213757).a) && this.cPointer != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    freeNative(this.cPointer);
                }
                this.cPointer = 0L;
            }
        }
    }

    /**
     * Calls the native destructor for cPtr unless redirected; it does not test for 0, so callers
     * check the pointer first.
     */
    public static void freeNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213762).a) {
            GenerateTranscriptSegmentsModuleJNI.delete_GenerateTranscriptSegmentsReqStruct(cPtr);
        }
    }
}

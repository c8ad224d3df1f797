/*
 * Wraps a native GenerateTranscriptSegments response struct, using the same ownership scheme as
 * the request wrapper. An owning instance registers a CustomCleanupWrapper with a Cleaner in its
 * constructor, and delete runs that wrapper immediately. The wrapper zeroes its pointer on the
 * first run, so the second run is a no-op. freeNative is the only place here that reaches the
 * native delete for the response type.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateTranscriptSegmentsRespStruct extends RespStruct {

    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set while this object must free the native struct; delete clears it.
     */
    private transient boolean swigCMemOwn;
    /**
     * Raw native address, kept apart from the upcast address the base class holds; 0 after delete.
     */
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213787).a) {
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
     * The base class gets the upcast pointer. Ownership decides whether a wrapper exists and a
     * Cleaner is registered; without one, nothing on the Java side frees the struct.
     */
    public GenerateTranscriptSegmentsRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GenerateTranscriptSegmentsModuleJNI.GenerateTranscriptSegmentsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213777).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // A static nested wrapper holds no reference to this object, which lets the Cleaner
            // fire once this object becomes unreachable.
            GenerateTranscriptSegmentsModuleJNI.registerCleaner(this,
                    this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a new native response and owns it; the trailing redirect check has an empty body.
     */
    public GenerateTranscriptSegmentsRespStruct() {
        this(GenerateTranscriptSegmentsModuleJNI.new_GenerateTranscriptSegmentsRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213788).a) {
        }
    }

    /**
     * Shared between delete and the Cleaner; null when the object was built without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 213775).a) {
                return;
            }
            this.cMemOwn = memOwn;
            this.cPointer = cPtr;
        }


        /**
         * First run frees an owned struct and zeroes cPointer; any later run, from delete or the
         * Cleaner, sees 0 and stops.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213776).a) && this.cPointer != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    freeNative(this.cPointer);
                }
                this.cPointer = 0L;
            }
        }
    }

    /**
     * Native delete for cPtr, skipped only on redirect; no zero check here.
     */
    public static void freeNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213780).a) {
            GenerateTranscriptSegmentsModuleJNI.delete_GenerateTranscriptSegmentsRespStruct(cPtr);
        }
    }
}

/*
 * Wraps a native subtitle-track record created through ImportSubtitleTrackInfoModuleJNI and keeps
 * its address in swigCPtr. When the wrapper owns that memory, the constructor registers a
 * CustomCleanupWrapper with a Cleaner, so the native object is freed once the Java object is
 * unreachable. Calling delete() runs the same wrapper first; the wrapper then zeroes its own
 * pointer, so the later cleaner pass frees nothing a second time. Each method body runs only when
 * changeQuickRedirect is null or the proxy call's flag comes back false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImportSubtitleTrackInfo extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Takes ownership when z is true. ActionParam receives the upcast pointer while cPtr itself is
     * kept here. With z false no cleaner is registered, so the native side stays responsible for
     * freeing the record.
     */
    public ImportSubtitleTrackInfo(long cPtr, boolean z) {
        super(ImportSubtitleTrackInfoModuleJNI.ImportSubtitleTrackInfo_SWIGUpcast(cPtr), z, false);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, z, this, changeQuickRedirect, false, 223598).a)) {
            this.swigCPtr = cPtr;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, z);
                this.cleanupWrap = customCleanupWrapper;
                ImportSubtitleTrackInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static nested class, so it holds no reference to the outer wrapper. A Cleaner action that
     * reached its referent would keep it reachable, and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223597).a) {
                long j = this.swigCPtr;
                // A zero pointer means the memory was already released, so repeat calls from
                // delete() and from the Cleaner do nothing.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before freeing, so a second run cannot call
                        // deleteInner on the same address.
                        this.swigCMemOwn = false;
                        ImportSubtitleTrackInfo.deleteInner(j);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 223596).a)) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223601).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                // swigCMemOwn is inherited from ActionParam. Only an owning wrapper frees the
                // native record here; super.delete() then releases the base-class side.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public static long getCPtr(ImportSubtitleTrackInfo importSubtitleTrackInfo) {
        if (importSubtitleTrackInfo == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = importSubtitleTrackInfo.cleanupWrap;
        // Prefers the cleanup wrapper's copy of the address, which drops to 0 once the wrapper has
        // freed the record. A null argument gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : importSubtitleTrackInfo.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 223603).a) {
            ImportSubtitleTrackInfoModuleJNI.delete_ImportSubtitleTrackInfo(j);
        }
    }

    /**
     * Allocates a fresh native record and takes ownership of it, so a cleaner is registered.
     */
    public ImportSubtitleTrackInfo() {
        this(ImportSubtitleTrackInfoModuleJNI.new_ImportSubtitleTrackInfo(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223606).a) {
        }
    }
}

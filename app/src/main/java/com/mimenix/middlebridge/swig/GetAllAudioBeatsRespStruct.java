/*
 * Wraps a native audio-beats response through a long pointer and frees it at most once, either on
 * an explicit delete() or through a Cleaner registered when the object is created owned. The
 * constructor and delete() share a CustomCleanupWrapper whose run() calls the native delete only
 * while its owned flag is set and then zeroes its pointer. Each body runs only when quickRedirect
 * is null or the PatchProxy result's a flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAllAudioBeatsRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPtr;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetAllAudioBeatsRespStruct(long j, boolean z) {
        // The superclass is handed the upcast pointer for j, while this class keeps j in cPtr.
        super(GetAllAudioBeatsModuleJNI.GetAllAudioBeatsRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 214270).a) {
            this.cPtr = j;
            this.cMemOwn = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                // Owned objects get a Cleaner that runs the wrapper once this object is phantom
                // reachable; unowned ones keep a null wrapper.
                GetAllAudioBeatsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214271).a) {
            // A pointer of 0 means the object was already deleted, so only super.delete() runs
            // again.
            if (this.cPtr != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // The wrapper zeroes its cPtr and owned flag, so the later Cleaner run
                        // finds 0 and frees nothing twice.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteCPtr(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 214273).a) {
            GetAllAudioBeatsModuleJNI.delete_GetAllAudioBeatsRespStruct(j);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long cPtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 214266).a) {
                return;
            }
            this.owned = z;
            this.cPtr = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214267).a) {
                long j = this.cPtr;
                if (j != 0) {
                    // With owned false the pointer is dropped without the native delete, which is
                    // what a run after delete() sees.
                    if (this.owned) {
                        this.owned = false;
                        GetAllAudioBeatsRespStruct.deleteCPtr(j);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public GetAllAudioBeatsRespStruct() {
        // Creates a new native response and takes ownership, so it is freed by delete() or by the
        // Cleaner.
        this(GetAllAudioBeatsModuleJNI.new_GetAllAudioBeatsRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 214276);
        }
    }
}

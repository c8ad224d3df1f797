/*
 * Binds a native chroma-pick parameter record to an ActionParam subclass. A new instance allocates
 * its record through ChromaPickParamModuleJNI and owns it, while the (pointer, owned) constructor
 * can also adopt a record it does not own. For an owned record, the pointer lives in a
 * CustomCleanupWrapper that is handed to a Cleaner; delete() runs the same wrapper early. The
 * wrapper's first run zeroes its pointer and drops ownership, so the record is freed once even
 * when both paths fire.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChromaPickParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    public ChromaPickParam() {
        this(ChromaPickParamModuleJNI.new_ChromaPickParam(), true);
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201335).a)) {
        }
    }

    public ChromaPickParam(long j, boolean z) {
        // The upcast happens before the patch check, so ActionParam receives the base pointer in
        // every case.
        super(ChromaPickParamModuleJNI.ChromaPickParam_SWIGUpcast(j), z, false);
        if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 201321).a)) {
            return;
        }
        this.nativePtr = j;
        // Only an owner registers cleanup; with z false, cleanupWrapper stays null and getCPtr
        // falls back to nativePtr.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            ChromaPickParamModuleJNI.registerCleanup(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201333).a) {
            if (this.nativePtr != 0) {
                // swigCMemOwn comes from ActionParam; it is turned off before the wrapper runs, so
                // no later delete() can reach the free again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                // nativePtr is zeroed even for a borrowed record, so getCPtr then reports 0.
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 201307).a)) {
                return;
            }
            this.owned = z;
            this.pointer = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 201308).a) {
                long j = this.pointer;
                if (j != 0) {
                    // owned is cleared before the native free, so a second run, whether from
                    // delete() or the Cleaner, skips the free.
                    if (this.owned) {
                        this.owned = false;
                        ChromaPickParam.deleteNative(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 201310).a) {
            ChromaPickParamModuleJNI.delete_ChromaPickParam(j);
        }
    }

    /**
     * An owned instance reports the wrapper's pointer, which becomes 0 once freed; a borrowed one
     * reports nativePtr; null gives 0.
     */
    public static long getCPtr(ChromaPickParam chromaPickParam) {
        if (chromaPickParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = chromaPickParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : chromaPickParam.nativePtr;
    }
}

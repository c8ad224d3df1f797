/*
 * Java handle for a native subtitles-template object. It keeps the raw native address, and when it
 * owns that memory it also holds a cleanup runnable registered with a Cleaner, so the native
 * object is freed either by an explicit delete() or once the handle becomes unreachable. The
 * runnable zeroes its own pointer after running, so both paths can share it without freeing twice.
 * getPointer reads through the runnable, so callers see 0 after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanTemplateSubtitles extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Non-null only for owning handles. It holds its own copy of the address and ownership flag,
     * and those copies are what actually get freed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * Releases the native object at most once. The owned branch runs the shared cleanup runnable,
     * whose cleared pointer turns a later Cleaner run into a no-op. Then nativePtr is zeroed and
     * the base class releases its own state.
     */
    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207749).a)) {
            return;
        }
        if (this.nativePtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.nativePtr = 0;
        }
        super.delete();
    }

    public static long getPointer(DigitalHumanTemplateSubtitles digitalHumanTemplateSubtitles) {
        if (digitalHumanTemplateSubtitles == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = digitalHumanTemplateSubtitles.cleanupWrapper;
        // Prefers the runnable's pointer, so after delete() or a Cleaner run an owning handle
        // reports 0 rather than a freed address.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : digitalHumanTemplateSubtitles.nativePtr;
    }

    public static void deleteNative(long cPtr) {
        if (!(quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 207731).a)) {
            return;
        }
        DigitalHumanTemplateSubtitlesModuleJNI.delete_DigitalHumanTemplateSubtitles(cPtr);
    }

    public DigitalHumanTemplateSubtitles(long cPtr, boolean cMemoryOwn) {
        // The base class gets the address converted to its ActionParam view before the guard below
        // runs. An early return therefore leaves the base set up while nativePtr stays 0 and
        // cleanupWrapper stays null.
        super(DigitalHumanTemplateSubtitlesModuleJNI.DigitalHumanTemplateSubtitles_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (!(quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 207738).a)) {
            return;
        }
        this.nativePtr = cPtr;
        // Only owning handles register cleanup. With cMemoryOwn false the native object belongs
        // elsewhere and is never freed from here.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            DigitalHumanTemplateSubtitlesModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public DigitalHumanTemplateSubtitles() {
        this(DigitalHumanTemplateSubtitlesModuleJNI.new_DigitalHumanTemplateSubtitles(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207751).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (!(quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 207726).a)) {
                return;
            }
            long ptr = this.pointer;
            if (ptr != 0) {
                // owned is cleared before freeing, so a second run() sees false and only zeroes
                // pointer.
                if (this.owned) {
                    this.owned = false;
                    DigitalHumanTemplateSubtitles.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (!(quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 207725).a)) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }
}

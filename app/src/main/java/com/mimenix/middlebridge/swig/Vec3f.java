/*
 * Wraps a native three-component vector that is also an ActionParam. The constructor gives the
 * superclass the handle from Vec3f_SWIGUpcast while keeping its own handle in nativeHandle. Owned
 * instances register a pointer-only CustomCleanupWrapper with Vec3fModuleJNI.registerCleaner. The
 * native vector is then freed either by an explicit delete or after the object becomes
 * unreachable, and not twice. delete releases this class's handle first and then calls
 * super.delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Vec3f extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanup;
    private transient long nativeHandle;

    /**
     * Static nested, so the registered Cleaner never references the Vec3f and the Vec3f can still
     * become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect, false, 275895).a) {
                this.owned = z;
                this.pointer = j;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275896).a) && this.pointer != 0) {
                // Clearing owned before calling deleteNative and zeroing pointer afterwards make
                // this run idempotent.
                if (this.owned) {
                    this.owned = false;
                    Vec3f.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    public Vec3f() {
        this(Vec3fModuleJNI.new_Vec3f(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275909).a) {
        }
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), null, changeQuickRedirect, true, 275902).a) {
            Vec3fModuleJNI.delete_Vec3f(j);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275905).a) {
            return;
        }
        if (this.nativeHandle != 0) {
            // swigCMemOwn is inherited from ActionParam. Clearing it first means a second delete
            // skips the release.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                if (customCleanupWrapper != null) {
                    // Running the cleanup now zeroes its pointer. When the Cleaner fires later for
                    // this object, run finds 0 and frees nothing.
                    customCleanupWrapper.run();
                }
            }
            this.nativeHandle = 0;
        }
        // Called even when nativeHandle was already 0, so the base part is always given its own
        // delete.
        super.delete();
    }

    public Vec3f(long j, boolean z) {
        // The superclass gets Vec3f_SWIGUpcast(j) and false for its third argument, while
        // nativeHandle below keeps j itself. deleteNative is always given j.
        super(Vec3fModuleJNI.Vec3f_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(Long.valueOf(j), Boolean.valueOf(z), this, changeQuickRedirect, false, 275897).a) {
            this.nativeHandle = j;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanup = customCleanupWrapper;
                Vec3fModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}

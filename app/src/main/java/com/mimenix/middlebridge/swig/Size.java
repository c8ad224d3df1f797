/*
 * Wraps a native width and height pair of ints. The getters and setters forward to
 * PlayerParamModuleJNI with the stored pointer and this wrapper, so the values live only on the
 * native side. An instance that owns its pointer builds a cleanup wrapper and hands it, with
 * itself, to PlayerParamModuleJNI.registerCleaner; the wrapper's run deletes the native object at
 * most once. Size has no delete() of its own, so inside this class that registration is the only
 * path that runs the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Size {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds only the pointer and the ownership flag, not the Size, so registering it for cleanup
     * does not keep the Size alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long ptr;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259742).a) {
                return;
            }
            // Example: a nonzero owned ptr is deleted once, leaving ptr 0 and owned false. A
            // second call sees ptr 0 and does nothing.
            long cPtr = this.ptr;
            if (cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    Size.deleteNative(cPtr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259741).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.ptr = cPtr;
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 259749).a) {
            return;
        }
        PlayerParamModuleJNI.delete_Size(cPtr);
    }

    public void setHeight(int height) {
        if (quickRedirect != null && PatchProxy.a(height, this, quickRedirect, false, 259744).a) {
            return;
        }
        // Writes straight into the native struct. Nothing is cached in Java, so getHeight reads
        // this value back.
        PlayerParamModuleJNI.Size_height_set(this.nativePtr, this, height);
    }

    public void setWidth(int width) {
        if (quickRedirect != null && PatchProxy.a(width, this, quickRedirect, false, 259748).a) {
            return;
        }
        PlayerParamModuleJNI.Size_width_set(this.nativePtr, this, width);
    }

    /**
     * cMemoryOwn false means the pointer is borrowed from another native owner, and no cleanup is
     * set up.
     */
    public Size(long cPtr, boolean cMemoryOwn) {
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259743).a) {
            return;
        }
        this.nativePtr = cPtr;
        this.ownsNative = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            PlayerParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public Size() {
        // new_Size allocates a fresh native struct that this wrapper owns.
        this(PlayerParamModuleJNI.new_Size(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259753).a) {
            return;
        }
    }

    /**
     * Unlike the setters, the getters call native directly without a patch redirect check.
     */
    public int getWidth() {
        return PlayerParamModuleJNI.Size_width_get(this.nativePtr, this);
    }

    public int getHeight() {
        return PlayerParamModuleJNI.Size_height_get(this.nativePtr, this);
    }
}

/*
 * Java proxy for a native FreezeGroupInfo held by address. An owning instance hands a
 * CustomCleanupWrapper to QueryUtilsModuleJNI.registerCleaner, and that wrapper's run frees the
 * native object through delete at most once. getCPtr reads the address from the wrapper when one
 * exists, so once cleanup has run it yields 0 rather than the freed address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FreezeGroupInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address given at construction. For owning instances, getCPtr uses the wrapper's copy
     * instead.
     */
    private transient long nativePointer;

    /**
     * Null yields 0. Owned (ptr, true) yields ptr until run clears the wrapper's copy, then 0;
     * unowned (ptr, false) always yields ptr.
     */
    public static long getCPtr(FreezeGroupInfo freezeGroupInfo) {
        long ptr;
        if (freezeGroupInfo == null) {
            ptr = 0;
        } else {
            if (freezeGroupInfo.cleanupWrapper != null) {
                ptr = freezeGroupInfo.cleanupWrapper.nativePointer;
            } else {
                ptr = freezeGroupInfo.nativePointer;
            }
        }
        return ptr;
    }

    public static void delete(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212754).a) {
            return;
        }
        QueryUtilsModuleJNI.delete_FreezeGroupInfo(cPtr);
    }

    /**
     * When cMemoryOwn is false, no wrapper is created and nothing in this class ever deletes the
     * native object. A handled redirect leaves every field at its default, so the address stays 0.
     */
    public FreezeGroupInfo(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212764).a) {
            return;
        }
        this.nativePointer = cPtr;
        this.owned = cMemoryOwn;
        this.cleanupWrapper = null;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            QueryUtilsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        }
    }

    public FreezeGroupInfo() {
        // Allocates a fresh native object and passes true, so this instance owns it and registers
        // its cleanup.
        this(QueryUtilsModuleJNI.new_FreezeGroupInfo__SWIG_0(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212772);
        }
    }

    /**
     * Static nested class holding its own copy of the address, so the cleanup action keeps no
     * reference to the proxy and cannot keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212747).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212748).a) {
                return;
            }
            // Clearing owned before delete and zeroing the address afterwards make a second run a
            // no-op, so the native object is freed once even if run is called again.
            if (nativePointer != 0) {
                if (owned) {
                    owned = false;
                    FreezeGroupInfo.delete(nativePointer);
                }
                nativePointer = 0;
            }
        }
    }
}

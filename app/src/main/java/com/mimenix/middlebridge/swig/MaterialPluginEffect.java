/*
 * Wraps a native plugin-effect material as a Material subclass. The constructor gives the base
 * class the upcast pointer and keeps the raw pointer for its own native calls. When it owns the
 * memory, it registers a cleanup task that deletes the native object once the wrapper becomes
 * unreachable. getCPtr exposes the raw pointer so the wrapper can be passed back to native code.
 * getNodeName asks the native side for the name unless a patch answers first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialPluginEffect extends Material {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigPtr;
    private transient boolean swigOwn;
    private transient MaterialPluginEffect.CustomCleanupWrapper cleanupWrapper;

    public MaterialPluginEffect(long cPtr, boolean cMemoryOwn) {
        // The upcast needs only the pointer, so it can run inside the super call, which must come
        // first.
        super(MaterialPluginEffectModuleJNI.MaterialPluginEffect_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 232330).a) {
            this.swigPtr = cPtr;
            this.swigOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new MaterialPluginEffect.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The cleaner holds the task, not this object, so the wrapper can still be
                // collected.
                MaterialPluginEffectModuleJNI.registerCleaner(this, cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    static public long getCPtr(MaterialPluginEffect effect) {
        // Null yields 0. An owned wrapper returns the task's copy, which is zeroed once the task
        // runs, and a borrowed one returns swigPtr; neither is the upcast pointer given to the
        // base class.
        return effect == null ? 0L : (effect.cleanupWrapper != null ? effect.cleanupWrapper.ptr : effect.swigPtr);
    }

    static public void deleteNative(long ptr) {
        if (patchRedirect == null || !PatchProxy.a(ptr, null, patchRedirect, true, 232336).a) {
            MaterialPluginEffectModuleJNI.delete_MaterialPluginEffect(ptr);
        }
    }

    @Override
    public String getNodeName() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 232340);
            if (result.a) {
                return (String)result.b;
            }
        }

        // Uses the raw pointer, not the upcast one held by the base class.
        return MaterialPluginEffectModuleJNI.MaterialPluginEffect_getNodeName(this.swigPtr, this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigOwn;
        /**
         * Zeroed by run, which getCPtr relies on to report a deleted object as 0.
         */
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean swigOwn) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(ptr, swigOwn, this, redirect, false, 232328).a) {
                this.swigOwn = swigOwn;
                this.ptr = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 232329).a) {
                if (this.ptr != 0L) {
                    // Ownership is dropped before the delete and the pointer zeroed after, so
                    // running again does nothing and never frees twice.
                    if (this.swigOwn) {
                        this.swigOwn = false;
                        MaterialPluginEffect.deleteNative(this.ptr);
                    }

                    this.ptr = 0L;
                }
            }
        }
    }
}

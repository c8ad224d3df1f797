/*
 * Exposes a native transform node through its X and Y coordinates and its node name, each fetched
 * by a native call on the stored pointer. The constructor hands the upcast pointer to the Node
 * superclass and keeps its own pointer. When it owns the memory, it registers a cleanup runnable
 * that deletes the native transform once this object is unreachable. The runnable shares the
 * pointer and the ownership flag and clears them, so the delete happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Transform extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long cPtr;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public double getX() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 267031);
            if (result.a) {
                // A patched result supplies the double directly, in place of the native read.
                return result.i;
            }
        }
        // Reads through this.cPtr directly, so the pointer given to the constructor must stay
        // valid while this object is in use.
        return TransformModuleJNI.Transform_getX(this.cPtr, this);
    }

    public double getY() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 267032);
            if (result.a) {
                return result.i;
            }
        }
        return TransformModuleJNI.Transform_getY(this.cPtr, this);
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 267036);
            if (result.a) {
                // A patched result carries the name as an Object that is cast to String.
                return (String) result.b;
            }
        }
        return TransformModuleJNI.Transform_getNodeName(this.cPtr, this);
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 267033).a) {
            TransformModuleJNI.delete_Transform(cPtr);
        }
    }

    public Transform(long cPtr, boolean cMemoryOwn) {
        // The native upcast converts this pointer for the Node superclass, which also receives the
        // ownership flag.
        super(TransformModuleJNI.Transform_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267028).a) {
            this.cPtr = cPtr;
            this.memOwn = cMemoryOwn;
            if (cMemoryOwn) {
                // Only owning instances get a wrapper and cleaner. With cMemoryOwn false, nothing
                // here ever deletes the native transform.
                TransformModuleJNI.createCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Being static, it holds no reference to the Transform, which would otherwise keep the cleaner
     * from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 267025).a) {
                this.ownsMemory = ownsMemory;
                this.ptr = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 267026).a) {
                long currentPtr = this.ptr;
                if (currentPtr != 0) {
                    if (this.ownsMemory) {
                        // Ownership is dropped before deleteNative and ptr is zeroed after, so any
                        // second run is a no-op.
                        this.ownsMemory = false;
                        deleteNative(currentPtr);
                    }
                    this.ptr = 0;
                }
            }
        }
    }
}

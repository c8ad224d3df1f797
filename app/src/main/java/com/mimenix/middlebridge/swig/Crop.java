/*
 * Wraps a native Crop node so Java code can read its corner coordinates and node name through the
 * native calls declared in CropModuleJNI. Every method first offers the call to the static
 * changeQuickRedirect hook through PatchProxy; if the returned result reports the call as handled,
 * the method uses that result instead of running its own body. A constructor given ownership hands
 * a nested cleanup runnable to a Cleaner, which deletes the native object once this wrapper
 * becomes unreachable. The runnable keeps its own pointer and ownership flag and clears them, so a
 * second run deletes nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Crop extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient Crop.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public Crop(long cPtr, boolean cMemoryOwn) {
        // The Node base receives the pointer converted by Crop_SWIGSmartPtrUpcast, while this
        // class keeps the unconverted cPtr for its own native calls.
        super(CropModuleJNI.Crop_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When the hook handles construction, swigCPtr stays 0 and no cleaner is registered.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205665).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // The runnable is a static nested class that holds only a copy of the pointer, so
                // the Cleaner does not keep this wrapper reachable and can still fire.
                CropModuleJNI.registerCleaner(this, this.cleanupWrap = new Crop.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 205669).a) {
            CropModuleJNI.delete_Crop(cPtr);
        }
    }

    /**
     * The getters share one shape: a handled hook result returns its double field i, otherwise the
     * value is read from the native Crop at swigCPtr.
     */
    public double getLowerLeftY() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 205667);
            if (result.a) {
                return result.i;
            }
        }

        return CropModuleJNI.Crop_getLowerLeftY(this.swigCPtr, this);
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 205673);
            if (result.a) {
                return (String) result.b;
            }
        }

        return CropModuleJNI.Crop_getNodeName(this.swigCPtr, this);
    }

    public double getUpperLeftX() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 205679);
            if (result.a) {
                return result.i;
            }
        }

        return CropModuleJNI.Crop_getUpperLeftX(this.swigCPtr, this);
    }

    public double getUpperLeftY() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 205676);
            if (result.a) {
                return result.i;
            }
        }

        return CropModuleJNI.Crop_getUpperLeftY(this.swigCPtr, this);
    }

    public double getUpperRightX() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 205664);
            if (result.a) {
                return result.i;
            }
        }

        return CropModuleJNI.Crop_getUpperRightX(this.swigCPtr, this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 205662).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 205663).a) {
                // Ownership is cleared before deleteNative, and the pointer is zeroed even for a
                // non-owning wrapper, so repeated runs do nothing.
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        Crop.deleteNative(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }
}

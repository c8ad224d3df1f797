/*
 * Java handle for a native result-callback object that receives a VectorOfFeatureExtractionResult.
 * It stores the native address and an ownership flag, and doResult forwards to native code. The
 * default constructor allocates a native object and connects the director so native calls reach
 * this instance. An owning handle registers a CustomCleanupWrapper with
 * MuxerModuleJNI.setupCleanup, whose run() frees the address through deleteInner. Each method
 * defers to PatchProxy first when changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GamePlayResultCallbackWrapper {

    public static ChangeQuickRedirect changeQuickRedirect;

    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public GamePlayResultCallbackWrapper(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212916).a) {
            return;
        }

        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
        // Only an owned pointer gets a cleanup wrapper; the nested assignment stores and registers
        // it together, and a borrowed pointer leaves cleanupWrap null.
        if (cMemoryOwn)
            MuxerModuleJNI.setupCleanup(this,
                    cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
        else
            cleanupWrap = null;
    }

    /**
     * Static, so it carries no reference to the outer handle, only its own copy of the address and
     * flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212915).a) {
                return;
            }

            long ptr = swigCPtr;
            if (ptr != 0) {
                // The flag is cleared before deleteInner and the address is then reset to 0, so
                // running again frees nothing.
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    GamePlayResultCallbackWrapper.deleteInner(ptr);
                }
                swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212914).a) {
                return;
            }

            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;
    }

    private transient CustomCleanupWrapper cleanupWrap;

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212920).a) {
            return;
        }

        MuxerModuleJNI.delete_GamePlayResultCallbackWrapper(cPtr);
    }

    /**
     * Both the vector's native pointer from getNativePointer and the Java vector object are passed
     * to native code.
     */
    public void doResult(VectorOfFeatureExtractionResult featureExtractionResult) {
        if (changeQuickRedirect != null && PatchProxy.a(featureExtractionResult, this, changeQuickRedirect, false, 212917).a) {
            return;
        }

        // Subclasses go through the explicit base call so native code does not re-enter the override.
        if (getClass() == GamePlayResultCallbackWrapper.class)
            MuxerModuleJNI.GamePlayResultCallbackWrapper_doResult(swigCPtr, this, VectorOfFeatureExtractionResult.getNativePointer(featureExtractionResult), featureExtractionResult);
        else MuxerModuleJNI.GamePlayResultCallbackWrapper_doResultSwigExplicitGamePlayResultCallbackWrapper(swigCPtr, this, VectorOfFeatureExtractionResult.getNativePointer(featureExtractionResult), featureExtractionResult);
    }

    /**
     * Allocates a Java-owned native object. Unless a patch takes over, it then connects the
     * director so native result calls reach this instance or a subclass override.
     */
    public GamePlayResultCallbackWrapper() {
        this(MuxerModuleJNI.new_GamePlayResultCallbackWrapper(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 212925).a) {
            return;
        }

        MuxerModuleJNI.GamePlayResultCallbackWrapper_director_connect(this, swigCPtr, true, false);
    }

}

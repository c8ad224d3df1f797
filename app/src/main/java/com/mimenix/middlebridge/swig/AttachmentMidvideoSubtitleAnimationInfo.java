/*
 * Wraps a native subtitle-animation object behind a raw long pointer and reads its node name
 * through its JNI bridge class. A new wrapper either asks native code for a fresh object that it
 * then owns, or adopts an existing pointer under a caller-given ownership flag. Owned pointers get
 * a cleanup runnable, registered against the wrapper, that frees the object once the wrapper is
 * unreachable. getCPtr reads the pointer from that runnable when one exists, so it reflects
 * whether the release has happened.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidvideoSubtitleAnimationInfo extends Node {
    /**
     * Shared static hook; when it is null, each constructor and method here goes straight to its
     * own logic.
     */
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient AttachmentMidvideoSubtitleAnimationInfo.CustomCleanupWrapper cleanupWrapper;
    /**
     * Keeps the original cPtr, not the upcast value that Node received; it is never reset after a
     * release.
     */
    private transient long swigCPtr;

    public AttachmentMidvideoSubtitleAnimationInfo() {
        // Ownership is passed as true, so this wrapper is responsible for freeing the object
        // created by the no-argument native constructor.
        this(AttachmentMidvideoSubtitleAnimationInfoModuleJNI.new_AttachmentMidvideoSubtitleAnimationInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193456).a) {
        }
    }

    public AttachmentMidvideoSubtitleAnimationInfo(long cPtr, boolean cMemoryOwn) {
        // The base class is given the result of the upcast call, while this class stores the
        // unconverted cPtr for its own native calls.
        super(AttachmentMidvideoSubtitleAnimationInfoModuleJNI.AttachmentMidvideoSubtitleAnimationInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // When the hook is set and the result of PatchProxy.a has a set to true, none of the
        // fields below are assigned and they stay at their defaults.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193439).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                // Owned native memory is released when this object becomes unreachable
                AttachmentMidvideoSubtitleAnimationInfo.CustomCleanupWrapper customCleanupWrapper = new AttachmentMidvideoSubtitleAnimationInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentMidvideoSubtitleAnimationInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // Without ownership there is no runnable, and getCPtr returns swigCPtr for the
            // wrapper's whole life.
            this.cleanupWrapper = null;
        }
    }

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // When the hook's result has a set to true, its b value is cast to String and returned
            // in place of the native call.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 193429);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentMidvideoSubtitleAnimationInfoModuleJNI.AttachmentMidvideoSubtitleAnimationInfo_getNodeName(this.swigCPtr, this);
    }

    /**
     * It holds no reference to the outer wrapper, because a runnable that pointed back to it would
     * keep it reachable and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193423).a) {
                long ptr = this.nativePtr;
                // A zero pointer means the object was already released, or never set, so the run
                // does nothing.
                if (ptr != 0) {
                    if (this.owned) {
                        // owned is turned off before the delete call, which guards against freeing
                        // the same pointer twice.
                        this.owned = false;
                        AttachmentMidvideoSubtitleAnimationInfo.delete(ptr);
                    }
                    // This reset is what makes getCPtr return 0 after the release, for owned and
                    // unowned pointers alike.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 193422).a) {
                this.owned = owned;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Releases the native object at cPtr; this is the route the cleanup runnable takes for owned
     * pointers.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193425).a) {
            AttachmentMidvideoSubtitleAnimationInfoModuleJNI.delete_AttachmentMidvideoSubtitleAnimationInfo(cPtr);
        }
    }

    // Prefers the cleanup wrapper's pointer, which is reset to zero once the native object is freed
    public static long getCPtr(AttachmentMidvideoSubtitleAnimationInfo attachmentMidvideoSubtitleAnimationInfo) {
        if (attachmentMidvideoSubtitleAnimationInfo == null) {
            return 0;
        }
        AttachmentMidvideoSubtitleAnimationInfo.CustomCleanupWrapper customCleanupWrapper = attachmentMidvideoSubtitleAnimationInfo.cleanupWrapper;
        // For example, after the cleanup of an owned wrapper has run, this returns 0 even though
        // swigCPtr still holds the old value.
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : attachmentMidvideoSubtitleAnimationInfo.swigCPtr;
    }
}

/*
 * Wraps one native media node so Java code can create it, query its node name and have it freed
 * automatically. The public constructor allocates a new native object, and the two-argument
 * constructor adopts an existing pointer and records whether Java owns it. For owned objects, a
 * CustomCleanupWrapper holding only the pointer is registered with a cleaner, and it calls
 * deleteNative once this wrapper becomes unreachable. Each method first offers its call to the
 * static quickRedirect and skips its own body when the redirect reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptMedia extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Pointer in this subclass's own form; Node keeps the upcast pointer given to super.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient AttachmentScriptMedia.CustomCleanupWrapper cleanupWrapper;

    /**
     * When the redirect's result is flagged handled (result.a), its value b is cast to String and
     * returned instead of asking the native side.
     */
    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 194916);
            if (result.a) {
                Object value = result.b;
                return (String)value;
            }
        }

        return AttachmentScriptMediaModuleJNI.AttachmentScriptMedia_getNodeName(this.swigCPtr, this);
    }

    // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed.
    public static long getCPtr(AttachmentScriptMedia media) {
        if (media == null) {
            return 0L;
        } else {
            return media.cleanupWrapper != null ? media.cleanupWrapper.pointer : media.swigCPtr;
        }
    }

    /**
     * Releases the native object at ptr; CustomCleanupWrapper.run is the caller, and it passes
     * each owned pointer here at most once.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 194913).a) {
        } else {
            AttachmentScriptMediaModuleJNI.delete_AttachmentScriptMedia(ptr);
        }
    }

    public AttachmentScriptMedia() {
        // The new native object is adopted with ownership true, so the two-argument constructor
        // below registers it for deletion.
        this(AttachmentScriptMediaModuleJNI.new_AttachmentScriptMedia__SWIG_3(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 194926).a) {
        }
    }

    public AttachmentScriptMedia(long cPtr, boolean cMemoryOwn) {
        // Node's constructor gets the pointer after the native upcast, while this class stores the
        // unconverted cPtr below for its own native calls.
        super(AttachmentScriptMediaModuleJNI.AttachmentScriptMedia_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 194910).a) {
                // An early return leaves swigCPtr at 0 and cleanupWrapper null, so getCPtr returns
                // 0 for this object.
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Only an owned pointer gets a cleanup action; with cMemoryOwn false the native object
            // is never deleted from this class.
            this.cleanupWrapper = new AttachmentScriptMedia.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentScriptMediaModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }

    }

    // Deletes the owned native object at most once when run by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owner;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 194909).a) {
            } else {
                // A zero pointer means the action has already run, so a second run does nothing.
                if (this.pointer != 0L) {
                    if (this.owner) {
                        // Ownership is cleared before deleting, and the pointer is zeroed
                        // afterwards even when it was never owned, so no path frees the same
                        // object twice.
                        this.owner = false;
                        AttachmentScriptMedia.deleteNative(this.pointer);
                    }

                    this.pointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long pointer, boolean owner) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                if (PatchProxy.a(pointer, owner, this, redirect, false, 194908).a) {
                    return;
                }
            }

            this.owner = owner;
            this.pointer = pointer;
        }
    }
}

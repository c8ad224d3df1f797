/*
 * Wraps a native script resource node and frees it when the Java wrapper is collected, if the
 * wrapper owns it. Construction either allocates a new native resource or adopts a pointer and an
 * ownership flag. Owned pointers get a CustomCleanupWrapper that a cleaner runs to call
 * deleteNative. getCPtr reads the pointer from that wrapper so it becomes 0 after deletion. Each
 * method first lets the static quickRedirect replace its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptResource extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Subclass-form pointer; Node keeps the upcast copy.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient AttachmentScriptResource.CustomCleanupWrapper cleanupWrapper;

    /**
     * A redirect that marks its result handled returns its own value; otherwise the name comes
     * from the native resource via swigCPtr.
     */
    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 194983);
            if (result.a) {
                Object value = result.b;
                return (String)value;
            }
        }

        return AttachmentScriptResourceModuleJNI.AttachmentScriptResource_getNodeName(this.swigCPtr, this);
    }

    // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed.
    public static long getCPtr(AttachmentScriptResource resource) {
        if (resource == null) {
            return 0L;
        } else {
            return resource.cleanupWrapper != null ? resource.cleanupWrapper.pointer : resource.swigCPtr;
        }
    }

    /**
     * Called from the cleanup action with an owned pointer; the action clears its flag and zeroes
     * the pointer, so no pointer arrives twice.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 194979).a) {
        } else {
            AttachmentScriptResourceModuleJNI.delete_AttachmentScriptResource(ptr);
        }
    }

    public AttachmentScriptResource() {
        // Native allocation with ownership true, so the object will be deleted after this wrapper
        // is collected.
        this(AttachmentScriptResourceModuleJNI.new_AttachmentScriptResource__SWIG_3(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 194997).a) {
        }
    }

    public AttachmentScriptResource(long cPtr, boolean cMemoryOwn) {
        // Node receives the natively upcast pointer, and cPtr itself is kept in swigCPtr.
        super(AttachmentScriptResourceModuleJNI.AttachmentScriptResource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 194976).a) {
                // An intercepted construction leaves the pointer 0 and the cleanup action null, so
                // getCPtr returns 0.
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // The action is a static nested class holding only the pointer and flag, so
            // registering it does not keep this object alive.
            this.cleanupWrapper = new AttachmentScriptResource.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentScriptResourceModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            if (redirect != null && PatchProxy.a(this, redirect, false, 194975).a) {
            } else {
                // Zero marks an action that already ran, which makes later runs do nothing.
                if (this.pointer != 0L) {
                    if (this.owner) {
                        // The flag is cleared first, and the pointer is zeroed afterwards whether
                        // or not the object was owned.
                        this.owner = false;
                        AttachmentScriptResource.deleteNative(this.pointer);
                    }

                    this.pointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long pointer, boolean owner) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                if (PatchProxy.a(pointer, owner, this, redirect, false, 194974).a) {
                    return;
                }
            }

            this.owner = owner;
            this.pointer = pointer;
        }
    }
}

/*
 * Wraps a native script template node so Java can create it, read its node name and release it
 * automatically. The public constructor allocates a new native template. The two-argument
 * constructor adopts a pointer with an ownership flag and, when owned, registers a
 * CustomCleanupWrapper that a cleaner later runs to delete the native object through deleteNative.
 * The static quickRedirect is consulted at the start of each method and can replace its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptTemplate extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Pointer as this subclass uses it; Node stores the upcast copy.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient AttachmentScriptTemplate.CustomCleanupWrapper cleanupWrapper;

    /**
     * The redirect's value is returned when its result is flagged handled; otherwise the native
     * template supplies the name.
     */
    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 195013);
            if (result.a) {
                Object value = result.b;
                return (String)value;
            }
        }

        return AttachmentScriptTemplateModuleJNI.AttachmentScriptTemplate_getNodeName(this.swigCPtr, this);
    }

    /**
     * Invoked by the cleanup action for an owned pointer, which is zeroed right after, so each is
     * released once.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 195011).a) {
        } else {
            AttachmentScriptTemplateModuleJNI.delete_AttachmentScriptTemplate(ptr);
        }
    }

    public AttachmentScriptTemplate() {
        // The template allocated here is adopted with ownership true, which makes it subject to
        // automatic deletion.
        this(AttachmentScriptTemplateModuleJNI.new_AttachmentScriptTemplate__SWIG_3(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 195044).a) {
        }
    }

    public AttachmentScriptTemplate(long cPtr, boolean cMemoryOwn) {
        // The native upcast gives Node its base pointer, and the original cPtr is kept below.
        super(AttachmentScriptTemplateModuleJNI.AttachmentScriptTemplate_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 195025).a) {
                // If the redirect takes over, the fields stay at their defaults and no cleanup is
                // registered.
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Borrowed pointers skip this branch, so the native template they refer to is never
            // freed from here.
            this.cleanupWrapper = new AttachmentScriptTemplate.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentScriptTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            if (redirect != null && PatchProxy.a(this, redirect, false, 195004).a) {
            } else {
                // Once the pointer is 0 the action has finished, so repeated runs are no-ops.
                if (this.pointer != 0L) {
                    if (this.owner) {
                        // Clearing ownership before the delete call, and zeroing the pointer after
                        // it, keeps the object from being freed twice.
                        this.owner = false;
                        AttachmentScriptTemplate.deleteNative(this.pointer);
                    }

                    this.pointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long pointer, boolean owner) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                if (PatchProxy.a(pointer, owner, this, redirect, false, 195003).a) {
                    return;
                }
            }

            this.owner = owner;
            this.pointer = pointer;
        }
    }
}

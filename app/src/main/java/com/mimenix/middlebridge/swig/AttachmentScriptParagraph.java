/*
 * Wraps a native script paragraph node and binds its lifetime to the Java object. Either the
 * public constructor allocates a fresh native paragraph or the two-argument constructor adopts a
 * pointer together with an ownership flag. Owned pointers are handed to a CustomCleanupWrapper
 * registered with a cleaner, which deletes the native object through deleteNative after this
 * wrapper is no longer reachable. getCPtr prefers that wrapper's pointer, so it reads 0 once the
 * object is freed. Every method first gives the static quickRedirect a chance to take over the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptParagraph extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * This class's own pointer form; the upcast form lives in Node.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient AttachmentScriptParagraph.CustomCleanupWrapper cleanupWrapper;

    /**
     * A redirect result marked handled supplies the name; otherwise the native paragraph is asked
     * using swigCPtr.
     */
    @Override
    public String getNodeName() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 194942);
            if (result.a) {
                Object value = result.b;
                return (String)value;
            }
        }

        return AttachmentScriptParagraphModuleJNI.AttachmentScriptParagraph_getNodeName(this.swigCPtr, this);
    }

    // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed.
    public static long getCPtr(AttachmentScriptParagraph paragraph) {
        if (paragraph == null) {
            return 0L;
        } else {
            return paragraph.cleanupWrapper != null ? paragraph.cleanupWrapper.pointer : paragraph.swigCPtr;
        }
    }

    /**
     * Entry point the cleanup action uses to free an owned paragraph; the action zeroes its
     * pointer afterwards, so each pointer reaches here once.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 194940).a) {
        } else {
            AttachmentScriptParagraphModuleJNI.delete_AttachmentScriptParagraph(ptr);
        }
    }

    public AttachmentScriptParagraph() {
        // The paragraph allocated here is passed in with ownership true, which makes it eligible
        // for automatic deletion.
        this(AttachmentScriptParagraphModuleJNI.new_AttachmentScriptParagraph__SWIG_3(), true);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 194965).a) {
        }
    }

    public AttachmentScriptParagraph(long cPtr, boolean cMemoryOwn) {
        // The upcast is done in native code so Node holds a base pointer, while swigCPtr keeps the
        // original value.
        super(AttachmentScriptParagraphModuleJNI.AttachmentScriptParagraph_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 194952).a) {
                // When the redirect handles construction, the fields keep their defaults: pointer
                // 0, ownership false, no cleanup action.
                return;
            }
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // The cleanup action captures only the pointer and the flag, not this object, which
            // the cleaner needs in order to ever run it.
            this.cleanupWrapper = new AttachmentScriptParagraph.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentScriptParagraphModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            if (redirect != null && PatchProxy.a(this, redirect, false, 194936).a) {
            } else {
                // After the first run the pointer is 0, so any later run is skipped.
                if (this.pointer != 0L) {
                    if (this.owner) {
                        // Ownership is dropped before the native delete call.
                        this.owner = false;
                        AttachmentScriptParagraph.deleteNative(this.pointer);
                    }

                    this.pointer = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long pointer, boolean owner) {
            ChangeQuickRedirect redirect = quickRedirect;
            if (redirect != null) {
                if (PatchProxy.a(pointer, owner, this, redirect, false, 194935).a) {
                    return;
                }
            }

            this.owner = owner;
            this.pointer = pointer;
        }
    }
}

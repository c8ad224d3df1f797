/*
 * Wraps one native node object in a Java Node subclass and deletes it after the wrapper becomes
 * unreachable, but only if the wrapper owns it. The (pointer, owns) constructor stores the
 * pointer. For owned memory, it also registers a CustomCleanupWrapper through the JNI class's
 * cleaner, so that run() calls delete exactly once. getCPtr reads the pointer back and prefers the
 * cleanup wrapper's copy, which is reset to 0 after deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentLyricsEffectSegmentInfo extends Node {
    public static ChangeQuickRedirect redirect;
    /**
     * Set only for owned instances, and shared with the registered cleaner; it stays null for
     * borrowed pointers.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw address of the native object as passed in, before the upcast; it is never reset by
     * cleanup.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Unless the redirect supplies a result, the name is read from native code through swigCPtr.
     */
    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 192655);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return AttachmentLyricsEffectSegmentInfoModuleJNI.AttachmentLyricsEffectSegmentInfo_getNodeName(this.swigCPtr, this);
    }

    // While a cleanup wrapper is registered, it holds the current native pointer.
    public static long getCPtr(AttachmentLyricsEffectSegmentInfo info) {
        // A null wrapper maps to pointer 0.
        if (info == null) {
            return 0;
        }
        // For example, an owned wrapper for pointer P reports P until its cleaner runs and 0
        // afterwards, while an unowned wrapper always reports swigCPtr.
        CustomCleanupWrapper customCleanupWrapper = info.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : info.swigCPtr;
    }

    public AttachmentLyricsEffectSegmentInfo(long cPtr, boolean cMemOwn) {
        // The pointer is converted to its Node form before the base constructor receives it, so
        // Node may hold a different address for the same object.
        super(AttachmentLyricsEffectSegmentInfoModuleJNI.AttachmentLyricsEffectSegmentInfo_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // If the redirect claims the call, none of the fields below are set: swigCPtr stays 0, and
        // no cleaner is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 192647).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The cleaner holds only the wrapper and not this object, so this object can still
                // become unreachable and trigger it.
                AttachmentLyricsEffectSegmentInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Being a static nested class, it carries no hidden reference to the outer object that would
     * keep that object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192646).a) {
                long ptr = this.cPtr;
                // A zero pointer means there is nothing to do; an unowned pointer is only zeroed,
                // never deleted.
                if (ptr != 0) {
                    if (this.owned) {
                        // Clearing owned before delete, and zeroing cPtr afterwards, makes a
                        // repeat run a no-op.
                        this.owned = false;
                        AttachmentLyricsEffectSegmentInfo.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 192645).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }

    public AttachmentLyricsEffectSegmentInfo() {
        // Creates a new native object with the no-argument native constructor and passes true, so
        // a cleaner is registered to delete it.
        this(AttachmentLyricsEffectSegmentInfoModuleJNI.new_AttachmentLyricsEffectSegmentInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192665).a) {
        }
    }

    /**
     * Precondition: do not pass a pointer that a registered cleaner still owns, or the cleaner
     * will delete it a second time.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 192652).a) {
            AttachmentLyricsEffectSegmentInfoModuleJNI.delete_AttachmentLyricsEffectSegmentInfo(cPtr);
        }
    }
}

/*
 * Declares the native entry points that read and write an AttachmentAimServerExtra's template id,
 * server context, server edit context and id, and that create, delete, compare, diff-restore and
 * JSON-convert it, all backed by the middle-bridge library. Each call that acts on an existing
 * object takes its native address together with the Java wrapper. The static initializer loads the
 * library before any of these methods can run. registerCleaner is the hook wrappers use to free
 * their native object once the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAimServerExtraModuleJNI {
    /**
     * While this is null, or while PatchProxy does not report a call as handled, each method below
     * runs its normal body; a handled result skips that body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Passing the wrapper alongside its address keeps the wrapper reachable for the whole native
     * call, so its cleaner cannot delete the object mid-call.
     */
    public static final native String AttachmentAimServerExtra_getTemplateId(long selfPtr, AttachmentAimServerExtra self);

    /**
     * Returns a raw native address, not a Java object, so a caller must wrap it before use.
     */
    public static final native long AttachmentAimServerExtra_getServerEditContext(long selfPtr, AttachmentAimServerExtra self);

    public static final native String AttachmentAimServerExtra_getServerContext(long selfPtr, AttachmentAimServerExtra self);

    public static final native String AttachmentAimServerExtra_getNodeName(long selfPtr, AttachmentAimServerExtra self);

    /**
     * Converts an address of this type into the form handed to the Node base constructor.
     */
    public static final native long AttachmentAimServerExtra_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean AttachmentAimServerExtra_isEqual(long selfPtr, AttachmentAimServerExtra self, long otherPtr, Node other);

    public static final native void AttachmentAimServerExtra_resetIsDirty(long selfPtr, AttachmentAimServerExtra self);

    public static final native void AttachmentAimServerExtra_restoreByDiff(long selfPtr, AttachmentAimServerExtra self, long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, long sixthValue);

    public static final native void AttachmentAimServerExtra_setId(long selfPtr, AttachmentAimServerExtra self, String id);

    public static final native void AttachmentAimServerExtra_setServerContext(long selfPtr, AttachmentAimServerExtra self, String serverContext);

    /**
     * Object setters take the other wrapper's address and the wrapper itself, which keeps that
     * wrapper reachable in the same way as the self pair.
     */
    public static final native void AttachmentAimServerExtra_setServerEditContext(long selfPtr, AttachmentAimServerExtra self, long serverEditContextPtr, AttachmentAimServerEditContext serverEditContext);

    public static final native void AttachmentAimServerExtra_setTemplateId(long selfPtr, AttachmentAimServerExtra self, String templateId);

    /**
     * Must run at most once per owned address; the wrappers' cleanup runnables ensure this by
     * clearing their ownership flag before calling delete.
     */
    public static final native void delete_AttachmentAimServerExtra(long cPtr);

    /**
     * The two from_json overloads differ only in their source: one reads a native json object
     * given by address, the other a JSON String.
     */
    public static final native void from_json__SWIG_4(long jsonPtr, long selfPtr, AttachmentAimServerExtra self);

    public static final native void from_json__SWIG_5(String json, long selfPtr, AttachmentAimServerExtra self);

    /**
     * The four constructor overloads drop trailing arguments one at a time; each returns the new
     * native object's address.
     */
    public static final native long new_AttachmentAimServerExtra__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAimServerExtra__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentAimServerExtra__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentAimServerExtra__SWIG_3();

    /**
     * This overload returns nothing and works on the native json object at jsonPtr, while the next
     * one returns the JSON as a String.
     */
    public static final native void to_json__SWIG_4(long jsonPtr, long selfPtr, AttachmentAimServerExtra self);

    public static final native String to_json__SWIG_5(long selfPtr, AttachmentAimServerExtra self);

    /**
     * Ties runnable to owner through sun.misc.Cleaner, which runs it once after owner becomes
     * phantom reachable. The runnable must not refer to owner, or owner would never become
     * unreachable and the cleanup would never run.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If PatchProxy handles this call, no cleaner is registered and nothing frees the native
        // object on this path.
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 191331).a) {
            Cleaner.create(owner, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 191332).a) {
            try {
                // Runs once, when the class is first initialized, so the library is loaded before
                // any native method here is called. A missing library is swallowed here and
                // surfaces later as an UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Holds no state, since every member is static; the constructor only gives PatchProxy a chance
     * to intercept.
     */
    public AttachmentAimServerExtraModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 191333).a) {
        }
    }
}

/*
 * Declares the JNI entry points for the native AttachmentOverdubSentenceIds node: constructors
 * that return a raw address, name and sentence-id access, setters, equality, diff restore, JSON
 * conversion and deletion. Calls on an existing object take its native address as a long together
 * with its Java proxy. The static initializer loads the middle-bridge library before any of these
 * methods can be bound. registerCleaner ties a release Runnable to a proxy's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentOverdubSentenceIdsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the address form held by the Node base proxy for the same native object.
     */
    public static final native long AttachmentOverdubSentenceIds_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentOverdubSentenceIds_getNodeName(long cPtr, AttachmentOverdubSentenceIds self);

    public static final native String AttachmentOverdubSentenceIds_getSentenceId(long cPtr, AttachmentOverdubSentenceIds self);

    /**
     * The other side can be any Node, and it is passed as its own address and proxy.
     */
    public static final native boolean AttachmentOverdubSentenceIds_isEqual(long cPtr, AttachmentOverdubSentenceIds self, long otherPtr, Node other);

    public static final native void AttachmentOverdubSentenceIds_restoreByDiff(long cPtr, AttachmentOverdubSentenceIds self, long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, long sixthValue);

    public static final native void AttachmentOverdubSentenceIds_setId(long cPtr, AttachmentOverdubSentenceIds self, String id);

    public static final native void AttachmentOverdubSentenceIds_setSentenceId(long cPtr, AttachmentOverdubSentenceIds self, String sentenceId);

    public static final native void delete_AttachmentOverdubSentenceIds(long cPtr);

    /**
     * Two overloads fill the object at cPtr: the first reads from a native JSON value given by
     * address, and the second parses a Java string.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentOverdubSentenceIds self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentOverdubSentenceIds self);

    /**
     * Constructor variants drop trailing arguments one at a time; __SWIG_3 takes none. Each
     * returns the new native object's address for a proxy to wrap.
     */
    public static final native long new_AttachmentOverdubSentenceIds__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentOverdubSentenceIds__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentOverdubSentenceIds__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentOverdubSentenceIds__SWIG_3();

    /**
     * The first overload writes into a native JSON value by address, and the second returns the
     * JSON as a Java string.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentOverdubSentenceIds self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentOverdubSentenceIds self);

    static {
        ChangeQuickRedirect changeQuickRedirect = AttachmentOverdubSentenceIdsModuleJNI.changeQuickRedirect;
        // If a patch redirect is installed and reports that it handled this initializer, the
        // library is not loaded here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 193923).a) {
            try {
                // A failed load is swallowed so class initialization still completes; any native
                // call afterwards throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Cleaner.create runs the Runnable once obj is only phantom-reachable, so the Runnable must
     * not hold obj, or it would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentOverdubSentenceIdsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 193922).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Holds no state; the constructor only gives a patch hook a chance to run.
     */
    public AttachmentOverdubSentenceIdsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentOverdubSentenceIdsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 193924).a) {
            // only the patch hook runs here
        }
    }
}

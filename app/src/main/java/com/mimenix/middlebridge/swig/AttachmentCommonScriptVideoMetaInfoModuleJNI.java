/*
 * Declares the JNI entry points for a native AttachmentCommonScriptVideoMetaInfo object and loads
 * the middle-bridge library during class initialization. Accessors read or write its width,
 * height, latitude, longitude, shoot time and id at the address cPtr. Other methods construct,
 * compare, restore, serialize and delete it. AttachmentCommonScriptVideoMetaInfo is the caller
 * here: it creates the object through new_AttachmentCommonScriptVideoMetaInfo__SWIG_3, upcasts the
 * address for Node and releases it through delete_ when its registered cleanup action runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentCommonScriptVideoMetaInfoModuleJNI {
    /**
     * Hook checked at the top of each method with a Java body. A null hook always lets the normal
     * body run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native void AttachmentCommonScriptVideoMetaInfo_setId(long cPtr, AttachmentCommonScriptVideoMetaInfo self, String id);

    /**
     * Height and width cross as Java longs.
     */
    public static final native void AttachmentCommonScriptVideoMetaInfo_setHeight(long cPtr, AttachmentCommonScriptVideoMetaInfo self, long height);

    /**
     * Latitude and longitude cross as doubles, and the shown code does not limit their range.
     */
    public static final native void AttachmentCommonScriptVideoMetaInfo_setLatitude(long cPtr, AttachmentCommonScriptVideoMetaInfo self, double latitude);

    public static final native void AttachmentCommonScriptVideoMetaInfo_setLongitude(long cPtr, AttachmentCommonScriptVideoMetaInfo self, double longitude);

    /**
     * The shoot time is stored as a String, and the Java side does not parse it.
     */
    public static final native void AttachmentCommonScriptVideoMetaInfo_setShootTime(long cPtr, AttachmentCommonScriptVideoMetaInfo self, String shootTime);

    public static final native void AttachmentCommonScriptVideoMetaInfo_setWidth(long cPtr, AttachmentCommonScriptVideoMetaInfo self, long width);

    public static final native long AttachmentCommonScriptVideoMetaInfo_getHeight(long cPtr, AttachmentCommonScriptVideoMetaInfo self);

    public static final native long AttachmentCommonScriptVideoMetaInfo_getWidth(long cPtr, AttachmentCommonScriptVideoMetaInfo self);

    static {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptVideoMetaInfoModuleJNI.changeQuickRedirect;
        // If the hook claims class initialization, the library is not loaded, and any native
        // method called afterward throws UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192160).a) {
            try {
                // The error is caught and ignored, so class initialization succeeds even when the
                // library cannot be found.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptVideoMetaInfoModuleJNI.changeQuickRedirect;
        // The runnable is run by Cleaner after obj is no longer strongly or softly reachable, so
        // it must not capture obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 192159).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AttachmentCommonScriptVideoMetaInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentCommonScriptVideoMetaInfoModuleJNI.changeQuickRedirect;
        // An empty constructor: the class is used only through static methods.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 192161).a) {
        }
    }

    /**
     * Backs AttachmentCommonScriptVideoMetaInfo.getNodeName when the hook does not answer first.
     */
    public static final native String AttachmentCommonScriptVideoMetaInfo_getNodeName(long cPtr, AttachmentCommonScriptVideoMetaInfo self);

    public static final native String AttachmentCommonScriptVideoMetaInfo_getShootTime(long cPtr, AttachmentCommonScriptVideoMetaInfo self);

    public static final native double AttachmentCommonScriptVideoMetaInfo_getLatitude(long cPtr, AttachmentCommonScriptVideoMetaInfo self);

    public static final native double AttachmentCommonScriptVideoMetaInfo_getLongitude(long cPtr, AttachmentCommonScriptVideoMetaInfo self);

    /**
     * Returns an address for the base type that the wrapper passes to Node's constructor.
     */
    public static final native long AttachmentCommonScriptVideoMetaInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accepts any Node as the other operand, passed both by address and by wrapper.
     */
    public static final native boolean AttachmentCommonScriptVideoMetaInfo_isEqual(long cPtr, AttachmentCommonScriptVideoMetaInfo self, long otherPtr, Node other);

    /**
     * The six long values are handed to native code unchanged.
     */
    public static final native void AttachmentCommonScriptVideoMetaInfo_restoreByDiff(long cPtr, AttachmentCommonScriptVideoMetaInfo self, long first, long second, long third, long fourth, long fifth, long sixth);

    /**
     * Reached from the wrapper's destroy. The address must not be used again after this call.
     */
    public static final native void delete_AttachmentCommonScriptVideoMetaInfo(long cPtr);

    /**
     * Numbered overloads map to distinct native constructors by parameter list; this one takes an
     * id and two booleans.
     */
    public static final native long new_AttachmentCommonScriptVideoMetaInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentCommonScriptVideoMetaInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentCommonScriptVideoMetaInfo__SWIG_2(boolean flag);

    /**
     * The only overload the shown wrapper calls, from its no-argument constructor.
     */
    public static final native long new_AttachmentCommonScriptVideoMetaInfo__SWIG_3();

    /**
     * The void form takes a native JSON address, and the String form returns JSON text.
     */
    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentCommonScriptVideoMetaInfo self);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentCommonScriptVideoMetaInfo self);

    /**
     * The inverse of to_json: it loads fields into the object at cPtr from JSON given by native
     * address or as a String.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentCommonScriptVideoMetaInfo self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentCommonScriptVideoMetaInfo self);
}

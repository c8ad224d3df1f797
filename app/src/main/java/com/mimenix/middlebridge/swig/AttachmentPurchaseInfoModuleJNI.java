/*
 * Declares the static native entry points for a purchase-info attachment record held in the
 * "middle-bridge" native library, and loads that library when the class is first initialised.
 * Callers pass a native address (cPtr) together with the AttachmentPurchaseInfo that owns it.
 * Getters and setters read and write the record's fields, the new_ methods return a fresh address,
 * and delete_AttachmentPurchaseInfo releases one. registerCleaner ties a cleanup Runnable to a
 * Java object so native memory can be freed once that object is unreachable. registerCleaner, the
 * static initialiser and the constructor each consult changeQuickRedirect before doing their own
 * work.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPurchaseInfoModuleJNI {
    /**
     * Optional redirect hook. While it is null, every guarded body below runs unconditionally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Registers runnable with sun.misc.Cleaner, which runs it once after obj becomes
     * phantom-reachable. The runnable must not hold a strong reference to obj, or obj could never
     * be collected and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 194418).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Turns a record address into an address usable as its Node base, so a wrapper can pass the
     * result to the Node constructor while keeping the original for its own calls.
     */
    public static final native long AttachmentPurchaseInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the record address plus its Java wrapper. The amount comes back as a
     * long, the countdown type as an int.
     */
    public static final native long AttachmentPurchaseInfo_getAmount(long cPtr, AttachmentPurchaseInfo self);

    public static final native int AttachmentPurchaseInfo_getCountdownType(long cPtr, AttachmentPurchaseInfo self);

    public static final native String AttachmentPurchaseInfo_getCurrencyCode(long cPtr, AttachmentPurchaseInfo self);

    public static final native boolean AttachmentPurchaseInfo_getInfoDel(long cPtr, AttachmentPurchaseInfo self);

    public static final native String AttachmentPurchaseInfo_getJsonStr(long cPtr, AttachmentPurchaseInfo self);

    public static final native boolean AttachmentPurchaseInfo_getNeedPurchase(long cPtr, AttachmentPurchaseInfo self);

    public static final native boolean AttachmentPurchaseInfo_getNeedUnlockByAd(long cPtr, AttachmentPurchaseInfo self);

    public static final native String AttachmentPurchaseInfo_getNodeName(long cPtr, AttachmentPurchaseInfo self);

    public static final native String AttachmentPurchaseInfo_getProductId(long cPtr, AttachmentPurchaseInfo self);

    public static final native String AttachmentPurchaseInfo_getSign(long cPtr, AttachmentPurchaseInfo self);

    /**
     * Compares this record with another Node, passed as both an address and the Node wrapper, and
     * returns the native answer.
     */
    public static final native boolean AttachmentPurchaseInfo_isEqual(long cPtr, AttachmentPurchaseInfo self, long otherPtr, Node other);

    /**
     * Takes six raw long arguments whose meaning is defined entirely on the native side.
     */
    public static final native void AttachmentPurchaseInfo_restoreByDiff(long cPtr, AttachmentPurchaseInfo self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void AttachmentPurchaseInfo_setAmount(long cPtr, AttachmentPurchaseInfo self, long value);

    public static final native void AttachmentPurchaseInfo_setCountdownType(long cPtr, AttachmentPurchaseInfo self, int value);

    public static final native void AttachmentPurchaseInfo_setCurrencyCode(long cPtr, AttachmentPurchaseInfo self, String value);

    public static final native void AttachmentPurchaseInfo_setId(long cPtr, AttachmentPurchaseInfo self, String value);

    public static final native void AttachmentPurchaseInfo_setInfoDel(long cPtr, AttachmentPurchaseInfo self, boolean value);

    public static final native void AttachmentPurchaseInfo_setJsonStr(long cPtr, AttachmentPurchaseInfo self, String value);

    public static final native void AttachmentPurchaseInfo_setNeedPurchase(long cPtr, AttachmentPurchaseInfo self, boolean value);

    public static final native void AttachmentPurchaseInfo_setNeedUnlockByAd(long cPtr, AttachmentPurchaseInfo self, boolean value);

    public static final native void AttachmentPurchaseInfo_setProductId(long cPtr, AttachmentPurchaseInfo self, String value);

    public static final native void AttachmentPurchaseInfo_setSign(long cPtr, AttachmentPurchaseInfo self, String value);

    /**
     * Frees the native record at cPtr. Calling it twice on the same address, or calling it on an
     * address the Java side does not own, is left to the native side to handle.
     */
    public static final native void delete_AttachmentPurchaseInfo(long cPtr);

    /**
     * There are two overloads: one reads from a native JSON object at jsonPtr, the other parses a
     * Java String.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentPurchaseInfo self);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentPurchaseInfo self);

    /**
     * The four constructor overloads differ only in their arguments. Each returns the new record's
     * address, and the caller becomes responsible for freeing it.
     */
    public static final native long new_AttachmentPurchaseInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentPurchaseInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentPurchaseInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentPurchaseInfo__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentPurchaseInfo self);

    /**
     * The String overload returns the serialised form directly, while to_json__SWIG_0 writes
     * through the jsonPtr handle.
     */
    public static final native String to_json__SWIG_1(long cPtr, AttachmentPurchaseInfo self);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // UnsatisfiedLinkError is swallowed here, so a missing library does not fail class
        // loading. The error instead surfaces on the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 194419).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Has no fields to set. It only notifies the redirect hook when one is installed.
     */
    public AttachmentPurchaseInfoModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 194420);
        }
    }
}

/*
 * Declares the static native entry points through which a Java proxy creates, reads, writes,
 * compares, serialises and frees an attachment template item held in the native library, and loads
 * that library when the class is initialised. Each constructor entry returns a raw native address
 * as a long. The accessors take that address first and the Java proxy second, and the delete entry
 * frees what a constructor returned. The JSON entries move state between a native item and either
 * a String or another native handle given by address. The static block, constructor and
 * registerCleaner first consult a hotfix hook, which can take over before the normal body runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateItemInfoModuleJNI {
    /**
     * Hotfix hook shared by the Java-bodied methods here. While it is null the normal bodies run.
     * When it is set and PatchProxy reports the call handled (flag a is true), the normal body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The four constructor overloads differ only in their arguments, which are passed through
     * unchanged. Each returns the native address that a proxy stores and later hands to every
     * accessor and to delete.
     */
    public final static native long new_AttachmentTemplateItemInfo__SWIG_0(String json, boolean strict, boolean guarded);

    /**
     * The same JSON constructor without the third flag. Choosing between the overloads is left to
     * the caller.
     */
    public final static native long new_AttachmentTemplateItemInfo__SWIG_1(String json, boolean strict);

    public final static native long new_AttachmentTemplateItemInfo__SWIG_2(boolean own);

    /**
     * The no-argument constructor. The proxy default constructors in this package use this
     * overload for their own types.
     */
    public final static native long new_AttachmentTemplateItemInfo__SWIG_3();

    /**
     * Compares this item with any Node, so the other side may be a different subtype. An address
     * and a proxy are passed for each side.
     */
    public final static native boolean AttachmentTemplateItemInfo_isEqual(long jarg0, AttachmentTemplateItemInfo jarg0_, long jarg1, Node jarg1_);

    /**
     * Frees the native object at the address. The cleanup runnables in this package call their
     * delete only while their owned flag is set, and then zero their address, so each address
     * reaches delete at most once through that path.
     */
    public final static native void delete_AttachmentTemplateItemInfo(long jarg0);

    /**
     * Passing the proxy beside its address keeps the proxy reachable for the length of the call,
     * so a registered cleaner cannot free the native object while the call is running.
     */
    public final static native String AttachmentTemplateItemInfo_getNodeName(long jarg0, AttachmentTemplateItemInfo jarg0_);

    /**
     * Turns an item address into the address of its Node base. Proxy constructors pass this to the
     * Node superclass so that base-class calls reach the same native object.
     */
    public final static native long AttachmentTemplateItemInfo_SWIGSmartPtrUpcast(long jarg0);

    /**
     * Clears the dirty state on the native side. The Java proxy keeps no copy of it, so nothing
     * needs resetting in Java.
     */
    public final static native void AttachmentTemplateItemInfo_resetIsDirty(long jarg0, AttachmentTemplateItemInfo jarg0_);

    /**
     * Only a setter for the id is declared in this class.
     */
    public final static native void AttachmentTemplateItemInfo_setId(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    /**
     * Each getter/setter pair below reads or writes one native field directly. A set is seen by
     * the next get, with no Java-side copy in between.
     */
    public final static native String AttachmentTemplateItemInfo_getTemplateName(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateName(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getCategory(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setCategory(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    /**
     * Numeric fields such as rank, video type, duration, counts, keyword position and prices are
     * carried as a Java long, whatever type the native field uses.
     */
    public final static native long AttachmentTemplateItemInfo_getRank(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setRank(long jarg0, AttachmentTemplateItemInfo jarg0_, long jarg1);

    public final static native long AttachmentTemplateItemInfo_getVideoTypeId(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setVideoTypeId(long jarg0, AttachmentTemplateItemInfo jarg0_, long jarg1);

    /**
     * String fields cross JNI as Java Strings, so every getter call builds a new String from the
     * native value.
     */
    public final static native String AttachmentTemplateItemInfo_getSearchId(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setSearchId(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getSearchKeyword(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setSearchKeyword(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getSearchFilterValue(long jarg0,
            AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setSearchFilterValue(
            long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getEnterFrom(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setEnterFrom(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getSegmentId(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setSegmentId(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getSearchResultId(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setSearchResultId(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getRawQuery(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setRawQuery(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getRequestId(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setRequestId(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getCategoryId(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setCategoryId(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getTemplateId(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateId(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getTemplateType(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateType(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native long AttachmentTemplateItemInfo_getTemplateDuration(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateDuration(long jarg0, AttachmentTemplateItemInfo jarg0_, long jarg1);

    public final static native long AttachmentTemplateItemInfo_getTemplateFragmentCnt(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateFragmentCnt(long jarg0, AttachmentTemplateItemInfo jarg0_, long jarg1);

    public final static native long AttachmentTemplateItemInfo_getTemplateUseCnt(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateUseCnt(long jarg0, AttachmentTemplateItemInfo jarg0_, long jarg1);

    public final static native long AttachmentTemplateItemInfo_getTemplateCollectCnt(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateCollectCnt(long jarg0, AttachmentTemplateItemInfo jarg0_, long jarg1);

    public final static native String AttachmentTemplateItemInfo_getTemplateAuthorId(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateAuthorId(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    /**
     * Flag fields cross as boolean and follow the same direct read/write pattern as the string and
     * numeric fields.
     */
    public final static native boolean AttachmentTemplateItemInfo_getIsCollected(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setIsCollected(long jarg0, AttachmentTemplateItemInfo jarg0_, boolean jarg1);

    public final static native long AttachmentTemplateItemInfo_getKeywordPosition(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setKeywordPosition(long jarg0, AttachmentTemplateItemInfo jarg0_, long jarg1);

    public final static native String AttachmentTemplateItemInfo_getKeywordSource(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setKeywordSource(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getTemplatePage(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplatePage(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native boolean AttachmentTemplateItemInfo_getTemplateNeedPurchase(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateNeedPurchase(long jarg0, AttachmentTemplateItemInfo jarg0_, boolean jarg1);

    public final static native boolean AttachmentTemplateItemInfo_getTemplateUseReport(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateUseReport(long jarg0, AttachmentTemplateItemInfo jarg0_, boolean jarg1);

    /**
     * Sets the fragment list from another native vector. Its address goes in as jarg1 and its
     * proxy as jarg1_, so that vector must still hold a live native object when this is called.
     */
    public final static native void AttachmentTemplateItemInfo_setTemplateFragmentInfos(long jarg0,
            AttachmentTemplateItemInfo jarg0_, long jarg1, VectorOfAttachmentTemplateFragmentInfo jarg1_);

    /**
     * Returns the list as a raw native address, not as a Java object, so a caller has to wrap it
     * before use.
     */
    public final static native long AttachmentTemplateItemInfo_getTemplateFragmentInfos(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native String AttachmentTemplateItemInfo_getTaskId(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTaskId(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    /**
     * Price and similar money fields are plain longs here. The Java side applies no unit or range.
     */
    public final static native long AttachmentTemplateItemInfo_getTemplateDraftsPrice(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTemplateDraftsPrice(long jarg0, AttachmentTemplateItemInfo jarg0_, long jarg1);

    public final static native boolean AttachmentTemplateItemInfo_getSupportUnlockFree(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setSupportUnlockFree(long jarg0, AttachmentTemplateItemInfo jarg0_, boolean jarg1);

    public final static native boolean AttachmentTemplateItemInfo_getIsFreeUnlock(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setIsFreeUnlock(long jarg0, AttachmentTemplateItemInfo jarg0_, boolean jarg1);

    public final static native long AttachmentTemplateItemInfo_getCommerceTemplatePrice(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setCommerceTemplatePrice(long jarg0,
            AttachmentTemplateItemInfo jarg0_, long jarg1);

    public final static native String AttachmentTemplateItemInfo_getCommerceTemplatePayType(long jarg0,
            AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setCommerceTemplatePayType(long jarg0,
            AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getCommerceTemplatePayStatus(long jarg0,
            AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setCommerceTemplatePayStatus(long jarg0,
            AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getCommerceTemplateCate(long jarg0,
            AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setCommerceTemplateCate(long jarg0,
            AttachmentTemplateItemInfo jarg0_, String jarg1);

    public final static native String AttachmentTemplateItemInfo_getTosId(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void AttachmentTemplateItemInfo_setTosId(long jarg0, AttachmentTemplateItemInfo jarg0_, String jarg1);

    /**
     * Fills the item from JSON held in another native object given by its address.
     * from_json__SWIG_3 parses a String instead. The suffix numbers only tell the overloads apart.
     */
    public final static native void from_json__SWIG_2(long jarg0, long jarg1, AttachmentTemplateItemInfo jarg1_);

    public final static native void from_json__SWIG_3(String jarg0, long jarg1, AttachmentTemplateItemInfo jarg1_);

    /**
     * Serialises the item to a JSON String. to_json__SWIG_2 writes into a native JSON object at
     * the first address instead.
     */
    public final static native String to_json__SWIG_3(long jarg0, AttachmentTemplateItemInfo jarg0_);

    public final static native void to_json__SWIG_2(long jarg0, long jarg1, AttachmentTemplateItemInfo jarg1_);

    /**
     * Takes the item plus six further raw longs. The Java side checks none of them, so callers
     * must pass values the native side accepts.
     */
    public final static native void AttachmentTemplateItemInfo_restoreByDiff(long jarg0, AttachmentTemplateItemInfo jarg0_, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);

    static {
        // Loads the native library unless a patch takes over the static initialiser. Every native
        // method above throws UnsatisfiedLinkError until a load succeeds.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 195748).a) {
            try {
                // A failed load is caught so the class still initialises. The error then surfaces
                // on the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * The class holds no instance state, so only the hotfix check runs.
     */
    public AttachmentTemplateItemInfoModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195749).a) {
        }
    }

    /**
     * Ties a cleanup runnable to obj through sun.misc.Cleaner, which runs it once after obj
     * becomes phantom reachable. The runnable must not reference obj, or obj never becomes
     * unreachable and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        // If a patch handles this call, no cleaner is registered, so the native memory tied to obj
        // is not freed by this path.
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 195747).a) {
            return;
        } else {
            // The Cleaner keeps itself reachable internally, so the returned handle need not be
            // stored.
            Cleaner.create(obj, runnable);
        }
    }
}

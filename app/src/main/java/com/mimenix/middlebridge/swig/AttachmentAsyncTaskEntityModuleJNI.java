/*
 * Declares the JNI entry points for a native task entity and loads the native library that
 * implements them. Every method works on raw native addresses held in Java long values. The
 * constructors return an address, the accessors read or write one field of the object at cPtr, and
 * delete_AttachmentAsyncTaskEntity frees it. A Java wrapper of type AttachmentAsyncTaskEntity
 * holds the address and passes itself as owner on each call. It can use registerCleaner so that
 * the native object is freed after the wrapper becomes unreachable. Nothing here tracks ownership,
 * so whoever owns an address must free it exactly once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Every native method is static and works on raw addresses, so instances carry no state, and
 * creating one only runs the redirect check.
 */
public class AttachmentAsyncTaskEntityModuleJNI {

    // Set by the hotfix framework when a patch redirects methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The four constructor overloads drop one more trailing argument each: SWIG_0 takes a JSON
     * string and two flags, SWIG_1 omits init, SWIG_2 also omits the string, and SWIG_3 takes
     * nothing. Each returns a native address, which the wrapping Java object must either own and
     * later free or treat as borrowed.
     */
    public final static native long new_AttachmentAsyncTaskEntity__SWIG_0(String json, boolean strict,
            boolean init);

    public final static native long new_AttachmentAsyncTaskEntity__SWIG_1(String json, boolean strict);

    public final static native long new_AttachmentAsyncTaskEntity__SWIG_2(boolean strict);

    public final static native long new_AttachmentAsyncTaskEntity__SWIG_3();

    /**
     * Converts an entity address into the value the Node base class expects. The progress-info
     * wrapper shows the pattern: it passes the upcast value to its super constructor and keeps the
     * original address for its own native calls.
     */
    public final static native long AttachmentAsyncTaskEntity_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Native instance methods become static functions that take the object's address first and its
     * Java wrapper second. Passing the wrapper as a JNI argument keeps it strongly reachable for
     * the whole call, so a cleaner registered on it cannot free the object while native code is
     * using it.
     */
    public final static native void AttachmentAsyncTaskEntity_resetIsDirty(long cPtr,
            AttachmentAsyncTaskEntity owner);

    /**
     * Besides the target object, this takes six raw addresses (oldObj and obj1 to obj5) with no
     * Java owners passed alongside them. The caller must keep whatever owns those objects alive
     * until the call returns.
     */
    public final static native void AttachmentAsyncTaskEntity_restoreByDiff(long cPtr,
            AttachmentAsyncTaskEntity owner, long oldObj, long obj1, long obj2, long obj3, long obj4,
            long obj5);

    public final static native void AttachmentAsyncTaskEntity_setId(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    /**
     * Integer fields cross as int and long, and this layer does no range checking, so any value
     * the Java type can hold is handed to native code as is.
     */
    public final static native int AttachmentAsyncTaskEntity_getCreateScene(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setCreateScene(long cPtr,
            AttachmentAsyncTaskEntity owner, int value);

    public final static native String AttachmentAsyncTaskEntity_getTaskVersion(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setTaskVersion(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getLocalTaskId(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setLocalTaskId(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getRequestExtra(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setRequestExtra(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getServerTaskId(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setServerTaskId(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getReqKey(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setReqKey(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native int AttachmentAsyncTaskEntity_getType(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setType(long cPtr,
            AttachmentAsyncTaskEntity owner, int value);

    public final static native int AttachmentAsyncTaskEntity_getStatus(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setStatus(long cPtr,
            AttachmentAsyncTaskEntity owner, int value);

    public final static native String AttachmentAsyncTaskEntity_getDraftId(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setDraftId(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    /**
     * Times and durations cross as Java long; nothing here converts units, so callers must use the
     * same unit as the native field.
     */
    public final static native long AttachmentAsyncTaskEntity_getCreateTime(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setCreateTime(long cPtr,
            AttachmentAsyncTaskEntity owner, long value);

    public final static native int AttachmentAsyncTaskEntity_getSubType(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setSubType(long cPtr,
            AttachmentAsyncTaskEntity owner, int value);

    public final static native String AttachmentAsyncTaskEntity_getEnterFrom(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setEnterFrom(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native int AttachmentAsyncTaskEntity_getErrCode(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setErrCode(long cPtr,
            AttachmentAsyncTaskEntity owner, int value);

    public final static native String AttachmentAsyncTaskEntity_getErrMsg(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setErrMsg(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getServerStage(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setServerStage(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getNodeName(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setServerNodeName(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native long AttachmentAsyncTaskEntity_getExpectCostTime(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setExpectCostTime(long cPtr,
            AttachmentAsyncTaskEntity owner, long value);

    public final static native long AttachmentAsyncTaskEntity_getFirstRequestTime(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setFirstRequestTime(long cPtr,
            AttachmentAsyncTaskEntity owner, long value);

    public final static native long AttachmentAsyncTaskEntity_getDuration(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setDuration(long cPtr,
            AttachmentAsyncTaskEntity owner, long value);

    /**
     * Returns a native address rather than a Java object. Wrapping it, for example with
     * AttachmentAsyncTaskProgressInfo(long, boolean), and choosing the owns flag are left to the
     * caller.
     */
    public final static native long AttachmentAsyncTaskEntity_getProgressInfo(long cPtr,
            AttachmentAsyncTaskEntity owner);

    /**
     * The value is passed twice: b is its native address and value is its Java wrapper. Passing
     * the wrapper keeps it, and therefore the native object at b, reachable until native code has
     * finished reading it.
     */
    public final static native void AttachmentAsyncTaskEntity_setProgressInfo(long cPtr,
            AttachmentAsyncTaskEntity owner, long b, AttachmentAsyncTaskProgressInfo value);

    public final static native long AttachmentAsyncTaskEntity_getNextRequestTime(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setNextRequestTime(long cPtr,
            AttachmentAsyncTaskEntity owner, long value);

    public final static native int AttachmentAsyncTaskEntity_getPollScene(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setPollScene(long cPtr,
            AttachmentAsyncTaskEntity owner, int value);

    public final static native String AttachmentAsyncTaskEntity_getContext(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setContext(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getAttachmentParams(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setAttachmentParams(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getClipCustomTaskType(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setClipCustomTaskType(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native boolean AttachmentAsyncTaskEntity_getCanQueue(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setCanQueue(long cPtr,
            AttachmentAsyncTaskEntity owner, boolean value);

    public final static native boolean AttachmentAsyncTaskEntity_getDisablePersist(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setDisablePersist(long cPtr,
            AttachmentAsyncTaskEntity owner, boolean value);

    /**
     * Follows the same pattern as progress info: the getter returns only an address, and the
     * setter needs both the address and the wrapper of the new benefit-info object.
     */
    public final static native long AttachmentAsyncTaskEntity_getBenefitInfo(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setBenefitInfo(long cPtr,
            AttachmentAsyncTaskEntity owner, long b, AttachmentBenefitInfo value);

    public final static native String AttachmentAsyncTaskEntity_getToken(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setToken(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getClipTaskId(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setClipTaskId(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native int AttachmentAsyncTaskEntity_getPrepareResourceTime(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setPrepareResourceTime(long cPtr,
            AttachmentAsyncTaskEntity owner, int value);

    public final static native long AttachmentAsyncTaskEntity_getInQueueAmount(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setInQueueAmount(long cPtr,
            AttachmentAsyncTaskEntity owner, long value);

    public final static native long AttachmentAsyncTaskEntity_getInQueueTime(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setInQueueTime(long cPtr,
            AttachmentAsyncTaskEntity owner, long value);

    public final static native int AttachmentAsyncTaskEntity_getSubmitType(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setSubmitType(long cPtr,
            AttachmentAsyncTaskEntity owner, int value);

    public final static native long AttachmentAsyncTaskEntity_getInQueueTimeMs(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setInQueueTimeMs(long cPtr,
            AttachmentAsyncTaskEntity owner, long value);

    public final static native String AttachmentAsyncTaskEntity_getServerNodeName(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native String AttachmentAsyncTaskEntity_getBatchTaskId(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setBatchTaskId(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getDetailInfo(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setDetailInfo(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native int AttachmentAsyncTaskEntity_getAlgoType(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setAlgoType(long cPtr,
            AttachmentAsyncTaskEntity owner, int value);

    public final static native int AttachmentAsyncTaskEntity_getOutputType(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setOutputType(long cPtr,
            AttachmentAsyncTaskEntity owner, int value);

    public final static native long AttachmentAsyncTaskEntity_getPreCreateExpectCostTime(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setPreCreateExpectCostTime(long cPtr,
            AttachmentAsyncTaskEntity owner, long value);

    public final static native long AttachmentAsyncTaskEntity_getOptimizeTime(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setOptimizeTime(long cPtr,
            AttachmentAsyncTaskEntity owner, long value);

    public final static native String AttachmentAsyncTaskEntity_getRequestPayload(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setRequestPayload(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    public final static native String AttachmentAsyncTaskEntity_getResultPayload(long cPtr,
            AttachmentAsyncTaskEntity owner);

    public final static native void AttachmentAsyncTaskEntity_setResultPayload(long cPtr,
            AttachmentAsyncTaskEntity owner, String value);

    /**
     * The other object arrives as an address plus its wrapper typed as the Node base class, so any
     * Node subclass can be passed. other_cPtr has to be the address belonging to that wrapper,
     * because native code reads the object through it.
     */
    public final static native boolean AttachmentAsyncTaskEntity_isEqual(long cPtr,
            AttachmentAsyncTaskEntity owner, long other_cPtr, Node another);

    /**
     * JSON conversion comes in two forms. The SWIG_4 pair works on a native JSON value given by
     * address. from_json__SWIG_5 parses a Java string, and to_json__SWIG_5 returns one. from_json
     * writes into the existing object at obj instead of returning a new one. The numeric suffixes
     * are part of the JNI symbol names, so they cannot be changed on the Java side alone.
     */
    public final static native void from_json__SWIG_4(long json, long obj, AttachmentAsyncTaskEntity owner);

    public final static native void from_json__SWIG_5(String json, long obj,
            AttachmentAsyncTaskEntity owner);

    public final static native void to_json__SWIG_4(long json, long obj, AttachmentAsyncTaskEntity owner);

    public final static native String to_json__SWIG_5(long obj, AttachmentAsyncTaskEntity owner);

    /**
     * Frees the native object at obj. It takes no owner and cannot tell whether obj was already
     * freed, so callers must call it at most once for each owned address. The progress-info
     * cleanup wrapper does this by zeroing its stored address after the first delete.
     */
    public final static native void delete_AttachmentAsyncTaskEntity(long obj);

    static {
        // Loads the native library when the class is initialized, before any native method here
        // can run. An UnsatisfiedLinkError is caught, so class initialization still completes, but
        // each native method then throws UnsatisfiedLinkError when it is first called.
        ChangeQuickRedirect redirect = AttachmentAsyncTaskEntityModuleJNI.changeQuickRedirect;
        // The result's a field reports whether the redirect handled the call. The library is
        // loaded when there is no redirect or when the redirect did not handle the call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 191566).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {

            }
        }
    }

    public AttachmentAsyncTaskEntityModuleJNI() {
        ChangeQuickRedirect redirect = AttachmentAsyncTaskEntityModuleJNI.changeQuickRedirect;
        // Nothing follows the redirect check, so its result has no effect on construction.
        if (redirect != null && PatchProxy.a(this, redirect, false, 191567).a) {
            // nothing left to skip
        }
    }

    /**
     * Schedules cleaner to run once, after owner becomes phantom reachable. The runnable must not
     * reference owner, or owner never becomes unreachable and the cleaner never runs.
     */
    public static void registerCleaner(Object owner, Runnable cleaner) {
        ChangeQuickRedirect redirect = AttachmentAsyncTaskEntityModuleJNI.changeQuickRedirect;
        // When a redirect handles the call, no cleaner is registered, and the native object is not
        // freed on this path.
        if (redirect != null && PatchProxy.a(owner, cleaner, null, redirect, true, 191565).a) {
            return;
        }
        // The returned Cleaner is not stored; sun.misc.Cleaner keeps each registered cleaner
        // reachable itself until it has run.
        Cleaner.create(owner, cleaner);
    }
}

/*
 * Declares the native entry points behind the Java wrappers for the quick-edit request and
 * response structs, a map keyed by String with long values, and a vector of fetch parameters, and
 * loads the native library when the class is initialised. Each native takes the target object's
 * raw address first, usually followed by the Java wrapper holding that address. Object-valued
 * results come back as bare long addresses, not as wrappers. StartQuickEditRespStruct calls
 * registerCleaner to free native memory it owns once the Java object becomes unreachable. The
 * static initialiser, the constructor and registerCleaner each read the shared patchRedirect field
 * before running their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartQuickEditModuleJNI {
    /**
     * Static hook read at the start of the three Java-bodied members. While it is null those
     * members run their own code unconditionally. When it is set and the PatchProxy result's a
     * flag is true, registerCleaner returns without creating a cleaner and the static block skips
     * the library load.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Iterator natives for the map take the iterator's address and its wrapper. isNot takes a
     * second address and wrapper pair for the iterator it is compared with, and getNextUnchecked
     * returns a bare address rather than a new Iterator object.
     */
    public static final native String MapOfStringLongLong_Iterator_getKey(long cPtr, MapOfStringLongLong.Iterator iterator);

    public static final native long MapOfStringLongLong_Iterator_getNextUnchecked(long cPtr, MapOfStringLongLong.Iterator iterator);

    public static final native long MapOfStringLongLong_Iterator_getValue(long cPtr, MapOfStringLongLong.Iterator iterator);

    public static final native boolean MapOfStringLongLong_Iterator_isNot(long cPtr, MapOfStringLongLong.Iterator iterator, long otherPtr, MapOfStringLongLong.Iterator iterator2);

    public static final native void MapOfStringLongLong_Iterator_setValue(long cPtr, MapOfStringLongLong.Iterator iterator, long value);

    /**
     * begin, end and find return iterator addresses as plain longs. removeUnchecked takes such an
     * address together with its Iterator wrapper, so a caller must have both at hand.
     */
    public static final native long MapOfStringLongLong_begin(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native void MapOfStringLongLong_clear(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    /**
     * Keys cross the boundary as Java Strings and values as Java longs. containsImpl and sizeImpl
     * report through boolean and int, so a count is limited to the int range on the Java side.
     */
    public static final native boolean MapOfStringLongLong_containsImpl(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key);

    public static final native long MapOfStringLongLong_end(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native long MapOfStringLongLong_find(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key);

    public static final native boolean MapOfStringLongLong_isEmpty(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native void MapOfStringLongLong_putUnchecked(long cPtr, MapOfStringLongLong mapOfStringLongLong, String key, long value);

    public static final native void MapOfStringLongLong_removeUnchecked(long cPtr, MapOfStringLongLong mapOfStringLongLong, long iteratorPtr, MapOfStringLongLong.Iterator iterator);

    public static final native int MapOfStringLongLong_sizeImpl(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    /**
     * QuickEditLyricParam fields are reached through _get/_set pairs on the struct's address.
     * width and height travel as int, and language, lyricStyleResourceId, quickClip and utterances
     * travel as String.
     */
    public static final native int QuickEditLyricParam_height_get(long cPtr, QuickEditLyricParam quickEditLyricParam);

    public static final native void QuickEditLyricParam_height_set(long cPtr, QuickEditLyricParam quickEditLyricParam, int value);

    public static final native String QuickEditLyricParam_language_get(long cPtr, QuickEditLyricParam quickEditLyricParam);

    public static final native void QuickEditLyricParam_language_set(long cPtr, QuickEditLyricParam quickEditLyricParam, String value);

    public static final native String QuickEditLyricParam_lyricStyleResourceId_get(long cPtr, QuickEditLyricParam quickEditLyricParam);

    public static final native void QuickEditLyricParam_lyricStyleResourceId_set(long cPtr, QuickEditLyricParam quickEditLyricParam, String value);

    public static final native String QuickEditLyricParam_quickClip_get(long cPtr, QuickEditLyricParam quickEditLyricParam);

    public static final native void QuickEditLyricParam_quickClip_set(long cPtr, QuickEditLyricParam quickEditLyricParam, String value);

    public static final native String QuickEditLyricParam_utterances_get(long cPtr, QuickEditLyricParam quickEditLyricParam);

    public static final native void QuickEditLyricParam_utterances_set(long cPtr, QuickEditLyricParam quickEditLyricParam, String value);

    public static final native int QuickEditLyricParam_width_get(long cPtr, QuickEditLyricParam quickEditLyricParam);

    public static final native void QuickEditLyricParam_width_set(long cPtr, QuickEditLyricParam quickEditLyricParam, int value);

    /**
     * Each upcast takes a derived struct's address and returns the address handed to the
     * base-class constructor. StartQuickEditRespStruct passes its upcast result to RespStruct but
     * keeps the unconverted address for its own use.
     */
    public static final native long StartQuickEditReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long StartQuickEditRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Struct-valued response fields (fetchParams, lyricParam, scanResult, time_cost) are read back
     * as bare addresses. They are written by passing both the value's address and its Java
     * wrapper, unlike the scalar fields, which pass the value directly.
     */
    public static final native long StartQuickEditRespStruct_fetchParams_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_fetchParams_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, long valuePtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam);

    public static final native long StartQuickEditRespStruct_lyricParam_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_lyricParam_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, long valuePtr, QuickEditLyricParam quickEditLyricParam);

    /**
     * Scalar response fields map to Java primitives: notifyType, retCode and state as int,
     * progress as float, and qe_sid as long; msg and task_id travel as String.
     */
    public static final native String StartQuickEditRespStruct_msg_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_msg_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, String value);

    public static final native int StartQuickEditRespStruct_notifyType_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_notifyType_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, int value);

    public static final native float StartQuickEditRespStruct_progress_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_progress_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, float value);

    public static final native long StartQuickEditRespStruct_qe_sid_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_qe_sid_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, long value);

    public static final native int StartQuickEditRespStruct_retCode_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_retCode_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, int value);

    public static final native long StartQuickEditRespStruct_scanResult_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_scanResult_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, long valuePtr, QuickEditResultParam quickEditResultParam);

    public static final native int StartQuickEditRespStruct_state_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_state_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, int value);

    public static final native String StartQuickEditRespStruct_task_id_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_task_id_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, String value);

    public static final native long StartQuickEditRespStruct_time_cost_get(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct);

    public static final native void StartQuickEditRespStruct_time_cost_set(long cPtr, StartQuickEditRespStruct startQuickEditRespStruct, long valuePtr, MapOfStringLongLong mapOfStringLongLong);

    /**
     * Vector natives use int for indexes and sizes, but capacity and reserve use long. doGet,
     * doRemove and doSet return element addresses as longs. The two doAdd overloads differ only by
     * the index argument that the second one takes.
     */
    public static final native long VectorOfQuickEditResourceFetchParam_capacity(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam);

    public static final native void VectorOfQuickEditResourceFetchParam_clear(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam);

    public static final native void VectorOfQuickEditResourceFetchParam_doAdd__SWIG_0(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam, long elementPtr, QuickEditResourceFetchParam quickEditResourceFetchParam);

    public static final native void VectorOfQuickEditResourceFetchParam_doAdd__SWIG_1(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam, int index, long elementPtr, QuickEditResourceFetchParam quickEditResourceFetchParam);

    public static final native long VectorOfQuickEditResourceFetchParam_doGet(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam, int index);

    public static final native long VectorOfQuickEditResourceFetchParam_doRemove(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam, int index);

    public static final native void VectorOfQuickEditResourceFetchParam_doRemoveRange(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam, int fromIndex, int toIndex);

    public static final native long VectorOfQuickEditResourceFetchParam_doSet(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam, int index, long elementPtr, QuickEditResourceFetchParam quickEditResourceFetchParam);

    public static final native int VectorOfQuickEditResourceFetchParam_doSize(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam);

    public static final native boolean VectorOfQuickEditResourceFetchParam_isEmpty(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam);

    public static final native void VectorOfQuickEditResourceFetchParam_reserve(long cPtr, VectorOfQuickEditResourceFetchParam vectorOfQuickEditResourceFetchParam, long capacity);

    /**
     * Destructor natives take only an address. StartQuickEditRespStruct reaches
     * delete_StartQuickEditRespStruct solely through its deletePointer, which its cleanup wrapper
     * calls at most once per address it owns.
     */
    public static final native void delete_MapOfStringLongLong(long cPtr);

    public static final native void delete_MapOfStringLongLong_Iterator(long cPtr);

    public static final native void delete_QuickEditLyricParam(long cPtr);

    public static final native void delete_StartQuickEditReqStruct(long cPtr);

    public static final native void delete_StartQuickEditRespStruct(long cPtr);

    public static final native void delete_VectorOfQuickEditResourceFetchParam(long cPtr);

    /**
     * Takes no address, so the returned String does not depend on any struct instance.
     */
    public static final native String kStartQuickEdit_get();

    /**
     * Constructor natives return the address of a newly created native object. The no-argument
     * StartQuickEditRespStruct constructor wraps that address with ownership set to true, so a
     * cleaner is registered for it.
     */
    public static final native long new_MapOfStringLongLong__SWIG_0();

    public static final native long new_MapOfStringLongLong__SWIG_1(long cPtr, MapOfStringLongLong mapOfStringLongLong);

    public static final native long new_QuickEditLyricParam();

    public static final native long new_StartQuickEditReqStruct();

    public static final native long new_StartQuickEditRespStruct();

    public static final native long new_VectorOfQuickEditResourceFetchParam();

    static {
        // The library load runs whenever patchRedirect is null, or when it is set but the result's
        // a flag is false.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262115).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so class initialisation still succeeds. If
                // nothing else has bound these symbols, the failure then shows up as an
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Does nothing beyond the patchRedirect check; every member that carries behaviour is static.
     */
    public StartQuickEditModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 262116);
            if (patchProxyResult.a) {
            }
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner, which runs it once after obj becomes
     * phantom-reachable, on the cleaner's thread rather than the caller's. runnable must not
     * strongly reach obj, or obj would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262114);
            if (patchProxyResult.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }
}

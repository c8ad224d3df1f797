/*
 * Declares the JNI entry points for a native history-info request and response. The request struct
 * has an int type, a history id string and a boolean flag. MapOfHistoryIdToDraft is a native map
 * keyed by history id string that holds Draft values and has its own iterator, and the response
 * struct carries one such map. Every struct, map and iterator is reached through a long native
 * pointer: new_ functions allocate one and delete_ functions free it. createCleaner ties that
 * freeing to garbage collection of the Java object that owns the pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetHistoryInfoStructModuleJNI {
    /**
     * Shared by every method in this class; while it is null each method simply runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_GetHistoryInfoReqStruct();

    public final static native void delete_GetHistoryInfoReqStruct(long jarg1);

    /**
     * Each accessor takes the raw pointer plus the Java object that wraps it. Passing that object
     * keeps it reachable for the whole native call, so its Cleaner cannot free the memory while
     * native code is still using it.
     */
    public final static native void GetHistoryInfoReqStruct_type_set(long jarg1, GetHistoryInfoReqStruct jarg1_, int jarg2);

    public final static native int GetHistoryInfoReqStruct_type_get(long jarg1, GetHistoryInfoReqStruct jarg1_);

    public final static native void GetHistoryInfoReqStruct_history_id_set(long jarg1, GetHistoryInfoReqStruct jarg1_, String jarg2);

    public final static native String GetHistoryInfoReqStruct_history_id_get(long jarg1, GetHistoryInfoReqStruct jarg1_);

    public final static native void GetHistoryInfoReqStruct_is_need_draft_obj_set(long jarg1, GetHistoryInfoReqStruct jarg1_, boolean jarg2);

    public final static native boolean GetHistoryInfoReqStruct_is_need_draft_obj_get(long jarg1, GetHistoryInfoReqStruct jarg1_);

    /**
     * Converts a request pointer into a pointer to its base struct type, which is the form a
     * superclass constructor receives.
     */
    public final static native long GetHistoryInfoReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_MapOfHistoryIdToDraft__SWIG_0();

    /**
     * Unlike the first overload, this one is given an existing map, by pointer and wrapper,
     * instead of starting from nothing.
     */
    public final static native long new_MapOfHistoryIdToDraft__SWIG_1(long jarg1, MapOfHistoryIdToDraft jarg1_);

    public final static native void delete_MapOfHistoryIdToDraft(long jarg1);

    public final static native int MapOfHistoryIdToDraft_sizeImpl(long jarg1, MapOfHistoryIdToDraft jarg1_);

    public final static native boolean MapOfHistoryIdToDraft_isEmpty(long jarg1, MapOfHistoryIdToDraft jarg1_);

    /**
     * find, begin and end hand back iterator handles as raw pointers; Iterator_isNot compares two
     * such handles and Iterator_getNextUnchecked yields the following one.
     */
    public final static native long MapOfHistoryIdToDraft_find(long jarg1, MapOfHistoryIdToDraft jarg1_, String jarg2);

    public final static native long MapOfHistoryIdToDraft_begin(long jarg1, MapOfHistoryIdToDraft jarg1_);

    public final static native long MapOfHistoryIdToDraft_end(long jarg1, MapOfHistoryIdToDraft jarg1_);

    public final static native boolean MapOfHistoryIdToDraft_containsImpl(long jarg1, MapOfHistoryIdToDraft jarg1_, String jarg2);

    public final static native void MapOfHistoryIdToDraft_putUnchecked(long jarg1, MapOfHistoryIdToDraft jarg1_, String jarg2, long jarg3, Draft jarg3_);

    /**
     * An entry is removed by iterator position, such as a handle returned by find, rather than by
     * key.
     */
    public final static native void MapOfHistoryIdToDraft_removeUnchecked(long jarg1, MapOfHistoryIdToDraft jarg1_, long jarg2, MapOfHistoryIdToDraft.Iterator jarg2_);

    public final static native void MapOfHistoryIdToDraft_clear(long jarg1, MapOfHistoryIdToDraft jarg1_);

    public final static native String MapOfHistoryIdToDraft_Iterator_getKey(long jarg1, MapOfHistoryIdToDraft.Iterator jarg1_);

    public final static native long MapOfHistoryIdToDraft_Iterator_getValue(long jarg1, MapOfHistoryIdToDraft.Iterator jarg1_);

    public final static native void MapOfHistoryIdToDraft_Iterator_setValue(long jarg1, MapOfHistoryIdToDraft.Iterator jarg1_, long jarg2, Draft jarg2_);

    public final static native boolean MapOfHistoryIdToDraft_Iterator_isNot(long jarg1, MapOfHistoryIdToDraft.Iterator jarg1_, long jarg2, MapOfHistoryIdToDraft.Iterator jarg2_);

    public final static native long MapOfHistoryIdToDraft_Iterator_getNextUnchecked(long jarg1, MapOfHistoryIdToDraft.Iterator jarg1_);

    /**
     * Iterator handles are native allocations of their own and are freed through this call,
     * separately from the map they point into.
     */
    public final static native void delete_MapOfHistoryIdToDraft_Iterator(long jarg1);

    public final static native long new_GetHistoryInfoRespStruct();

    public final static native void delete_GetHistoryInfoRespStruct(long jarg1);

    public final static native void GetHistoryInfoRespStruct_history_id_to_draft_set(long jarg1, GetHistoryInfoRespStruct jarg1_, long jarg2, MapOfHistoryIdToDraft jarg2_);

    public final static native long GetHistoryInfoRespStruct_history_id_to_draft_get(long jarg1, GetHistoryInfoRespStruct jarg1_);

    public final static native long GetHistoryInfoRespStruct_SWIGSmartPtrUpcast(long jarg1);

    /**
     * Reads a native string constant through a getter, since JNI exposes no constant fields
     * directly.
     */
    public final static native String KGetHistoryInfo_get();

    public GetHistoryInfoStructModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216954).a) {
        }
    }

    /**
     * Unless the changeQuickRedirect check takes over, registers runnable to run once obj becomes
     * phantom reachable. The runnable must not hold a reference to obj, or obj could never become
     * collectable and the Cleaner would never fire.
     */
    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 216953).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}

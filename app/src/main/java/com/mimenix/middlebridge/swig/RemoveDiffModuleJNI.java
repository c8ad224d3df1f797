/*
 * Declares the JNI entry points for the diff removal module. They cover a string-keyed map of
 * DiffList values and its iterators, the request and response structs, and a module constant
 * string. Instance-level calls take the raw pointer first and its Java wrapper second, and they
 * return native pointers as long values for the wrapper classes to hold. The static initializer
 * loads the middle-bridge library so these methods can bind, and registerCleaner attaches a
 * cleanup Runnable to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveDiffModuleJNI
{
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public RemoveDiffModuleJNI() {
        if (RemoveDiffModuleJNI.changeQuickRedirect == null || !PatchProxy.a(this, RemoveDiffModuleJNI.changeQuickRedirect, false, 243798).a) {
            return;
        }
    }
    
    /**
     * Cleaner.create runs the runnable once o becomes phantom reachable. The runnable must not
     * hold o itself, or o would never be collected.
     */
    public static void registerCleaner(final Object o, final Runnable runnable) {
        if (RemoveDiffModuleJNI.changeQuickRedirect == null || !PatchProxy.a(o, runnable, (Object)null, RemoveDiffModuleJNI.changeQuickRedirect, true, 243796).a) {
            Cleaner.create(o, runnable);
        }
    }
    
    /**
     * Iterator calls take the iterator's pointer and object. Those returning long hand back a
     * native pointer for the caller to wrap.
     */
    public static final native long MapOfStringDiffList_Iterator_getNextUnchecked(final long p0, final MapOfStringDiffList.Iterator p1);
    
    public static final native long MapOfStringDiffList_Iterator_getValue(final long p0, final MapOfStringDiffList.Iterator p1);
    
    /**
     * Compares two iterators, each passed as a pointer plus its object.
     */
    public static final native boolean MapOfStringDiffList_Iterator_isNot(final long p0, final MapOfStringDiffList.Iterator p1, final long p2, final MapOfStringDiffList.Iterator p3);
    
    public static final native void MapOfStringDiffList_Iterator_setValue(final long p0, final MapOfStringDiffList.Iterator p1, final long p2, final DiffList p3);
    
    public static final native String MapOfStringDiffList_Iterator_getKey(final long p0, final MapOfStringDiffList.Iterator p1);
    
    public static final native long MapOfStringDiffList_begin(final long p0, final MapOfStringDiffList p1);
    
    public static final native void MapOfStringDiffList_clear(final long p0, final MapOfStringDiffList p1);
    
    public static final native boolean MapOfStringDiffList_containsImpl(final long p0, final MapOfStringDiffList p1, final String p2);
    
    public static final native long MapOfStringDiffList_end(final long p0, final MapOfStringDiffList p1);
    
    public static final native long MapOfStringDiffList_find(final long p0, final MapOfStringDiffList p1, final String p2);
    
    public static final native boolean MapOfStringDiffList_isEmpty(final long p0, final MapOfStringDiffList p1);
    
    /**
     * The value goes in as a DiffList pointer plus object. removeUnchecked removes an entry by
     * iterator rather than by key.
     */
    public static final native void MapOfStringDiffList_putUnchecked(final long p0, final MapOfStringDiffList p1, final String p2, final long p3, final DiffList p4);
    
    public static final native void MapOfStringDiffList_removeUnchecked(final long p0, final MapOfStringDiffList p1, final long p2, final MapOfStringDiffList.Iterator p3);
    
    public static final native int MapOfStringDiffList_sizeImpl(final long p0, final MapOfStringDiffList p1);
    
    /**
     * The delete_ calls take only the raw pointer, with no Java object beside it.
     */
    public static final native void delete_MapOfStringDiffList(final long p0);
    
    public static final native void delete_MapOfStringDiffList_Iterator(final long p0);
    
    public static final native void delete_RemoveDiffReqStruct(final long p0);
    
    public static final native void delete_RemoveDiffRespStruct(final long p0);
    
    public static final native String kRemoveDiff_get();
    
    public static final native long new_MapOfStringDiffList__SWIG_0();
    
    /**
     * Builds a new map from an existing map's pointer and object.
     */
    public static final native long new_MapOfStringDiffList__SWIG_1(final long p0, final MapOfStringDiffList p1);
    
    public static final native long new_RemoveDiffReqStruct();
    
    public static final native long new_RemoveDiffRespStruct();
    
    public static final native void RemoveDiffReqStruct_diffInfos_set(final long p0, final RemoveDiffReqStruct p1, final long p2, final MapOfStringDiffList p3);
    
    public static final native long RemoveDiffReqStruct_diffInfos_get(final long p0, final RemoveDiffReqStruct p1);
    
    /**
     * Converts a derived struct pointer into the pointer its base class keeps, which the request
     * constructor calls before super runs.
     */
    public static final native long RemoveDiffReqStruct_SWIGSmartPtrUpcast(final long p0);
    
    public static final native long RemoveDiffRespStruct_SWIGSmartPtrUpcast(final long p0);
    
    static {
        if (RemoveDiffModuleJNI.changeQuickRedirect == null || !PatchProxy.a((Object)null, RemoveDiffModuleJNI.changeQuickRedirect, true, 243797).a) {
            // A load failure is caught and ignored so class initialisation still completes. Any
            // native call would then throw UnsatisfiedLinkError unless the library gets loaded by
            // other means.
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
        }
    }
}

/*
 * Declares the native entry points for resolving capability keys. A request struct carries extras
 * and rules maps and a mainDraft. A result struct carries an extra string and keys and resourceIds
 * string vectors. A response carries errorRules and a results vector. There is also a native
 * vector of results with size, get, set, add, remove, reserve and clear. Getters declared to
 * return long hand back raw pointers for the caller to wrap; setters take both the value's pointer
 * and its wrapper. The class initializer loads middle-bridge, and wrapper constructors register
 * their cleaners here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResolveCapabilityKeysModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * extra crosses the boundary as a Java String, not a pointer.
     */
    public final static native String ResolveCapabilityKeyResult_extra_get(long cPtr, ResolveCapabilityKeyResult obj);

    public final static native void ResolveCapabilityKeyResult_extra_set(long cPtr, ResolveCapabilityKeyResult obj,
                                                                         String value);

    /**
     * keys and resourceIds come back as raw pointers to VectorOfString objects.
     */
    public final static native long ResolveCapabilityKeyResult_keys_get(long cPtr, ResolveCapabilityKeyResult obj);

    public final static native void ResolveCapabilityKeyResult_keys_set(long cPtr, ResolveCapabilityKeyResult obj,
                                                                        long valueCPtr, VectorOfString value);

    public final static native long ResolveCapabilityKeyResult_resourceIds_get(long cPtr,
                                                                               ResolveCapabilityKeyResult obj);

    public final static native void ResolveCapabilityKeyResult_resourceIds_set(long cPtr, ResolveCapabilityKeyResult obj,
                                                                               long valueCPtr, VectorOfString value);

    /**
     * extras and rules are exchanged as MapOfStringString pointers.
     */
    public final static native long ResolveCapabilityKeysReqStruct_extras_get(long cPtr,
                                                                              ResolveCapabilityKeysReqStruct obj);

    public final static native void ResolveCapabilityKeysReqStruct_extras_set(long cPtr,
                                                                              ResolveCapabilityKeysReqStruct obj,
                                                                              long valueCPtr, MapOfStringString value);

    /**
     * mainDraft is exchanged as a Draft pointer; the setter also receives the Draft wrapper.
     */
    public final static native long ResolveCapabilityKeysReqStruct_mainDraft_get(long cPtr,
                                                                                 ResolveCapabilityKeysReqStruct obj);

    public final static native void ResolveCapabilityKeysReqStruct_mainDraft_set(long cPtr,
                                                                                 ResolveCapabilityKeysReqStruct obj,
                                                                                 long valueCPtr, Draft value);

    public final static native long ResolveCapabilityKeysReqStruct_rules_get(long cPtr,
                                                                             ResolveCapabilityKeysReqStruct obj);

    public final static native void ResolveCapabilityKeysReqStruct_rules_set(long cPtr, ResolveCapabilityKeysReqStruct obj,
                                                                             long valueCPtr, MapOfStringString value);

    /**
     * Returns a String constant from the native side.
     */
    public final static native String kResolveCapabilityKeys_get();

    /**
     * ResolveCapabilityKeyResult.deleteInner calls this entry, and
     * ResolveCapabilityKeysReqStruct.deleteInner calls the next one.
     */
    public final static native void delete_ResolveCapabilityKeyResult(long cPtr);

    public final static native void delete_ResolveCapabilityKeysReqStruct(long cPtr);

    public final static native void delete_ResolveCapabilityKeysRespStruct(long cPtr);

    /**
     * Each new_ entry returns a fresh native object's pointer; the no-argument Java constructors
     * wrap it as owning.
     */
    public final static native long new_ResolveCapabilityKeyResult();

    public final static native long new_ResolveCapabilityKeysReqStruct();

    /**
     * ResolveCapabilityKeysReqStruct passes this result to its superclass constructor, while
     * keeping the original pointer itself.
     */
    public final static native long ResolveCapabilityKeysReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_ResolveCapabilityKeysRespStruct();

    public final static native long ResolveCapabilityKeysRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * errorRules is a VectorOfString pointer on the response.
     */
    public final static native long ResolveCapabilityKeysRespStruct_errorRules_get(long cPtr,
                                                                                   ResolveCapabilityKeysRespStruct obj);

    public final static native void ResolveCapabilityKeysRespStruct_errorRules_set(long cPtr,
                                                                                   ResolveCapabilityKeysRespStruct obj,
                                                                                   long valueCPtr, VectorOfString value);

    /**
     * results is a pointer to the native VectorOfResolveCapabilityKeyResult.
     */
    public final static native long ResolveCapabilityKeysRespStruct_results_get(long cPtr,
                                                                                ResolveCapabilityKeysRespStruct obj);

    public final static native void ResolveCapabilityKeysRespStruct_results_set(long cPtr,
                                                                                ResolveCapabilityKeysRespStruct obj,
                                                                                long valueCPtr,
                                                                                VectorOfResolveCapabilityKeyResult value);

    /**
     * Every vector entry takes the vector's raw pointer plus its wrapper object.
     */
    public final static native long VectorOfResolveCapabilityKeyResult_capacity(long cPtr,
                                                                                VectorOfResolveCapabilityKeyResult obj);

    public final static native void delete_VectorOfResolveCapabilityKeyResult(long cPtr);

    public final static native void VectorOfResolveCapabilityKeyResult_clear(long cPtr,
                                                                             VectorOfResolveCapabilityKeyResult obj);

    /**
     * The two add overloads differ only by the int index parameter in the second.
     */
    public final static native void VectorOfResolveCapabilityKeyResult_doAdd__SWIG_0(long cPtr,
                                                                                     VectorOfResolveCapabilityKeyResult obj,
                                                                                     long valueCPtr,
                                                                                     ResolveCapabilityKeyResult value);

    public final static native void VectorOfResolveCapabilityKeyResult_doAdd__SWIG_1(long cPtr,
                                                                                     VectorOfResolveCapabilityKeyResult obj,
                                                                                     int index, long valueCPtr,
                                                                                     ResolveCapabilityKeyResult value);

    /**
     * Returns the element at index as a raw pointer, which the caller must wrap.
     */
    public final static native long VectorOfResolveCapabilityKeyResult_doGet(long cPtr,
                                                                             VectorOfResolveCapabilityKeyResult obj,
                                                                             int index);

    /**
     * doRemove and doSet both return a long for the caller to wrap.
     */
    public final static native long VectorOfResolveCapabilityKeyResult_doRemove(long cPtr,
                                                                                VectorOfResolveCapabilityKeyResult obj,
                                                                                int index);

    /**
     * Takes a fromIndex and a toIndex.
     */
    public final static native void VectorOfResolveCapabilityKeyResult_doRemoveRange(long cPtr,
                                                                                     VectorOfResolveCapabilityKeyResult obj,
                                                                                     int fromIndex, int toIndex);

    public final static native long VectorOfResolveCapabilityKeyResult_doSet(long cPtr,
                                                                             VectorOfResolveCapabilityKeyResult obj,
                                                                             int index, long valueCPtr,
                                                                             ResolveCapabilityKeyResult value);

    /**
     * doSize returns an int count, while capacity above and reserve below use long.
     */
    public final static native int VectorOfResolveCapabilityKeyResult_doSize(long cPtr,
                                                                             VectorOfResolveCapabilityKeyResult obj);

    public final static native boolean VectorOfResolveCapabilityKeyResult_isEmpty(long cPtr,
                                                                                  VectorOfResolveCapabilityKeyResult obj);

    public final static native long new_VectorOfResolveCapabilityKeyResult();

    public final static native void VectorOfResolveCapabilityKeyResult_reserve(long cPtr,
                                                                               VectorOfResolveCapabilityKeyResult obj,
                                                                               long count);

    /**
     * Releases run once, after o is only phantom-reachable; the hook can skip registration.
     */
    public static void registerCleaner(Object o, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 247731);
            if (dispatch.a) {
                return;
            }
        }
        Cleaner.create(o, runnable);
    }

    static {
        // A missing library is swallowed here, so any failure appears at the first native call.
        ChangeQuickRedirect changeQuickRedirect = ResolveCapabilityKeysModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247732).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * All members are static; an instance does nothing beyond the hook check.
     */
    public ResolveCapabilityKeysModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247733);
            if (dispatch.a) {
                return;
            }
        }
    }
}

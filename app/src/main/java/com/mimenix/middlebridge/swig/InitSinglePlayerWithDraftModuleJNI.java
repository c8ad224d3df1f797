/*
 * Declares the native entry points into the middle-bridge library for the single-player-with-draft
 * request and response structs, and for a string-keyed map of VideoCropParam with its iterator.
 * Each native works on a raw native address passed as a long, and most also take the Java wrapper
 * for that address beside it. The static initializer loads the library when the class is first
 * initialized, which must happen before any of these natives can link.
 * InitSinglePlayerWithDraftReqStruct calls the new_ and upcast natives from its constructors. It
 * hands its cleanup Runnable to registerCleaner, which ties the matching delete_ call to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitSinglePlayerWithDraftModuleJNI {
    /**
     * Patch hook checked by every method here: while it is null each method runs its own body;
     * once set, a true flag from PatchProxy.a makes the method skip that body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Turns the request struct's address into the address its ReqStruct base receives; the
     * wrapper's constructor passes the result to super and keeps the original address for itself.
     */
    public static final native long InitSinglePlayerWithDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Getters for struct-typed fields return a native address rather than a Java object, and the
     * matching setters take the new value both as an address and as its wrapper.
     */
    public static final native long InitSinglePlayerWithDraftReqStruct_crop_params_get(long cPtr, InitSinglePlayerWithDraftReqStruct initSinglePlayerWithDraftReqStruct);

    public static final native void InitSinglePlayerWithDraftReqStruct_crop_params_set(long cPtr, InitSinglePlayerWithDraftReqStruct initSinglePlayerWithDraftReqStruct, long valuePtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    public static final native long InitSinglePlayerWithDraftReqStruct_draft_get(long cPtr, InitSinglePlayerWithDraftReqStruct initSinglePlayerWithDraftReqStruct);

    public static final native void InitSinglePlayerWithDraftReqStruct_draft_set(long cPtr, InitSinglePlayerWithDraftReqStruct initSinglePlayerWithDraftReqStruct, long valuePtr, Draft draft);

    /**
     * String fields cross as Java Strings, so no address or wrapper is involved for the value.
     */
    public static final native String InitSinglePlayerWithDraftReqStruct_material_id_get(long cPtr, InitSinglePlayerWithDraftReqStruct initSinglePlayerWithDraftReqStruct);

    public static final native void InitSinglePlayerWithDraftReqStruct_material_id_set(long cPtr, InitSinglePlayerWithDraftReqStruct initSinglePlayerWithDraftReqStruct, String value);

    public static final native String InitSinglePlayerWithDraftReqStruct_path_get(long cPtr, InitSinglePlayerWithDraftReqStruct initSinglePlayerWithDraftReqStruct);

    public static final native void InitSinglePlayerWithDraftReqStruct_path_set(long cPtr, InitSinglePlayerWithDraftReqStruct initSinglePlayerWithDraftReqStruct, String value);

    public static final native long InitSinglePlayerWithDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String MapOfStringVideoCropParam_Iterator_getKey(long cPtr, MapOfStringVideoCropParam.Iterator iterator);

    /**
     * Iterator natives name the iterator by its address; getNextUnchecked returns another address,
     * and isNot compares two iterators, such as one from begin against one from end.
     */
    public static final native long MapOfStringVideoCropParam_Iterator_getNextUnchecked(long cPtr, MapOfStringVideoCropParam.Iterator iterator);

    public static final native long MapOfStringVideoCropParam_Iterator_getValue(long cPtr, MapOfStringVideoCropParam.Iterator iterator);

    public static final native boolean MapOfStringVideoCropParam_Iterator_isNot(long cPtr, MapOfStringVideoCropParam.Iterator iterator, long otherPtr, MapOfStringVideoCropParam.Iterator other);

    public static final native void MapOfStringVideoCropParam_Iterator_setValue(long cPtr, MapOfStringVideoCropParam.Iterator iterator, long valuePtr, VideoCropParam videoCropParam);

    public static final native long MapOfStringVideoCropParam_begin(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    public static final native void MapOfStringVideoCropParam_clear(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    public static final native boolean MapOfStringVideoCropParam_containsImpl(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam, String key);

    public static final native long MapOfStringVideoCropParam_end(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    public static final native long MapOfStringVideoCropParam_find(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam, String key);

    public static final native boolean MapOfStringVideoCropParam_isEmpty(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    /**
     * Adds a key whose VideoCropParam value is given as an address plus its wrapper;
     * removeUnchecked below erases the entry at an iterator address.
     */
    public static final native void MapOfStringVideoCropParam_putUnchecked(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam, String key, long valuePtr, VideoCropParam videoCropParam);

    public static final native void MapOfStringVideoCropParam_removeUnchecked(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam, long iteratorPtr, MapOfStringVideoCropParam.Iterator iterator);

    public static final native int MapOfStringVideoCropParam_sizeImpl(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    /**
     * Frees the native object at the address. The wrapper's cleanup calls it only while it still
     * owns the address and zeroes its copy afterward, so one wrapper frees a given struct once.
     */
    public static final native void delete_InitSinglePlayerWithDraftReqStruct(long cPtr);

    public static final native void delete_InitSinglePlayerWithDraftRespStruct(long cPtr);

    public static final native void delete_MapOfStringVideoCropParam(long cPtr);

    public static final native void delete_MapOfStringVideoCropParam_Iterator(long cPtr);

    public static final native String kInitSinglePlayerWithDraft_get();

    /**
     * Allocates a native request struct and returns its address; the no-argument wrapper
     * constructor takes that address with ownership.
     */
    public static final native long new_InitSinglePlayerWithDraftReqStruct();

    public static final native long new_InitSinglePlayerWithDraftRespStruct();

    public static final native long new_MapOfStringVideoCropParam__SWIG_0();

    /**
     * Copy form of the map constructor, taking an existing map as address and wrapper; the _SWIG_0
     * form takes no argument.
     */
    public static final native long new_MapOfStringVideoCropParam__SWIG_1(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Loads the library unless the patch hook takes over. An UnsatisfiedLinkError is swallowed
        // here, so a missing library shows up instead as an UnsatisfiedLinkError on the first
        // native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224216).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public InitSinglePlayerWithDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224217).a) {
        }
    }

    /**
     * Cleaner.create runs the Runnable after obj becomes phantom-reachable; the Runnable must not
     * hold obj, or obj never becomes unreachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 224215).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

/*
 * Declares the native entry points for the linkage meta type module: allocation, deletion and
 * upcast of request and response structs, the addMetaTypes field accessors, and the operations of
 * an int-valued native vector. Handle classes pass their raw pointer plus the Java object to each
 * call. addCleaner ties a free routine to a handle's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddLinkageMetaTypeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the value the request handle passes to its base constructor in place of the raw
     * pointer.
     */
    public static final native long AddLinkageMetaTypeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AddLinkageMetaTypeReqStruct_addMetaTypes_get(long cPtr, AddLinkageMetaTypeReqStruct addLinkageMetaTypeReqStruct);

    /**
     * Takes the vector's raw pointer together with its Java handle, matching the
     * pointer-plus-object pattern of the other accessors.
     */
    public static final native void AddLinkageMetaTypeReqStruct_addMetaTypes_set(long cPtr, AddLinkageMetaTypeReqStruct addLinkageMetaTypeReqStruct, long vectorPtr, VectorOfMetaType vectorOfMetaType);

    public static final native long AddLinkageMetaTypeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long VectorOfMetaType_capacity(long cPtr, VectorOfMetaType vectorOfMetaType);

    public static final native void VectorOfMetaType_clear(long cPtr, VectorOfMetaType vectorOfMetaType);

    /**
     * Overload 0 appends a value. Overload 1 inserts at an index.
     */
    public static final native void VectorOfMetaType_doAdd__SWIG_0(long cPtr, VectorOfMetaType vectorOfMetaType, int value);

    public static final native void VectorOfMetaType_doAdd__SWIG_1(long cPtr, VectorOfMetaType vectorOfMetaType, int index, int value);

    public static final native int VectorOfMetaType_doGet(long cPtr, VectorOfMetaType vectorOfMetaType, int index);

    public static final native int VectorOfMetaType_doRemove(long cPtr, VectorOfMetaType vectorOfMetaType, int index);

    /**
     * Removes the range between fromIndex and toIndex in one native call.
     */
    public static final native void VectorOfMetaType_doRemoveRange(long cPtr, VectorOfMetaType vectorOfMetaType, int fromIndex, int toIndex);

    public static final native int VectorOfMetaType_doSet(long cPtr, VectorOfMetaType vectorOfMetaType, int index, int value);

    public static final native int VectorOfMetaType_doSize(long cPtr, VectorOfMetaType vectorOfMetaType);

    public static final native boolean VectorOfMetaType_isEmpty(long cPtr, VectorOfMetaType vectorOfMetaType);

    /**
     * Capacity is a long, unlike the int indexes and sizes.
     */
    public static final native void VectorOfMetaType_reserve(long cPtr, VectorOfMetaType vectorOfMetaType, long capacity);

    public static final native void delete_AddLinkageMetaTypeReqStruct(long cPtr);

    public static final native void delete_AddLinkageMetaTypeRespStruct(long cPtr);

    public static final native void delete_VectorOfMetaType(long cPtr);

    public static final native String kAddLinkageMetaType_get();

    public static final native long new_AddLinkageMetaTypeReqStruct();

    public static final native long new_AddLinkageMetaTypeRespStruct();

    public static final native long new_VectorOfMetaType();

    /**
     * Cleaner.create runs the runnable once after obj becomes phantom reachable. The Cleaner is
     * kept on an internal list, so the returned object need not be stored. The runnable must not
     * reference obj, or obj is never collected.
     */
    public static void addCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 185276).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AddLinkageMetaTypeModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185277).a) {
        }
    }
}

/*
 * Declares the native entry points for the set-strategy request and response structs and for a
 * native vector of attachment strategies, and loads "middle-bridge" when the class is initialised.
 * Request fields are read and written by passing the struct pointer together with its wrapper. The
 * strategy list moves as a vector pointer paired with its Java wrapper. The vector operations work
 * on the native list directly, by index, with elements passed as pointer and wrapper pairs.
 * registerCleaner attaches a cleanup action to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoEnhancementSetStrategyModuleJNI {
    public static ChangeQuickRedirect redirector;

    static {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // When a hot patch handles class initialisation, the library load below does not run.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197688).a) {
            try {
                // Errors from the load are caught, so class initialisation succeeds even when the
                // library is absent.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AutoEnhancementSetStrategyModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // Only gives a hot patch the chance to run; nothing follows either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 197689).a) {
        }
    }

    public static final native long AutoEnhancementSetStrategyReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Each field accessor takes the raw pointer plus its wrapper; the wrapper, as a native-call
     * argument, stays reachable until the call returns.
     */
    public static final native String AutoEnhancementSetStrategyReqStruct_materialId_get(long pointer, AutoEnhancementSetStrategyReqStruct autoEnhancementSetStrategyReqStruct);

    public static final native void AutoEnhancementSetStrategyReqStruct_materialId_set(long pointer, AutoEnhancementSetStrategyReqStruct autoEnhancementSetStrategyReqStruct, String value);

    /**
     * Returns a native address, not a Java object; the caller must wrap it to use it as a vector.
     */
    public static final native long AutoEnhancementSetStrategyReqStruct_strategyList_get(long pointer, AutoEnhancementSetStrategyReqStruct autoEnhancementSetStrategyReqStruct);

    /**
     * Takes both the vector's address and its wrapper, keeping the wrapper reachable for the call.
     */
    public static final native void AutoEnhancementSetStrategyReqStruct_strategyList_set(long pointer, AutoEnhancementSetStrategyReqStruct autoEnhancementSetStrategyReqStruct, long vectorPointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy);

    public static final native long AutoEnhancementSetStrategyRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void VectorOfAttachmentAutoEnhancementStrategy_clear(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy);

    /**
     * The first doAdd takes no index and the second takes one; both pass the element as address
     * plus wrapper.
     */
    public static final native void VectorOfAttachmentAutoEnhancementStrategy_doAdd__SWIG_0(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy, long itemPointer, AttachmentAutoEnhancementStrategy attachmentAutoEnhancementStrategy);

    public static final native void VectorOfAttachmentAutoEnhancementStrategy_doAdd__SWIG_1(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy, int index, long itemPointer, AttachmentAutoEnhancementStrategy attachmentAutoEnhancementStrategy);

    /**
     * Element reads and writes return native addresses that the caller must wrap.
     */
    public static final native long VectorOfAttachmentAutoEnhancementStrategy_doGet(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy, int index);

    public static final native long VectorOfAttachmentAutoEnhancementStrategy_doRemove(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy, int index);

    /**
     * The range is given as two indices, fromIndex and toIndex.
     */
    public static final native void VectorOfAttachmentAutoEnhancementStrategy_doRemoveRange(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentAutoEnhancementStrategy_doSet(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy, int index, long itemPointer, AttachmentAutoEnhancementStrategy attachmentAutoEnhancementStrategy);

    public static final native int VectorOfAttachmentAutoEnhancementStrategy_doSize(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy);

    /**
     * Capacity is exchanged as a long, unlike size and indices, which are ints.
     */
    public static final native long VectorOfAttachmentAutoEnhancementStrategy_capacity(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy);

    public static final native boolean VectorOfAttachmentAutoEnhancementStrategy_isEmpty(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy);

    public static final native void VectorOfAttachmentAutoEnhancementStrategy_reserve(long pointer, VectorOfAttachmentAutoEnhancementStrategy vectorOfAttachmentAutoEnhancementStrategy, long capacity);

    public static final native String kAutoEnhancementSetStrategy_get();

    public static final native void delete_AutoEnhancementSetStrategyReqStruct(long pointer);

    public static final native void delete_AutoEnhancementSetStrategyRespStruct(long pointer);

    public static final native void delete_VectorOfAttachmentAutoEnhancementStrategy(long pointer);

    public static final native long new_AutoEnhancementSetStrategyReqStruct();

    public static final native long new_AutoEnhancementSetStrategyRespStruct();

    /**
     * Returns a new native vector's address; the caller owns it until
     * delete_VectorOfAttachmentAutoEnhancementStrategy.
     */
    public static final native long new_VectorOfAttachmentAutoEnhancementStrategy();

    /**
     * The action is run once, after obj becomes phantom reachable, and must not itself reference
     * obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197687).a) {
            Cleaner.create(obj, runnable);
        }
    }
}

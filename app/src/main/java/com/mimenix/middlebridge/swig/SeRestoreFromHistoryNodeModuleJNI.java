/*
 * Static native entry points for the restore-from-history-node request and response structs:
 * allocation, deletion, pointer upcasts, the kSeRestoreFromHistoryNode name getter, and accessors
 * for from_sid and from_history_ids. The static initializer loads the middle-bridge library when
 * the class is first initialized, before any of these native methods is first called. Field
 * accessors take both the raw pointer and its Java handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeRestoreFromHistoryNodeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SeRestoreFromHistoryNodeReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Returns a raw pointer to the vector inside the struct, or 0; the caller builds the Java
     * wrapper.
     */
    public static final native long SeRestoreFromHistoryNodeReqStruct_from_history_ids_get(long j, SeRestoreFromHistoryNodeReqStruct seRestoreFromHistoryNodeReqStruct);

    public static final native void SeRestoreFromHistoryNodeReqStruct_from_history_ids_set(long j, SeRestoreFromHistoryNodeReqStruct seRestoreFromHistoryNodeReqStruct, long j2, VectorOfString vectorOfString);

    public static final native int SeRestoreFromHistoryNodeReqStruct_from_sid_get(long j, SeRestoreFromHistoryNodeReqStruct seRestoreFromHistoryNodeReqStruct);

    public static final native void SeRestoreFromHistoryNodeReqStruct_from_sid_set(long j, SeRestoreFromHistoryNodeReqStruct seRestoreFromHistoryNodeReqStruct, int i);

    public static final native long SeRestoreFromHistoryNodeRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_SeRestoreFromHistoryNodeReqStruct(long j);

    public static final native void delete_SeRestoreFromHistoryNodeRespStruct(long j);

    public static final native String kSeRestoreFromHistoryNode_get();

    public static final native long new_SeRestoreFromHistoryNodeReqStruct();

    public static final native long new_SeRestoreFromHistoryNodeRespStruct();

    /**
     * sun.misc.Cleaner runs runnable once obj becomes phantom reachable. The runnable must not
     * refer to obj, or that point is never reached.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 251299).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SeRestoreFromHistoryNodeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 251301);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 251300).a) {
            try {
                // Running this in the static initializer guarantees it happens before any native
                // method of this class is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a failed load is ignored here
            }
        }
    }
}

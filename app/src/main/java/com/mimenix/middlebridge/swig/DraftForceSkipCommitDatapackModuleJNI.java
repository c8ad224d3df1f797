/*
 * Native bindings for a request struct and a response struct. They create, delete and upcast
 * native handles, read and write the request's forceSkipCommit flag, and fetch a key string from
 * native code. registerCleaner is the only method with a Java body, and it ties a native free
 * routine to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftForceSkipCommitDatapackModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long DraftForceSkipCommitReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native boolean DraftForceSkipCommitReqStruct_forceSkipCommit_get(long j, DraftForceSkipCommitReqStruct draftForceSkipCommitReqStruct);

    public static final native void DraftForceSkipCommitReqStruct_forceSkipCommit_set(long j, DraftForceSkipCommitReqStruct draftForceSkipCommitReqStruct, boolean z);

    public static final native long DraftForceSkipCommitRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_DraftForceSkipCommitReqStruct(long j);

    public static final native void delete_DraftForceSkipCommitRespStruct(long j);

    public static final native String kDraftForceSkipCommit_get();

    public static final native long new_DraftForceSkipCommitReqStruct();

    public static final native long new_DraftForceSkipCommitRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 208917).a) {
            return;
        }
        // Cleaner.create arranges for the Runnable to run once after obj becomes
        // phantom-reachable. The Runnable must therefore not hold obj, or obj is never collected.
        Cleaner.create(obj, runnable);
    }

    public DraftForceSkipCommitDatapackModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 208918).a) {
            return;
        }
    }
}

/*
 * Declares the native entry points in the middle-bridge library for a request struct holding an
 * AttachmentAsyncTaskEntity and a response struct holding a persist_dir string, plus a getter for
 * a native string constant. The static initializer loads the library before the native methods are
 * linked. register ties a cleanup Runnable to an object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAsyncTaskPersistDirModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
      // When a patch does not intercept the call, the library is loaded here; a failed load is
      // caught and dropped, so the error surfaces on the first native call instead.
      if (changeQuickRedirect == null
          || !PatchProxy.a(null, changeQuickRedirect, true, 214423).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
              // load failures are ignored
          }
      }
    }

    public GetAsyncTaskPersistDirModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214424).a) {
          return;
      }
    }

    /**
     * Cleaner.create runs cleaner once, after referent becomes phantom reachable, so cleaner must
     * not hold referent.
     */
    public static void register(java.lang.Object referent,Runnable cleaner) {
      if (changeQuickRedirect == null
          || !PatchProxy.a(referent, cleaner, null, changeQuickRedirect, true, 214422).a) {
          Cleaner.create(referent, cleaner);
      }
    }

    public final static native long new_GetAsyncTaskPersistDirReqStruct();

    public final static native long GetAsyncTaskPersistDirReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_GetAsyncTaskPersistDirReqStruct(long jarg1);

    /**
     * Stores the entity given by its address and Java object; the matching getter returns only an
     * address.
     */
    public final static native void GetAsyncTaskPersistDirReqStruct_task_set(long jarg1, com.mimenix.middlebridge.swig.GetAsyncTaskPersistDirReqStruct jarg1_, long jarg2, AttachmentAsyncTaskEntity jarg2_);

    public final static native long GetAsyncTaskPersistDirReqStruct_task_get(long jarg1, com.mimenix.middlebridge.swig.GetAsyncTaskPersistDirReqStruct jarg1_);

    public final static native long new_GetAsyncTaskPersistDirRespStruct();

    public final static native long GetAsyncTaskPersistDirRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_GetAsyncTaskPersistDirRespStruct(long jarg1);

    /**
     * persist_dir crosses the native boundary as a Java String.
     */
    public final static native void GetAsyncTaskPersistDirRespStruct_persist_dir_set(long jarg1, com.mimenix.middlebridge.swig.GetAsyncTaskPersistDirRespStruct jarg1_, String jarg2);

    public final static native String GetAsyncTaskPersistDirRespStruct_persist_dir_get(long jarg1, com.mimenix.middlebridge.swig.GetAsyncTaskPersistDirRespStruct jarg1_);

    public final static native String kGetAsyncTaskPersistDir_get();
}

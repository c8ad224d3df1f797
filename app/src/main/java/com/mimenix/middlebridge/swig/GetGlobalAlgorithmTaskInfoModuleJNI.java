/*
 * Declares the native entry points for a vector of algorithm task info entries and for the request
 * and response structs that carry it, and loads the middle-bridge library when the class is
 * initialized. Vector and response wrappers call these methods with a raw address plus their own
 * Java object. The response's task_infos field is exchanged as the address of a vector. Objects
 * created here are freed through registerCleaner or an explicit delete call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetGlobalAlgorithmTaskInfoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public final static native String kGetGlobalAlgorithmTaskInfo_get();
   public final static native long new_VectorOfAlgorithmTaskInfo();
   public final static native void delete_VectorOfAlgorithmTaskInfo(long jarg1);
   public final static native boolean VectorOfAlgorithmTaskInfo_isEmpty(long jarg1, VectorOfAlgorithmTaskInfo jarg1_);
   public final static native void VectorOfAlgorithmTaskInfo_clear(long jarg1, VectorOfAlgorithmTaskInfo jarg1_);
   /**
    * Add comes in two overloads told apart by the suffix: _SWIG_0 takes only the element, and
    * _SWIG_1 takes an int position before it.
    */
   public final static native void VectorOfAlgorithmTaskInfo_doAdd__SWIG_0(long jarg1, VectorOfAlgorithmTaskInfo jarg1_, long jarg2, AlgorithmTaskInfo jarg2_);
   public final static native int VectorOfAlgorithmTaskInfo_doSize(long jarg1, VectorOfAlgorithmTaskInfo jarg1_);
   /**
    * Elements cross the boundary as native addresses: doGet returns a long that must be wrapped on
    * the Java side, and doSet takes the new element's address and wrapper.
    */
   public final static native long VectorOfAlgorithmTaskInfo_doGet(long jarg1, VectorOfAlgorithmTaskInfo jarg1_, int jarg2);
   public final static native long VectorOfAlgorithmTaskInfo_doSet(long jarg1, VectorOfAlgorithmTaskInfo jarg1_, int jarg2, long jarg3, AlgorithmTaskInfo jarg3_);
   public final static native void VectorOfAlgorithmTaskInfo_doAdd__SWIG_1(long jarg1, VectorOfAlgorithmTaskInfo jarg1_, int jarg2, long jarg3, AlgorithmTaskInfo jarg3_);
   /**
    * doRemove takes a single int index, and doRemoveRange takes two int bounds.
    */
   public final static native long VectorOfAlgorithmTaskInfo_doRemove(long jarg1, VectorOfAlgorithmTaskInfo jarg1_, int jarg2);
   public final static native void VectorOfAlgorithmTaskInfo_doRemoveRange(long jarg1, VectorOfAlgorithmTaskInfo jarg1_, int jarg2, int jarg3);
   /**
    * Capacity and reserve use long values, while size and indices use int.
    */
   public final static native long VectorOfAlgorithmTaskInfo_capacity(long jarg1, VectorOfAlgorithmTaskInfo jarg1_);
   public final static native void VectorOfAlgorithmTaskInfo_reserve(long jarg1, VectorOfAlgorithmTaskInfo jarg1_, long jarg2);
   public final static native long new_GetGlobalAlgorithmTaskInfoRespStruct();
   public final static native long GetGlobalAlgorithmTaskInfoRespStruct_SWIGSmartPtrUpcast(long jarg1);
   /**
    * The getter returns only the address of the vector, not a Java copy of its contents.
    */
   public final static native long GetGlobalAlgorithmTaskInfoRespStruct_task_infos_get(long jarg1, GetGlobalAlgorithmTaskInfoRespStruct jarg1_);
   public final static native void GetGlobalAlgorithmTaskInfoRespStruct_task_infos_set(long jarg1, GetGlobalAlgorithmTaskInfoRespStruct jarg1_, long jarg2, VectorOfAlgorithmTaskInfo jarg2_);
   public final static native void delete_GetGlobalAlgorithmTaskInfoRespStruct(long jarg1);
   public final static native long new_GetGlobalAlgorithmTaskInfoReqStruct();
   public final static native long GetGlobalAlgorithmTaskInfoReqStruct_SWIGSmartPtrUpcast(long jarg1);
   public final static native void delete_GetGlobalAlgorithmTaskInfoReqStruct(long jarg1);

   public GetGlobalAlgorithmTaskInfoModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 216749).a) {
    }
  }

   public static void registerCleaner(java.lang.Object parent, java.lang.Runnable r) {
    if (changeQuickRedirect != null && PatchProxy.a(parent, r, null, changeQuickRedirect, true, 216747).a) {
      return;
    }
    // Registers r to run once, after parent becomes phantom-reachable.
    Cleaner.create(parent, r);
  }

   static {
    // Load the native bridge unless a hotfix patch handles this initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 216748).a) {
      try {
        // A failed load is caught and ignored here. If no class has loaded the library, native
        // calls fail later with UnsatisfiedLinkError. Loading the same library again in the same
        // class loader has no effect.
        System.loadLibrary("middle-bridge");
      }
      catch(UnsatisfiedLinkError e) {}
    }
  }

}

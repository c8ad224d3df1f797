/*
 * Declares the native entry points that create, free and upcast the batch-overdub request and
 * response structs, read and write the response's fields, and operate on a vector of overdub info.
 * The class initializer loads the native library these methods bind to. Every instance-level
 * native takes the raw address first and the Java wrapper second, and nested objects come back as
 * raw addresses for the wrapper classes to turn into Java objects. registerCleaner ties a
 * wrapper's native memory to garbage collection, so the struct classes can free it without an
 * explicit delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BatchOverdubSegmentsModuleJNI {
   /**
    * Stays null unless set from outside; each guarded body below runs only when it is null or the
    * patch proxy reports the call as not handled.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Converts a derived-struct address into the form the base-class constructor is given; the
    * struct wrappers call it before storing their own address.
    */
   public static final native long BatchOverdubSegmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long BatchOverdubSegmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw address rather than a Java object, so the caller decides how to wrap it and
    * whether it owns it.
    */
   public static final native long BatchOverdubSegmentsRespStruct_overdubInfos_get(long cPtr, BatchOverdubSegmentsRespStruct self);

   /**
    * The Java object travels with its address so that, as a live JNI argument, it stays reachable
    * and its cleaner cannot fire while the native code uses the address.
    */
   public static final native void BatchOverdubSegmentsRespStruct_overdubInfos_set(long cPtr, BatchOverdubSegmentsRespStruct self, long valuePtr, VectorOfGenerateOverdubInfo value);

   public static final native int BatchOverdubSegmentsRespStruct_status_get(long cPtr, BatchOverdubSegmentsRespStruct self);

   public static final native void BatchOverdubSegmentsRespStruct_status_set(long cPtr, BatchOverdubSegmentsRespStruct self, int value);

   public static final native long VectorOfGenerateOverdubInfo_capacity(long cPtr, VectorOfGenerateOverdubInfo self);

   public static final native void VectorOfGenerateOverdubInfo_clear(long cPtr, VectorOfGenerateOverdubInfo self);

   /**
    * Two overloads: the second takes an index at which to place the value, the first takes none.
    */
   public static final native void VectorOfGenerateOverdubInfo_doAdd__SWIG_0(long cPtr, VectorOfGenerateOverdubInfo self, long valuePtr, GenerateOverdubInfo value);

   public static final native void VectorOfGenerateOverdubInfo_doAdd__SWIG_1(long cPtr, VectorOfGenerateOverdubInfo self, int index, long valuePtr, GenerateOverdubInfo value);

   public static final native long VectorOfGenerateOverdubInfo_doGet(long cPtr, VectorOfGenerateOverdubInfo self, int index);

   public static final native long VectorOfGenerateOverdubInfo_doRemove(long cPtr, VectorOfGenerateOverdubInfo self, int index);

   public static final native void VectorOfGenerateOverdubInfo_doRemoveRange(long cPtr, VectorOfGenerateOverdubInfo self, int fromIndex, int toIndex);

   public static final native long VectorOfGenerateOverdubInfo_doSet(long cPtr, VectorOfGenerateOverdubInfo self, int index, long valuePtr, GenerateOverdubInfo value);

   public static final native int VectorOfGenerateOverdubInfo_doSize(long cPtr, VectorOfGenerateOverdubInfo self);

   public static final native boolean VectorOfGenerateOverdubInfo_isEmpty(long cPtr, VectorOfGenerateOverdubInfo self);

   public static final native void VectorOfGenerateOverdubInfo_reserve(long cPtr, VectorOfGenerateOverdubInfo self, long capacity);

   public static final native void delete_BatchOverdubSegmentsReqStruct(long cPtr);

   /**
    * Reached through BatchOverdubSegmentsRespStruct.deleteInner from its cleanup wrapper, which
    * zeroes its own address after the first call so the same address is not passed here twice.
    */
   public static final native void delete_BatchOverdubSegmentsRespStruct(long cPtr);

   public static final native void delete_VectorOfGenerateOverdubInfo(long cPtr);

   public static final native String kBatchOverdubSegments_get();

   /**
    * The no-argument wrapper constructors pass this fresh address to their (address, true)
    * constructor, so the Java side owns it and later frees it.
    */
   public static final native long new_BatchOverdubSegmentsReqStruct();

   public static final native long new_BatchOverdubSegmentsRespStruct();

   public static final native long new_VectorOfGenerateOverdubInfo();

   static {
      // Loads the native bridge unless a hotfix patch takes over this initializer.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 198127).a) {
         // An UnsatisfiedLinkError is caught and ignored, so class initialization succeeds without
         // the library and the error instead appears when a native method is first called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   /**
    * Every member is static, so an instance holds no state; construction only gives a patch the
    * chance to observe the call.
    */
   public BatchOverdubSegmentsModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198128);
         if (result.a) {
            ;
         }

      }
   }

   // Runs the cleanup once the referent becomes unreachable.
   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, cleanup, null, redirect, true, 198126).a) {
         // The cleanup must not refer to the referent, or the referent could never become
         // unreachable; the struct classes pass a static nested wrapper that holds only an address
         // and an ownership flag.
         Cleaner.create(referent, cleanup);
      }
   }
}

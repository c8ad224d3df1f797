/*
 * Declares the native entry points for the scan-object-backword request and response structs, and
 * loads the middle-bridge library that provides them when the class initializes. Each struct field
 * has a paired _get and _set method that takes the raw pointer plus the Java wrapper object. new_
 * and delete_ allocate and free the native structs, and the _SWIGSmartPtrUpcast methods turn a
 * struct pointer into the form its base class expects. registerCleaner ties a cleanup Runnable to
 * a Java owner, which lets the wrapper classes free native memory once their owner becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScanObjectBackwordModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      // A failed load is swallowed, so class initialization still succeeds; the
      // UnsatisfiedLinkError then appears only at the first native call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 250723).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // A failed load is ignored here.
         }
      }
   }

   public ScanObjectBackwordModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250724).a) {
      }
   }

   /**
    * Cleaner.create keeps the Runnable and runs it once after owner becomes phantom reachable. The
    * Runnable must not refer to owner, or owner never becomes unreachable and the cleanup never
    * runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (changeQuickRedirect == null
         || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 250722).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   /**
    * Called from the request constructor before super(), and its result is the pointer handed to
    * ReqStruct.
    */
   public static final native long ScanObjectBackwordReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native String ScanObjectBackwordReqStruct_batchAlgorithmConfigPath_get(
      long cPtr, ScanObjectBackwordReqStruct self
   );

   public static final native void ScanObjectBackwordReqStruct_batchAlgorithmConfigPath_set(
      long cPtr, ScanObjectBackwordReqStruct self, String value
   );

   public static final native String ScanObjectBackwordReqStruct_customObjectBox_get(long cPtr, ScanObjectBackwordReqStruct self);

   public static final native void ScanObjectBackwordReqStruct_customObjectBox_set(
      long cPtr, ScanObjectBackwordReqStruct self, String value
   );

   /**
    * Start and end times cross the boundary as Java long values, so they are passed as full 64-bit
    * numbers.
    */
   public static final native long ScanObjectBackwordReqStruct_endTimeUs_get(long cPtr, ScanObjectBackwordReqStruct self);

   public static final native void ScanObjectBackwordReqStruct_endTimeUs_set(long cPtr, ScanObjectBackwordReqStruct self, long value);

   public static final native String ScanObjectBackwordReqStruct_keyPointAlgorithmConfigPath_get(
      long cPtr, ScanObjectBackwordReqStruct self
   );

   public static final native void ScanObjectBackwordReqStruct_keyPointAlgorithmConfigPath_set(
      long cPtr, ScanObjectBackwordReqStruct self, String value
   );

   public static final native int ScanObjectBackwordReqStruct_lockedType_get(long cPtr, ScanObjectBackwordReqStruct self);

   public static final native void ScanObjectBackwordReqStruct_lockedType_set(long cPtr, ScanObjectBackwordReqStruct self, int value);

   public static final native int ScanObjectBackwordReqStruct_objectId_get(long cPtr, ScanObjectBackwordReqStruct self);

   public static final native void ScanObjectBackwordReqStruct_objectId_set(long cPtr, ScanObjectBackwordReqStruct self, int value);

   public static final native String ScanObjectBackwordReqStruct_segmentID_get(long cPtr, ScanObjectBackwordReqStruct self);

   public static final native void ScanObjectBackwordReqStruct_segmentID_set(long cPtr, ScanObjectBackwordReqStruct self, String value);

   public static final native long ScanObjectBackwordReqStruct_startTimeUs_get(long cPtr, ScanObjectBackwordReqStruct self);

   public static final native void ScanObjectBackwordReqStruct_startTimeUs_set(long cPtr, ScanObjectBackwordReqStruct self, long value);

   public static final native String ScanObjectBackwordReqStruct_strWorkSpace_get(long cPtr, ScanObjectBackwordReqStruct self);

   public static final native void ScanObjectBackwordReqStruct_strWorkSpace_set(long cPtr, ScanObjectBackwordReqStruct self, String value);

   public static final native String ScanObjectBackwordReqStruct_videoPath_get(long cPtr, ScanObjectBackwordReqStruct self);

   public static final native void ScanObjectBackwordReqStruct_videoPath_set(long cPtr, ScanObjectBackwordReqStruct self, String value);

   public static final native long ScanObjectBackwordRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int ScanObjectBackwordRespStruct_callbackType_get(long cPtr, ScanObjectBackwordRespStruct self);

   public static final native void ScanObjectBackwordRespStruct_callbackType_set(long cPtr, ScanObjectBackwordRespStruct self, int value);

   /**
    * The error member is read back as a raw pointer, and its setter takes both the pointer and the
    * Error object.
    */
   public static final native long ScanObjectBackwordRespStruct_error_get(long cPtr, ScanObjectBackwordRespStruct self);

   public static final native void ScanObjectBackwordRespStruct_error_set(long cPtr, ScanObjectBackwordRespStruct self, long errorPtr, Error error);

   public static final native float ScanObjectBackwordRespStruct_progress_get(long cPtr, ScanObjectBackwordRespStruct self);

   public static final native void ScanObjectBackwordRespStruct_progress_set(long cPtr, ScanObjectBackwordRespStruct self, float value);

   /**
    * The result member is exchanged as a plain long in both directions.
    */
   public static final native long ScanObjectBackwordRespStruct_result_get(long cPtr, ScanObjectBackwordRespStruct self);

   public static final native void ScanObjectBackwordRespStruct_result_set(long cPtr, ScanObjectBackwordRespStruct self, long value);

   /**
    * The wrapper classes reach these through deleteInner from their cleanup Runnable, which zeroes
    * its pointer after the first call so each address is freed once.
    */
   public static final native void delete_ScanObjectBackwordReqStruct(long cPtr);

   public static final native void delete_ScanObjectBackwordRespStruct(long cPtr);

   public static final native String kScanObjectBackword_get();

   /**
    * Each returns the address of a newly allocated native struct; the no-argument Java
    * constructors wrap that address with ownership true.
    */
   public static final native long new_ScanObjectBackwordReqStruct();

   public static final native long new_ScanObjectBackwordRespStruct();
}

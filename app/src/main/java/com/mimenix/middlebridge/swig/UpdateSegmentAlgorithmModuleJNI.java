/*
 * Declares the native entry points for the segment algorithm update module. They create, upcast
 * and delete its request and response structs, and get or set the request's segment_id string and
 * its item. The item crosses the boundary as a raw pointer: the setter takes both the item's
 * pointer and its Java wrapper, while the getter returns only a pointer. Loading the middle-bridge
 * library in the static initializer binds these methods, and registerCleaner attaches cleanup
 * actions to owner objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentAlgorithmModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Cleaner.create runs cleanup once, after owner becomes phantom reachable; cleanup must not
    * reference owner, or it never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 271962).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public static final native String kUpdateSegmentAlgorithm_get();

   public static final native long new_UpdateSegmentAlgorithmReqStruct();

   public static final native long UpdateSegmentAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateSegmentAlgorithmReqStruct(long cPtr);

   public static final native String UpdateSegmentAlgorithmReqStruct_segment_id_get(long cPtr, UpdateSegmentAlgorithmReqStruct self);

   public static final native void UpdateSegmentAlgorithmReqStruct_segment_id_set(long cPtr, UpdateSegmentAlgorithmReqStruct self, String value);

   /**
    * Returns the item as a raw native pointer rather than a Java object.
    */
   public static final native long UpdateSegmentAlgorithmReqStruct_item_get(long cPtr, UpdateSegmentAlgorithmReqStruct self);

   /**
    * Takes the item's pointer together with its wrapper; passing the wrapper keeps it reachable
    * for the length of the native call.
    */
   public static final native void UpdateSegmentAlgorithmReqStruct_item_set(long cPtr, UpdateSegmentAlgorithmReqStruct self, long itemPtr, AttachmentAigcGenerateItem item);

   public static final native long new_UpdateSegmentAlgorithmRespStruct();

   public static final native long UpdateSegmentAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateSegmentAlgorithmRespStruct(long cPtr);

   static {
      // Loads the native library when the class initializes. An UnsatisfiedLinkError is caught, so
      // class loading still succeeds, and a later native call without the library throws instead.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 271963).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public UpdateSegmentAlgorithmModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 271964).a) {
         ;
      }
   }
}

/*
 * Declares the native entry points that let the request and response structs for collecting
 * import-material capability info, and a vector of capability items, create, read, write and free
 * their native counterparts. It also loads the native library when the class initialises. Every
 * native object is addressed by a raw long pointer. Getters that return long hand back a pointer
 * to a nested native object, and setters take both that pointer and its Java wrapper. Wrappers
 * that own memory register a cleanup runnable through registerCleaner, so the matching delete_
 * entry can run once they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CollectImportMaterialCapabilityInfoModuleJNI {
   /**
    * Hotfix hook. While it is null, every guarded method runs its own body; once it is set, a call
    * that the hook reports as handled (the result's a flag) skips the rest of the body.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Converts a request-struct pointer into a pointer to its base type. The request wrapper's
    * constructor passes the result to its superclass and keeps the original pointer for its own
    * calls.
    */
   public static final native long CollectImportMaterialCapabilityInfoReqStruct_SWIGSmartPtrUpcast(long pointer);

   /**
    * Each field accessor takes the struct's raw pointer first, with the Java wrapper beside it.
    */
   public static final native String CollectImportMaterialCapabilityInfoReqStruct_configJson_get(long selfPointer, CollectImportMaterialCapabilityInfoReqStruct self);

   public static final native void CollectImportMaterialCapabilityInfoReqStruct_configJson_set(long selfPointer, CollectImportMaterialCapabilityInfoReqStruct self, String value);

   public static final native int CollectImportMaterialCapabilityInfoReqStruct_draft_sid_get(long selfPointer, CollectImportMaterialCapabilityInfoReqStruct self);

   public static final native void CollectImportMaterialCapabilityInfoReqStruct_draft_sid_set(long selfPointer, CollectImportMaterialCapabilityInfoReqStruct self, int value);

   /**
    * Returns a raw pointer, not a Java object; the matching setter takes the map as both a pointer
    * and a MapOfStringString.
    */
   public static final native long CollectImportMaterialCapabilityInfoReqStruct_imageMetaMap_get(long selfPointer, CollectImportMaterialCapabilityInfoReqStruct self);

   public static final native void CollectImportMaterialCapabilityInfoReqStruct_imageMetaMap_set(long selfPointer, CollectImportMaterialCapabilityInfoReqStruct self, long valuePointer, MapOfStringString value);

   public static final native long CollectImportMaterialCapabilityInfoReqStruct_target_draft_get(long selfPointer, CollectImportMaterialCapabilityInfoReqStruct self);

   public static final native void CollectImportMaterialCapabilityInfoReqStruct_target_draft_set(long selfPointer, CollectImportMaterialCapabilityInfoReqStruct self, long valuePointer, Draft value);

   public static final native long CollectImportMaterialCapabilityInfoReqStruct_videoMetaMap_get(long selfPointer, CollectImportMaterialCapabilityInfoReqStruct self);

   public static final native void CollectImportMaterialCapabilityInfoReqStruct_videoMetaMap_set(long selfPointer, CollectImportMaterialCapabilityInfoReqStruct self, long valuePointer, MapOfStringString value);

   /**
    * Same upcast for the response struct, used by its constructor before calling into RespStruct.
    */
   public static final native long CollectImportMaterialCapabilityInfoRespStruct_SWIGSmartPtrUpcast(long pointer);

   public static final native long CollectImportMaterialCapabilityInfoRespStruct_capabilityInfoList_get(long selfPointer, CollectImportMaterialCapabilityInfoRespStruct self);

   public static final native void CollectImportMaterialCapabilityInfoRespStruct_capabilityInfoList_set(long selfPointer, CollectImportMaterialCapabilityInfoRespStruct self, long valuePointer, VectorOfCapabilityInfoItem value);

   /**
    * Vector operations on native capability items: items travel as a pointer plus a wrapper and
    * positions as int, while capacity and reserve use long.
    */
   public static final native long VectorOfCapabilityInfoItem_capacity(long selfPointer, VectorOfCapabilityInfoItem self);

   public static final native void VectorOfCapabilityInfoItem_clear(long selfPointer, VectorOfCapabilityInfoItem self);

   /**
    * The first doAdd overload takes only an item; the second also takes an index.
    */
   public static final native void VectorOfCapabilityInfoItem_doAdd__SWIG_0(long selfPointer, VectorOfCapabilityInfoItem self, long itemPointer, CapabilityInfoItem item);

   public static final native void VectorOfCapabilityInfoItem_doAdd__SWIG_1(long selfPointer, VectorOfCapabilityInfoItem self, int index, long itemPointer, CapabilityInfoItem item);

   /**
    * doGet, doRemove and doSet return a raw item pointer rather than a wrapper.
    */
   public static final native long VectorOfCapabilityInfoItem_doGet(long selfPointer, VectorOfCapabilityInfoItem self, int index);

   public static final native long VectorOfCapabilityInfoItem_doRemove(long selfPointer, VectorOfCapabilityInfoItem self, int index);

   public static final native void VectorOfCapabilityInfoItem_doRemoveRange(long selfPointer, VectorOfCapabilityInfoItem self, int fromIndex, int toIndex);

   public static final native long VectorOfCapabilityInfoItem_doSet(long selfPointer, VectorOfCapabilityInfoItem self, int index, long itemPointer, CapabilityInfoItem item);

   public static final native int VectorOfCapabilityInfoItem_doSize(long selfPointer, VectorOfCapabilityInfoItem self);

   public static final native boolean VectorOfCapabilityInfoItem_isEmpty(long selfPointer, VectorOfCapabilityInfoItem self);

   public static final native void VectorOfCapabilityInfoItem_reserve(long selfPointer, VectorOfCapabilityInfoItem self, long capacity);

   /**
    * Frees the native object at the pointer. Nothing here stops a second call for the same
    * pointer, so callers must delete each pointer once.
    */
   public static final native void delete_CollectImportMaterialCapabilityInfoReqStruct(long pointer);

   public static final native void delete_CollectImportMaterialCapabilityInfoRespStruct(long pointer);

   public static final native void delete_VectorOfCapabilityInfoItem(long pointer);

   /**
    * Returns a string constant held on the native side.
    */
   public static final native String kCollectImportMaterialCapabilityInfo_get();

   /**
    * Allocate native objects and return their pointers; the no-argument wrapper constructors pass
    * these in with ownership set to true.
    */
   public static final native long new_CollectImportMaterialCapabilityInfoReqStruct();

   public static final native long new_CollectImportMaterialCapabilityInfoRespStruct();

   public static final native long new_VectorOfCapabilityInfoItem();

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 202892).a) {
         try {
            // A missing library raises UnsatisfiedLinkError, which is caught and ignored, so class
            // initialisation completes and the error appears only when a native method is first
            // called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }

   public CollectImportMaterialCapabilityInfoModuleJNI() {
      // Hotfix dispatch; nothing follows, so the result is not used.
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 202893).a) {
      }
   }

   // Frees the native object through the runnable once the owner becomes unreachable.
   public static void registerCleaner(Object calleeObj, Runnable futureCall) {
      // If the hook handles registration, no cleaner is created and the native object waits for an
      // explicit delete().
      if (patchRedirect != null && PatchProxy.a(calleeObj, futureCall, null, patchRedirect, true, 202891).a) {
         return;
      }
      // Cleaner keeps only a phantom reference to calleeObj, so futureCall must not hold
      // calleeObj, or the object would never become unreachable.
      Cleaner.create(calleeObj, futureCall);
   }
}

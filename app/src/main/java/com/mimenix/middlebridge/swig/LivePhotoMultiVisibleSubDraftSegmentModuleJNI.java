/*
 * Declares the JNI entry points for the live-photo multi-visible sub-draft segment request and
 * response structs: allocation, deletion, smart-pointer upcasts, accessors for a segment-ID vector
 * and a visibility flag, and a string constant. The static initializer loads the middle-bridge
 * native library before these natives are first called. registerCleaner attaches cleanup work to
 * an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LivePhotoMultiVisibleSubDraftSegmentModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Cleaner.create runs cleanup once referent becomes phantom reachable, so cleanup must not hold
    * a reference to referent, or that never happens.
    */
   public static void registerCleaner(Object referent, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(referent, cleanup, (Object)null, redirect, true, 228692).a) {
         Cleaner.create(referent, cleanup);
      }
   }

   public static final native void delete_LivePhotoMultiVisibleSubDraftSegmentReqStruct(long cPtr);

   public static final native void delete_LivePhotoMultiVisibleSubDraftSegmentRespStruct(long cPtr);

   public static final native String kLivePhotoMultiVisibleSubDraftSegment_get();

   public static final native long LivePhotoMultiVisibleSubDraftSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw native address for the vector; like the other accessors, it takes both the
    * struct's address and its Java object.
    */
   public static final native long LivePhotoMultiVisibleSubDraftSegmentReqStruct_segmentIDs_get(long cPtr, LivePhotoMultiVisibleSubDraftSegmentReqStruct self);

   /**
    * Takes the struct's address and object, plus both the address and the object of the new vector
    * value.
    */
   public static final native void LivePhotoMultiVisibleSubDraftSegmentReqStruct_segmentIDs_set(long cPtr, LivePhotoMultiVisibleSubDraftSegmentReqStruct self, long valueCPtr, VectorOfString value);

   public static final native boolean LivePhotoMultiVisibleSubDraftSegmentReqStruct_visible_get(long cPtr, LivePhotoMultiVisibleSubDraftSegmentReqStruct self);

   public static final native void LivePhotoMultiVisibleSubDraftSegmentReqStruct_visible_set(long cPtr, LivePhotoMultiVisibleSubDraftSegmentReqStruct self, boolean value);

   public static final native long LivePhotoMultiVisibleSubDraftSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long new_LivePhotoMultiVisibleSubDraftSegmentReqStruct();

   public static final native long new_LivePhotoMultiVisibleSubDraftSegmentRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a((Object[])null, redirect, true, 228693).a) {
         try {
            // Runs once at class initialization, ahead of the first native call here; a load error
            // is caught and not rethrown.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }
      }

   }

   /**
    * Instances carry no state, since every member of this class is static.
    */
   public LivePhotoMultiVisibleSubDraftSegmentModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 228694);
      }

   }
}

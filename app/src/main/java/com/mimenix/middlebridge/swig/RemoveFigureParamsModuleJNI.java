/*
 * Declares the native accessors behind the remove-figure params wrapper: allocation, deletion, the
 * upcast to the base action param, and getters and setters for a segment id string and two string
 * vectors. The vector setters take both the vector's pointer and the Java vector object, and the
 * vector getters return raw pointers rather than Java objects. The static block loads the native
 * library when the class is first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveFigureParamsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void delete_RemoveFigureParams(long cPtr);

   public static final native String RemoveFigureParams_seg_id_get(long cPtr, RemoveFigureParams self);

   public static final native void RemoveFigureParams_seg_id_set(long cPtr, RemoveFigureParams self, String segId);

   public static final native long RemoveFigureParams_face_ids_get(long cPtr, RemoveFigureParams self);

   public static final native void RemoveFigureParams_face_ids_set(long cPtr, RemoveFigureParams self, long faceIdsPtr, VectorOfString faceIds);

   public static final native long RemoveFigureParams_resource_ids_get(long cPtr, RemoveFigureParams self);

   public static final native void RemoveFigureParams_resource_ids_set(long cPtr, RemoveFigureParams self, long resourceIdsPtr, VectorOfString resourceIds);

   public static final native long RemoveFigureParams_SWIGUpcast(long cPtr);

   public static final native long new_RemoveFigureParams();

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243938).a) {
         try {
            // A load failure is ignored, leaving each native method to throw UnsatisfiedLinkError
            // when it is first called.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }

      }
   }

   public static void registerCleaner(Object o, Runnable runnable) {
      if (changeQuickRedirect == null || !PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 243937).a) {
         // The runnable runs once the object is phantom reachable, so it must hold no reference to
         // that object.
         Cleaner.create(o, runnable);
      }
   }

   public RemoveFigureParamsModuleJNI() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243939).a) {
         ;
      }
   }
}

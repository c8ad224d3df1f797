/*
 * Declares the native functions for a VideoParam vector and loads the middle-bridge library when
 * the class is initialised. Each function except the constructor and destructor takes the raw
 * vector pointer together with the Java wrapper. Indexes are passed as int, and element pointers
 * as long next to the element object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfVideoParamModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native void VectorOfVideoParam_clear(long selfPtr, VectorOfVideoParam self);

   public static final native long VectorOfVideoParam_capacity(long selfPtr, VectorOfVideoParam self);

   public static final native void VectorOfVideoParam_reserve(long selfPtr, VectorOfVideoParam self, long count);

   public static final native int VectorOfVideoParam_doSize(long selfPtr, VectorOfVideoParam self);

   public static final native boolean VectorOfVideoParam_isEmpty(long selfPtr, VectorOfVideoParam self);

   public static final native void VectorOfVideoParam_doRemoveRange(long selfPtr, VectorOfVideoParam self, int fromIndex, int toIndex);

   /**
    * Returns the pointer to a newly allocated native vector.
    */
   public static final native long new_VectorOfVideoParam();

   public static final native void VectorOfVideoParam_doAdd__SWIG_0(long selfPtr, VectorOfVideoParam self, long valuePtr, VideoParam value);

   public static final native void VectorOfVideoParam_doAdd__SWIG_1(long selfPtr, VectorOfVideoParam self, int index, long valuePtr, VideoParam value);

   public static final native long VectorOfVideoParam_doRemove(long selfPtr, VectorOfVideoParam self, int index);

   public static final native long VectorOfVideoParam_doGet(long selfPtr, VectorOfVideoParam self, int index);

   public static final native long VectorOfVideoParam_doSet(long selfPtr, VectorOfVideoParam self, int index, long valuePtr, VideoParam value);

   /**
    * Frees the vector at selfPtr; that pointer must not be used afterwards.
    */
   public static final native void delete_VectorOfVideoParam(long selfPtr);

   static {
      // Loading is skipped when the patch hook intercepts this initializer. An
      // UnsatisfiedLinkError is swallowed here, so a failed load only shows up as
      // UnsatisfiedLinkError at the first native call.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 286657).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a missing library is ignored here
         }
      }
   }

   public VectorOfVideoParamModuleJNI() {
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 286658);
      }
   }
}

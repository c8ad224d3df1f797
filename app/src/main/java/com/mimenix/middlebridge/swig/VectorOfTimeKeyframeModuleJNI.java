/*
 * Declares the JNI entry points for a native vector of TimeKeyframe and loads the middle-bridge
 * library during class initialization. Each instance entry point takes the raw vector pointer
 * together with its Java wrapper. Calls that take an element also receive the element's pointer
 * and its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VectorOfTimeKeyframeModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Returns the address of a newly created native vector. delete_VectorOfTimeKeyframe is the
    * matching release.
    */
   public static final native long new_VectorOfTimeKeyframe();

   public static final native void delete_VectorOfTimeKeyframe(long vectorPtr);

   public static final native int VectorOfTimeKeyframe_doSize(long vectorPtr, VectorOfTimeKeyframe vector);

   public static final native boolean VectorOfTimeKeyframe_isEmpty(long vectorPtr, VectorOfTimeKeyframe vector);

   public static final native long VectorOfTimeKeyframe_doGet(long vectorPtr, VectorOfTimeKeyframe vector, int index);

   public static final native long VectorOfTimeKeyframe_doSet(long vectorPtr, VectorOfTimeKeyframe vector, int index, long valuePtr, TimeKeyframe value);

   public static final native void VectorOfTimeKeyframe_doAdd__SWIG_0(long vectorPtr, VectorOfTimeKeyframe vector, long valuePtr, TimeKeyframe value);

   public static final native void VectorOfTimeKeyframe_doAdd__SWIG_1(long vectorPtr, VectorOfTimeKeyframe vector, int index, long valuePtr, TimeKeyframe value);

   public static final native long VectorOfTimeKeyframe_doRemove(long vectorPtr, VectorOfTimeKeyframe vector, int index);

   public static final native void VectorOfTimeKeyframe_doRemoveRange(long vectorPtr, VectorOfTimeKeyframe vector, int fromIndex, int toIndex);

   /**
    * Capacity and reserve work with long counts, while element indices are int.
    */
   public static final native long VectorOfTimeKeyframe_capacity(long vectorPtr, VectorOfTimeKeyframe vector);

   public static final native void VectorOfTimeKeyframe_reserve(long vectorPtr, VectorOfTimeKeyframe vector, long count);

   public static final native void VectorOfTimeKeyframe_clear(long vectorPtr, VectorOfTimeKeyframe vector);

   public VectorOfTimeKeyframeModuleJNI() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 285956).a) {
      }
   }

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 285955).a) {
         try {
            // UnsatisfiedLinkError is swallowed, so the class still loads without the library. The
            // failure surfaces only when a native method is first called, which then throws
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }
}

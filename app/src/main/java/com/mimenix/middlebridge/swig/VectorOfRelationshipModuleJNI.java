/*
 * Declares the JNI entry points for the native Relationship vector and loads the library that
 * implements them when the class is first initialised. Each vector operation takes the vector's
 * address plus the Java wrapper, and element operations also take the element's address and
 * object. The long results of doGet, doRemove and doSet are native element addresses.
 * registerCleaner ties a cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;

import sun.misc.Cleaner;

public class VectorOfRelationshipModuleJNI {
   public static com.bytedance.hotfix.base.ChangeQuickRedirect patchRedirect;

   public static final native void VectorOfRelationship_clear(long vectorPointer, VectorOfRelationship vector);

   public static final native void VectorOfRelationship_doAdd__SWIG_0(long vectorPointer, VectorOfRelationship vector, long elementPointer, Relationship element);

   public static final native void VectorOfRelationship_doAdd__SWIG_1(long vectorPointer, VectorOfRelationship vector, int index, long elementPointer, Relationship element);

   public static final native long VectorOfRelationship_doGet(long vectorPointer, VectorOfRelationship vector, int index);

   public static final native long VectorOfRelationship_doRemove(long vectorPointer, VectorOfRelationship vector, int index);

   public static final native void VectorOfRelationship_doRemoveRange(long vectorPointer, VectorOfRelationship vector, int fromIndex, int toIndex);

   public static final native long VectorOfRelationship_doSet(long vectorPointer, VectorOfRelationship vector, int index, long elementPointer, Relationship element);

   public static final native int VectorOfRelationship_doSize(long vectorPointer, VectorOfRelationship vector);

   public static final native long VectorOfRelationship_capacity(long vectorPointer, VectorOfRelationship vector);

   public static final native boolean VectorOfRelationship_isEmpty(long vectorPointer, VectorOfRelationship vector);

   public static final native void VectorOfRelationship_reserve(long vectorPointer, VectorOfRelationship vector, long capacity);

   public static final native void delete_VectorOfRelationship(long vectorPointer);

   public static final native long new_VectorOfRelationship();

   static {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 284325).a) {
         // An UnsatisfiedLinkError is swallowed here, so loading this class succeeds without the
         // library. The error then appears on the first call to any native method.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }

      }
   }

   public VectorOfRelationshipModuleJNI() {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 284326);
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once target becomes phantom reachable. The Cleaner keeps itself
    * referenced internally, so its return value does not need to be stored.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      com.bytedance.hotfix.base.ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(target, cleanup, null, redirect, true, 284324).a) {
         Cleaner.create(target, cleanup);
      }
   }
}

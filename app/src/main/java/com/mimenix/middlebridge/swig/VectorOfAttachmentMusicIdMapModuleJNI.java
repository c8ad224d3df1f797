/*
 * Declares the static native functions behind VectorOfAttachmentMusicIdMap, which live in the
 * middle-bridge library that the static initializer loads on first use of this class. Each
 * function takes the vector's address plus the Java list. Element arguments likewise pass both an
 * address and the wrapper, and returned long values are native addresses where 0 means none.
 * registerCleaner ties a cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMusicIdMapModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public VectorOfAttachmentMusicIdMapModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 277941);
      }
   }

   /**
    * Returns the address of a new vector. The default list constructor takes ownership of it.
    */
   public static final native long new_VectorOfAttachmentMusicIdMap();

   public static final native int VectorOfAttachmentMusicIdMap_doSize(long selfPtr, VectorOfAttachmentMusicIdMap self);

   public static final native boolean VectorOfAttachmentMusicIdMap_isEmpty(long selfPtr, VectorOfAttachmentMusicIdMap self);

   public static final native void VectorOfAttachmentMusicIdMap_clear(long selfPtr, VectorOfAttachmentMusicIdMap self);

   /**
    * Returns the element's address, which the caller wraps, or 0, which the caller turns into
    * null.
    */
   public static final native long VectorOfAttachmentMusicIdMap_doGet(long selfPtr, VectorOfAttachmentMusicIdMap self, int index);

   public static final native long VectorOfAttachmentMusicIdMap_doSet(
      long selfPtr, VectorOfAttachmentMusicIdMap self, int index, long valuePtr, AttachmentMusicIdMap value
   );

   public static final native void VectorOfAttachmentMusicIdMap_doAdd__SWIG_0(
      long selfPtr, VectorOfAttachmentMusicIdMap self, long valuePtr, AttachmentMusicIdMap value
   );

   public static final native void VectorOfAttachmentMusicIdMap_doAdd__SWIG_1(
      long selfPtr, VectorOfAttachmentMusicIdMap self, int index, long valuePtr, AttachmentMusicIdMap value
   );

   public static final native long VectorOfAttachmentMusicIdMap_doRemove(
      long selfPtr, VectorOfAttachmentMusicIdMap self, int index
   );

   /**
    * Takes a fromIndex and toIndex pair so that a span can be removed in a single native call.
    */
   public static final native void VectorOfAttachmentMusicIdMap_doRemoveRange(
      long selfPtr, VectorOfAttachmentMusicIdMap self, int fromIndex, int toIndex
   );

   /**
    * Frees the vector. Here it is reached only through deleteNative, and the address must not be
    * used after it.
    */
   public static final native void delete_VectorOfAttachmentMusicIdMap(long selfPtr);

   public static final native long VectorOfAttachmentMusicIdMap_capacity(long selfPtr, VectorOfAttachmentMusicIdMap self);

   public static final native void VectorOfAttachmentMusicIdMap_reserve(long selfPtr, VectorOfAttachmentMusicIdMap self, long capacity);

   /**
    * The runnable must not reference obj. If it did, obj would stay reachable, and the cleanup
    * would never run.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 277939).a) {
         return;
      }
      Cleaner.create(obj, runnable);
   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 277940).a) {
         try {
            // Swallowing UnsatisfiedLinkError defers the failure. A missing library instead shows
            // up as UnsatisfiedLinkError on the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }
   }
}

/*
 * Declares the native entry points for the AttachmentVideoAlgorithmInfo vector and loads the
 * middle-bridge library when the class is first initialized. Each operation takes the raw vector
 * address plus the Java list object, and calls that return elements give back raw addresses for
 * the list class to wrap. registerCleaner ties a cleanup Runnable to the lifetime of an owner
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentVideoAlgorithmInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Returns the address of a newly allocated native vector; the no-argument list constructor
    * takes ownership of it.
    */
   public static final native long new_VectorOfAttachmentVideoAlgorithmInfo();

   /**
    * Frees the vector at the given address; the list class reaches it through releaseNative from
    * its cleanup wrapper.
    */
   public static final native void delete_VectorOfAttachmentVideoAlgorithmInfo(long vectorPtr);

   public static final native long VectorOfAttachmentVideoAlgorithmInfo_capacity(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector);

   public static final native void VectorOfAttachmentVideoAlgorithmInfo_clear(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector);

   public static final native void VectorOfAttachmentVideoAlgorithmInfo_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector, long itemPtr, AttachmentVideoAlgorithmInfo item);

   public static final native long VectorOfAttachmentVideoAlgorithmInfo_doGet(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector, int index);

   public static final native long VectorOfAttachmentVideoAlgorithmInfo_doRemove(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector, int index);

   public static final native void VectorOfAttachmentVideoAlgorithmInfo_doRemoveRange(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector, int fromIndex, int toIndex);

   public static final native int VectorOfAttachmentVideoAlgorithmInfo_doSize(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector);

   public static final native boolean VectorOfAttachmentVideoAlgorithmInfo_isEmpty(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector);

   public static final native void VectorOfAttachmentVideoAlgorithmInfo_reserve(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector, long capacity);

   public static final native void VectorOfAttachmentVideoAlgorithmInfo_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector, int index, long itemPtr, AttachmentVideoAlgorithmInfo item);

   public static final native long VectorOfAttachmentVideoAlgorithmInfo_doSet(long vectorPtr, VectorOfAttachmentVideoAlgorithmInfo vector, int index, long itemPtr, AttachmentVideoAlgorithmInfo item);

   /**
    * sun.misc.Cleaner runs cleanup once owner becomes phantom reachable, so cleanup must hold no
    * reference to owner or it would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (patchRedirect == null || !PatchProxy.a(owner, cleanup, null, patchRedirect, true, 279059).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   static {
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 279060).a) {
         try {
            // Runs in the static initializer, before any native method here is used; a load
            // failure is swallowed, and the first native call then fails with
            // UnsatisfiedLinkError.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public VectorOfAttachmentVideoAlgorithmInfoModuleJNI() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 279061);
         if (result.a) {
            return;
         }
      }

   }
}

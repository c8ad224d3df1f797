/*
 * Declares the static native functions that VectorOfAttachmentScriptFragment calls with its native
 * address, plus a helper that ties freeing native memory to garbage collection. Apart from new_
 * and delete_, each function takes the vector address followed by the Java wrapper object. The
 * class initializer loads the middle-bridge library the first time this class is initialized,
 * before any of these natives is invoked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptFragmentModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Allocates an empty native vector and returns its address; the Java no-argument constructor
    * takes ownership of it.
    */
   public static final native long new_VectorOfAttachmentScriptFragment();

   /**
    * CustomCleanupWrapper.run clears its flag and handle around this call, so it calls this at
    * most once per address.
    */
   public static final native void delete_VectorOfAttachmentScriptFragment(long vectorPtr);

   public static final native int VectorOfAttachmentScriptFragment_doSize(long vectorPtr, VectorOfAttachmentScriptFragment vector);

   public static final native void VectorOfAttachmentScriptFragment_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentScriptFragment vector, long elementPtr, AttachmentScriptFragment element);

   public static final native void VectorOfAttachmentScriptFragment_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentScriptFragment vector, int index, long elementPtr, AttachmentScriptFragment element);

   public static final native long VectorOfAttachmentScriptFragment_doRemove(long vectorPtr, VectorOfAttachmentScriptFragment vector, int index);

   /**
    * Returns an element address or 0; the Java callers turn 0 into null.
    */
   public static final native long VectorOfAttachmentScriptFragment_doGet(long vectorPtr, VectorOfAttachmentScriptFragment vector, int index);

   public static final native long VectorOfAttachmentScriptFragment_doSet(long vectorPtr, VectorOfAttachmentScriptFragment vector, int index, long elementPtr, AttachmentScriptFragment element);

   public static final native void VectorOfAttachmentScriptFragment_doRemoveRange(long vectorPtr, VectorOfAttachmentScriptFragment vector, int fromIndex, int toIndex);

   public static final native void VectorOfAttachmentScriptFragment_clear(long vectorPtr, VectorOfAttachmentScriptFragment vector);

   public static final native long VectorOfAttachmentScriptFragment_capacity(long vectorPtr, VectorOfAttachmentScriptFragment vector);

   public static final native void VectorOfAttachmentScriptFragment_reserve(long vectorPtr, VectorOfAttachmentScriptFragment vector, long capacity);

   public static final native boolean VectorOfAttachmentScriptFragment_isEmpty(long vectorPtr, VectorOfAttachmentScriptFragment vector);

   public VectorOfAttachmentScriptFragmentModuleJNI() {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278421);
         if(result.a) {
            ;
         }
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup after owner becomes phantom reachable. cleanup must not
    * reference owner, or that point is never reached.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 278419);
         if(result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   static {
      // An UnsatisfiedLinkError from loading is swallowed, so class initialization still succeeds.
      // A missing library then shows up as UnsatisfiedLinkError at the first native call.
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 278420).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }

   }
}

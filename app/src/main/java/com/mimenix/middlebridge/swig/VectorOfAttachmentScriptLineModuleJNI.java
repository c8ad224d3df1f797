/*
 * Binds the static native functions behind VectorOfAttachmentScriptLine and provides
 * registerCleaner, which links freeing a native vector to its Java owner becoming unreachable.
 * Apart from new_ and delete_, each native takes the vector address first and the Java wrapper
 * second. The middle-bridge library is loaded when this class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptLineModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Returns the address of a new empty native vector, which the no-argument Java constructor then
    * owns.
    */
   public static final native long new_VectorOfAttachmentScriptLine();

   /**
    * Reached through VectorOfAttachmentScriptLine.destroyNative from the cleanup action, which
    * clears its state so the same address is not passed twice.
    */
   public static final native void delete_VectorOfAttachmentScriptLine(long vectorPtr);

   public static final native int VectorOfAttachmentScriptLine_doSize(long vectorPtr, VectorOfAttachmentScriptLine vector);

   public static final native void VectorOfAttachmentScriptLine_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentScriptLine vector, long elementPtr, AttachmentScriptLine element);

   public static final native void VectorOfAttachmentScriptLine_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentScriptLine vector, int index, long elementPtr, AttachmentScriptLine element);

   public static final native long VectorOfAttachmentScriptLine_doRemove(long vectorPtr, VectorOfAttachmentScriptLine vector, int index);

   /**
    * Returns the element's address, or 0, which the Java side turns into null.
    */
   public static final native long VectorOfAttachmentScriptLine_doGet(long vectorPtr, VectorOfAttachmentScriptLine vector, int index);

   public static final native long VectorOfAttachmentScriptLine_doSet(long vectorPtr, VectorOfAttachmentScriptLine vector, int index, long elementPtr, AttachmentScriptLine element);

   public static final native void VectorOfAttachmentScriptLine_doRemoveRange(long vectorPtr, VectorOfAttachmentScriptLine vector, int fromIndex, int toIndex);

   public static final native void VectorOfAttachmentScriptLine_clear(long vectorPtr, VectorOfAttachmentScriptLine vector);

   public static final native long VectorOfAttachmentScriptLine_capacity(long vectorPtr, VectorOfAttachmentScriptLine vector);

   public static final native void VectorOfAttachmentScriptLine_reserve(long vectorPtr, VectorOfAttachmentScriptLine vector, long capacity);

   public static final native boolean VectorOfAttachmentScriptLine_isEmpty(long vectorPtr, VectorOfAttachmentScriptLine vector);

   public VectorOfAttachmentScriptLineModuleJNI() {
      ChangeQuickRedirect redirect = this.patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 278453);
         if(result.a) {
            ;
         }
      }
   }

   /**
    * sun.misc.Cleaner runs cleanup once owner is phantom reachable; a cleanup that references
    * owner would never be triggered.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 278451);
         if(result.a) {
            return;
         }
      }

      Cleaner.create(owner, cleanup);
   }

   static {
      // A failed load is caught and ignored, so the class still initializes. Native calls then
      // throw UnsatisfiedLinkError when first used.
      ChangeQuickRedirect redirect = patchRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 278452).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            ;
         }
      }

   }
}

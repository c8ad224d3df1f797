/*
 * Wraps a native attachment recognize task as a Node, keeping its raw pointer and a flag for
 * whether Java owns it. An owning wrapper registers a CustomCleanupWrapper as its cleaner, which
 * deletes the native object through release once the wrapper is unreachable. A non-owning wrapper
 * never frees the object. getCPtr reads the pointer through that cleanup object when there is one,
 * so after release it reads 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentRecognizeTaskInfo extends Node {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Set only when this wrapper owns the pointer; it holds the copy of the pointer that cleanup
    * zeroes.
    */
   private transient AttachmentRecognizeTaskInfo.CustomCleanupWrapper swigWrapConverterOwn6;

   public AttachmentRecognizeTaskInfo() {
      // Native construction happens before the hook check, so a patched handler cannot skip it;
      // the new pointer is owned by this wrapper.
      this(AttachmentRecognizeTaskInfoModuleJNI.new_AttachmentRecognizeTaskInfo__SWIG_3(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 194546).a) {
         ;
      }
   }

   public static long getCPtr(AttachmentRecognizeTaskInfo info) {
      // Example: an owning wrapper for pointer P yields P until its cleaner runs and 0 after that;
      // a non-owning wrapper always yields swigCPtr; null yields 0.
      return info == null ? 0L : (info.swigWrapConverterOwn6 != null ? info.swigWrapConverterOwn6.swigCPtr : info.swigCPtr);
   }

   /**
    * Must run at most once for each pointer; owning wrappers already call it from their cleanup,
    * so passing their pointer here as well deletes it a second time.
    */
   public static void release(long cPtr) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 194523).a) {
         AttachmentRecognizeTaskInfoModuleJNI.delete_AttachmentRecognizeTaskInfo(cPtr);
      }
   }

   public AttachmentRecognizeTaskInfo(long cPtr, boolean cMemoryOwn) {
      // The Node base receives the upcast pointer, which may differ from cPtr, while this class
      // keeps cPtr for its own native calls.
      super(AttachmentRecognizeTaskInfoModuleJNI.AttachmentRecognizeTaskInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 194534).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Only owned pointers get a cleaner; a borrowed pointer stays the duty of whoever created
         // it.
         if (cMemoryOwn) {
            this.swigWrapConverterOwn6 = new AttachmentRecognizeTaskInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AttachmentRecognizeTaskInfoModuleJNI.registerCleaner(this, this.swigWrapConverterOwn6);
         } else {
            this.swigWrapConverterOwn6 = null;
         }

      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 194525);
         if (result.a) {
            return (String)result.b;
         }
      }

      // Reached when no hook is set or the hook does not handle the call; otherwise the hook's
      // result b is returned as the name.
      return AttachmentRecognizeTaskInfoModuleJNI.AttachmentRecognizeTaskInfo_getNodeName(this.swigCPtr, this);
   }

   /**
    * Being a static nested class, it holds no reference to the outer wrapper, so the wrapper can
    * still become unreachable and trigger this cleanup.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 194520).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 194521).a) {
            if (this.swigCPtr != 0L) {
               // The flag is cleared before release, so a repeated run cannot delete twice; the
               // pointer is zeroed either way, after which getCPtr reports 0.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AttachmentRecognizeTaskInfo.release(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }
   }
}

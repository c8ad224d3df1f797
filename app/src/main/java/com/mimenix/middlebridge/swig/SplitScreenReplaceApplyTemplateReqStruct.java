/*
 * Wraps a native split-screen apply-template request so Java code can read and write its gecko
 * path, template path and video list. Each access goes through
 * SplitScreenReplaceApplyTemplateModuleJNI with this object's native pointer. Construction either
 * allocates a fresh native struct and owns it, or adopts an existing pointer with a given
 * ownership flag. The base DraftReqStruct receives the upcast pointer, while this class keeps the
 * derived one. An owned pointer is also handed to a CustomCleanupWrapper, which delete(),
 * getCPtr() and swigSetCMemOwn() share, so explicit deletion and the registered cleanup free the
 * native struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenReplaceApplyTemplateReqStruct extends DraftReqStruct {
   /**
    * Static hook read at the start of every method here except getCPtr. While it is null, each
    * method runs its normal body. When PatchProxy.a reports a call as handled, the method returns
    * early, and getters return the value carried in the result instead.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Derived-class native pointer that all getters and setters pass to JNI. delete() sets it to 0,
    * after which those calls receive 0.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for the derived pointer, kept apart from the base class's own flag. delete()
    * clears it and swigSetCMemOwn() overwrites it.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when the instance was constructed as owner; it carries its own copy of the
    * pointer and the ownership flag.
    */
   private transient SplitScreenReplaceApplyTemplateReqStruct.CustomCleanupWrapper cleanupWrap;

   public SplitScreenReplaceApplyTemplateReqStruct() {
      // Allocates a new native request and passes true, so this instance owns it and registers
      // cleanup for it.
      this(SplitScreenReplaceApplyTemplateModuleJNI.new_SplitScreenReplaceApplyTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260718).a) {
         return;
      }

   }

   public SplitScreenReplaceApplyTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the value returned by the upcast call, while swigCPtr below keeps the
      // original cPtr. If the redirect handles the call, the fields below stay at 0, false and
      // null.
      super(SplitScreenReplaceApplyTemplateModuleJNI.SplitScreenReplaceApplyTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260707).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // The wrapper frees the native object once this instance becomes unreachable.
         SplitScreenReplaceApplyTemplateReqStruct.CustomCleanupWrapper wrapper = new SplitScreenReplaceApplyTemplateReqStruct.CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
         this.cleanupWrap = wrapper;
         SplitScreenReplaceApplyTemplateModuleJNI.createCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   public SplitScreenReplaceApplyTemplateReqStruct(long cPtr) {
      // Treats an adopted pointer as owned, so delete() or the registered cleanup will free it
      // through deleteInner.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 260709).a) {
         return;
      }

   }

   // Prefers the pointer held by the cleanup wrapper when one exists.
   public static long getCPtr(SplitScreenReplaceApplyTemplateReqStruct struct) {
      long cPtr;
      // A null struct yields 0. For an owned struct built around pointer P, this returns P until
      // the wrapper runs, because the wrapper then sets its copy to 0 and the result becomes 0.
      if (struct == null) {
         cPtr = 0L;
      } else {
         SplitScreenReplaceApplyTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Frees the native request at cPtr through JNI without touching any Java object. The wrapper
    * calls it only after clearing its own ownership flag, so an owned pointer reaches it once.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 260710).a) {
         return;
      }

      SplitScreenReplaceApplyTemplateModuleJNI.delete_SplitScreenReplaceApplyTemplateReqStruct(cPtr);
   }

   /**
    * Reports the derived pointer via getCPtr rather than the upcast value held by the base class.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260711);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Reads the string from native memory on every call using swigCPtr; nothing is cached on the
    * Java side.
    */
   public String getGecko_path() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260708);
         if (result.a) {
            return (String) result.b;
         }
      }

      return SplitScreenReplaceApplyTemplateModuleJNI.SplitScreenReplaceApplyTemplateReqStruct_gecko_path_get(this.swigCPtr, this);
   }

   public String getTemplate_path() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260717);
         if (result.a) {
            return (String) result.b;
         }
      }

      return SplitScreenReplaceApplyTemplateModuleJNI.SplitScreenReplaceApplyTemplateReqStruct_template_path_get(this.swigCPtr, this);
   }

   public VideoAddParam getVideo_list() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 260712);
         if (result.a) {
            return (VideoAddParam) result.b;
         }
      }

      // The VideoAddParam is built with ownership false, so it is a view onto the native member
      // that never frees it. A 0 pointer from native code becomes null.
      long cPtr = SplitScreenReplaceApplyTemplateModuleJNI.SplitScreenReplaceApplyTemplateReqStruct_video_list_get(this.swigCPtr, this);
      VideoAddParam videoList;
      if (cPtr == 0L) {
         videoList = null;
      } else {
         videoList = new VideoAddParam(cPtr, false);
      }

      return videoList;
   }

   /**
    * Example for an owned request at pointer P: the wrapper frees P and zeroes its copy, ownership
    * is cleared, swigCPtr becomes 0, and DraftReqStruct.delete() runs for the base part. A second
    * call finds swigCPtr at 0 and only repeats the base call.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260716).a) {
         return;
      }

      if (this.swigCPtr != 0L) {
         // A non-owning instance only drops its pointer here, and the native struct is left in
         // place.
         if (this.swigCMemOwnDerived) {
            CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public void setGecko_path(String geckoPath) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(geckoPath, this, redirect, false, 260715).a) {
         return;
      }

      SplitScreenReplaceApplyTemplateModuleJNI.SplitScreenReplaceApplyTemplateReqStruct_gecko_path_set(this.swigCPtr, this, geckoPath);
   }

   public void setTemplate_path(String templatePath) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(templatePath, this, redirect, false, 260719).a) {
         return;
      }

      SplitScreenReplaceApplyTemplateModuleJNI.SplitScreenReplaceApplyTemplateReqStruct_template_path_set(this.swigCPtr, this, templatePath);
   }

   public void setVideo_list(VideoAddParam videoList) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(videoList, this, redirect, false, 260714).a) {
         return;
      }

      // Stores videoList's native pointer, taken from VideoAddParam.getCPtr, into this request; no
      // ownership flag on either side changes.
      SplitScreenReplaceApplyTemplateModuleJNI.SplitScreenReplaceApplyTemplateReqStruct_video_list_set(this.swigCPtr, this, VideoAddParam.getCPtr(videoList), videoList);
   }

   /**
    * Pushes the flag into this class, the wrapper if one exists, and the base class, so passing
    * false stops both delete() and the registered cleanup from freeing the native struct. An
    * instance built without ownership has no wrapper, so passing true later changes only the
    * flags, and delete() still has no wrapper to run.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 260713).a) {
         return;
      }

      this.swigCMemOwnDerived = cMemoryOwn;
      CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   /**
    * Static nested class holding only a pointer and a flag, with no reference back to the struct
    * it cleans up.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260705).a) {
            return;
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 260706).a) {
            return;
         }

         // Clears the ownership flag before deleteInner and zeroes the pointer afterwards, so
         // whichever of delete() or the cleanup runs second frees nothing.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               SplitScreenReplaceApplyTemplateReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}

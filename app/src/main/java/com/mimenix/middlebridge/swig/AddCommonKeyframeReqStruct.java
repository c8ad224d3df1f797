/*
 * Wraps a native keyframe request so Java code can read and replace its params object while the
 * native memory is freed at most once. The derived pointer is kept here, and its upcast goes to
 * DraftReqStruct. When the object owns its memory, a CustomCleanupWrapper holds the pointer and is
 * registered with a Cleaner. An explicit delete() runs that same wrapper, which zeroes its
 * pointer, so the later Cleaner run finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCommonKeyframeReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap; 
   
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient AddCommonKeyframeReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;
   public AddCommonKeyframeReqStruct() {
      this(AddCommonKeyframeModuleJNI.new_AddCommonKeyframeReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184460).a) {
         return;
      }
 
   }
      
   public AddCommonKeyframeReqStruct(long cPtr, boolean cMemoryOwn) {
   
     // The parent receives the native upcast of cPtr rather than cPtr itself, so the base and
     // derived views may hold different addresses.
     super(AddCommonKeyframeModuleJNI.AddCommonKeyframeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
     if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184453).a) {
        return;
     }
     
     swigCPtr = cPtr;
     swigCMemOwnDerived = cMemoryOwn;
     // Only an owning object gets a wrapper and a Cleaner; with a borrowed pointer nothing is
     // freed from Java.
     if (cMemoryOwn) {
       cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);     
 
       AddCommonKeyframeModuleJNI.registerCleaner(this, cleanupWrap); 
     } else {
       cleanupWrap = null;
     }
   }

   @Override
   public long getObjPointer() {
     if (changeQuickRedirect != null) {
       PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184459);
       if (proxy.a) {
         return proxy.h;
       }
     }
     return getCPtr(this);
   }
 
   /**
    * Static nested, so it holds no reference to the outer struct; otherwise the struct would stay
    * reachable from its own Cleaner action and never be cleaned.
    */
   private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
     public transient long swigCPtr;
     protected transient boolean swigCMemOwn;
     public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184450).a) {
         return;
      }
       swigCMemOwn = cMemoryOwn;
       swigCPtr = cPtr;
     }
     @Override
     public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184451).a) {
         return;
      }
       // The ownership flag is cleared before the native delete and the pointer zeroed after it,
       // so a second run is a no-op: if delete() runs the wrapper first, the Cleaner's later run
       // sees 0 and returns.
       if (swigCPtr != 0) {
         if (swigCMemOwn) {
           swigCMemOwn = false;
 
           AddCommonKeyframeReqStruct.deleteInner(swigCPtr);
         }
         swigCPtr = 0;
       }
     }
   
   }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184454).a) {
       return;
    }
     
    // A zero swigCPtr makes a repeat call skip this block; an object that never owned memory has
    // no wrapper, so nothing native is freed here.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }
   
    public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184456).a) {
         return;
      }
      AddCommonKeyframeModuleJNI.delete_AddCommonKeyframeReqStruct(cPtr);
    }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 184452).a) {
       return;
    }
     
    // Ownership is copied into the wrapper so its next run() follows it; without a wrapper only
    // this field and the parent's flag change.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }
 
   
  public AddCommonKeyframeReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 184455).a) {
         return;
      }
 
  }
   
   public AddCommonKeyframeParam getParams() {
      if (changeQuickRedirect != null) {
           PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184458);
           if (proxy.a) {
               return (AddCommonKeyframeParam) proxy.b;
           }
      }
 
     long cPtr = AddCommonKeyframeModuleJNI.AddCommonKeyframeReqStruct_params_get(swigCPtr, this);
     // The returned wrapper does not own its memory, which belongs to this struct; a 0 pointer
     // from native becomes null.
     return (cPtr == 0) ? null : new AddCommonKeyframeParam(cPtr, false);
   }
   
   public void setParams(AddCommonKeyframeParam value) {
      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 184457).a) {
         return;
      }
 
     AddCommonKeyframeModuleJNI.AddCommonKeyframeReqStruct_params_set(swigCPtr, this, AddCommonKeyframeParam.getCPtr(value), value);
   }
   
   public static long getCPtr(AddCommonKeyframeReqStruct obj) {
     // The wrapper's pointer is read first because run() zeroes it; after delete() on an owning
     // object this returns 0, and a null argument also yields 0.
     return (obj == null) ? 0 : (((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr));
   }
   
 }

/*
 * Wraps a native mask request and exposes its mask parameter and parent-info objects as borrowed
 * Java wrappers. The derived pointer stays in this class while its upcast is handed to
 * DraftReqStruct. An owning instance keeps its pointer in a CustomCleanupWrapper that is
 * registered with a Cleaner. Both delete() and the Cleaner go through that wrapper, and because it
 * zeroes its pointer, whichever runs first frees the native struct and the other does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddCommonMaskReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap; 
   
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient AddCommonMaskReqStruct.CustomCleanupWrapper cleanupWrap;
   public static ChangeQuickRedirect changeQuickRedirect;
   public AddCommonMaskReqStruct() {
      this(AddCommonMaskModuleJNI.new_AddCommonMaskReqStruct(), true);
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184487).a) {
         return;
      }
 
   }
      
   public AddCommonMaskReqStruct(long cPtr, boolean cMemoryOwn) {
   
     // The base class gets the upcast address; this class keeps the original cPtr for its own
     // native calls.
     super(AddCommonMaskModuleJNI.AddCommonMaskReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
     if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184479).a) {
        return;
     }
     
     swigCPtr = cPtr;
     swigCMemOwnDerived = cMemoryOwn;
     // A non-owning instance gets no wrapper and no Cleaner, so its native memory is left to
     // whoever owns it.
     if (cMemoryOwn) {
       cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);     
 
       // The action is the static wrapper, not a lambda over this, so registering it does not keep
       // the struct reachable.
       AddCommonMaskModuleJNI.registerCleaner(this, cleanupWrap); 
     } else {
       cleanupWrap = null;
     }
   }

   @Override
   public long getObjPointer() {
     if (changeQuickRedirect != null) {
       PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184486);
       if (proxy.a) {
         return proxy.h;
       }
     }
     return getCPtr(this);
   }
 
   private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
     public transient long swigCPtr;
     protected transient boolean swigCMemOwn;
     public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 184475).a) {
         return;
      }
       swigCMemOwn = cMemoryOwn;
       swigCPtr = cPtr;
     }
     @Override
     public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184476).a) {
         return;
      }
       // Example: a wrapper with pointer p and ownership true clears the flag, deletes p, then
       // sets the pointer to 0; a second call finds 0 and does nothing.
       if (swigCPtr != 0) {
         if (swigCMemOwn) {
           swigCMemOwn = false;
 
           AddCommonMaskReqStruct.deleteInner(swigCPtr);
         }
         swigCPtr = 0;
       }
     }
   
   }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184481).a) {
       return;
    }
     
    // Delete only happens when both the pointer is still set and ownership is held; the flags are
    // reset so repeat calls are harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // The parent's delete runs after the derived part is handled, whether or not anything was
    // freed here.
    super.delete();
  }
   
    public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 184485).a) {
         return;
      }
      AddCommonMaskModuleJNI.delete_AddCommonMaskReqStruct(cPtr);
    }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 184477).a) {
       return;
    }
     
    // The flag is mirrored into the wrapper because run() checks the wrapper's own copy; an object
    // created without ownership has no wrapper to update.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }
 
   
  public AddCommonMaskReqStruct(long cPtr) {
      this(cPtr, true);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 184482).a) {
         return;
      }
 
  }
   
   public CommonMaskParam getParam() {
      if (changeQuickRedirect != null) {
           PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184484);
           if (proxy.a) {
               return (CommonMaskParam) proxy.b;
           }
      }
 
     long cPtr = AddCommonMaskModuleJNI.AddCommonMaskReqStruct_param_get(swigCPtr, this);
     // Built with ownership false, so collecting the returned object never frees memory that
     // belongs to this request; a 0 pointer gives null.
     return (cPtr == 0) ? null : new CommonMaskParam(cPtr, false);
   }
   
   public void setParam(CommonMaskParam value) {
      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 184478).a) {
         return;
      }
 
     // The value's pointer and the Java object are sent as a pair, matching the native setter's
     // signature.
     AddCommonMaskModuleJNI.AddCommonMaskReqStruct_param_set(swigCPtr, this, CommonMaskParam.getCPtr(value), value);
   }
   
   public MaskParentInfo getParentInfo() {
      if (changeQuickRedirect != null) {
           PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 184483);
           if (proxy.a) {
               return (MaskParentInfo) proxy.b;
           }
      }
 
     long cPtr = AddCommonMaskModuleJNI.AddCommonMaskReqStruct_parentInfo_get(swigCPtr, this);
     // Same borrowing rule as getParam: the returned parent info does not own its memory.
     return (cPtr == 0) ? null : new MaskParentInfo(cPtr, false);
   }
   
   public void setParentInfo(MaskParentInfo value) {
      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 184480).a) {
         return;
      }
 
     AddCommonMaskModuleJNI.AddCommonMaskReqStruct_parentInfo_set(swigCPtr, this, MaskParentInfo.getCPtr(value), value);
   }
   
   public static long getCPtr(AddCommonMaskReqStruct obj) {
     // Prefers the wrapper's pointer, which run() zeroes; so after delete() on an owning object
     // this returns 0, and a null argument also returns 0.
     return (obj == null) ? 0 : (((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr));
   }
   
 }

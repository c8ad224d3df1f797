/*
 * Wraps a native request struct that carries an AttachSegmentParam and extends DraftReqStruct. The
 * constructor stores the raw pointer. When the object owns its native memory, the constructor also
 * registers a CustomCleanupWrapper with the module's Cleaner, so the struct is freed either by
 * delete() or after this object becomes unreachable. delete(), swigSetCMemOwn and getCPtr all read
 * the ownership flag and the wrapper's pointer, so they agree on whether memory is still held.
 * Params are read and written through JNI calls keyed by swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGlobalVideoEffectApplyScopeReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public SetGlobalVideoEffectApplyScopeReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer returned by the smart-pointer upcast, while this class
    // keeps the unconverted cPtr for its own JNI calls.
    super(SetGlobalVideoEffectApplyScopeModuleJNI.SetGlobalVideoEffectApplyScopeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
  // When a redirect is installed and its result flag is set, the rest of construction is skipped,
  // which leaves swigCPtr at 0 and cleanupWrap null.
  if (changeQuickRedirect != null) {
    if(PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255224).a ) {
              return;
          }
  }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Only owning instances get a wrapper and a Cleaner registration. A non-owning handle has no
    // wrapper, so neither delete() nor the Cleaner frees anything through this class.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetGlobalVideoEffectApplyScopeModuleJNI.registerCleaner(this, cleanupWrap);
    } else
    {
      cleanupWrap = null;
    }
  }

  // Frees the native object at most once, either on delete() or when the Cleaner runs.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long ptr, boolean memOwn) {
        if (quickRedirect != null) {
          if(PatchProxy.a(ptr, memOwn, this, quickRedirect, false, 255221).a ) {
              return;
          }
        }
        ownsMemory = memOwn;
        cPtr = ptr;
      }

      @Override
      public final void run() {
        if (quickRedirect != null) {
          if(PatchProxy.a(this, quickRedirect, false, 255222).a ) {
              return;
          }
        }
        // Clearing ownsMemory before deleteInner and zeroing cPtr afterwards turn a second run
        // into a no-op, for example delete() followed later by the Cleaner.
        long ptr = cPtr;
        if (ptr != 0L) {
            if (ownsMemory) {
              ownsMemory = false;
              SetGlobalVideoEffectApplyScopeReqStruct.deleteInner(ptr);
            }
            cPtr = 0L;
        }
  }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255229);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Delegates to getCPtr, so an owning instance whose wrapper has already run reports 0 rather
    // than the stale address.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      if(PatchProxy.a(this, changeQuickRedirect, false, 255226).a ) {
              return;
          }
    }
    // swigCPtr is zeroed on the first call, so repeated delete() calls skip this block. The native
    // free itself happens inside the wrapper, and only while ownership is still held.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // The base class delete runs on every call, including repeats, and handles the upcast pointer
    // it was given.
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null) {
      if(PatchProxy.a(own, this, changeQuickRedirect, false, 255223).a ) {
              return;
          }
    }
    // The wrapper's ownsMemory, not swigCMemOwnDerived, decides whether run() frees, so the flag
    // is mirrored there. Passing false stops both delete() and the Cleaner from freeing. Passing
    // true on a non-owning instance frees nothing later, because it has no wrapper.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null) {cleanupWrap.ownsMemory = own; }
    super.swigSetCMemOwn(own);
  }

  public SetGlobalVideoEffectApplyScopeReqStruct() {
    // Allocates a fresh native struct and takes ownership of it.
    this(SetGlobalVideoEffectApplyScopeModuleJNI.new_SetGlobalVideoEffectApplyScopeReqStruct(), true);
  if (changeQuickRedirect != null) {
    if(PatchProxy.a(this, changeQuickRedirect, false, 255230).a ) {
              
      }
  }
    
  }

  public SetGlobalVideoEffectApplyScopeReqStruct(long ptr) {
    // Wraps an existing pointer as owning, so the native object is freed by delete() or by the
    // Cleaner.
    this(ptr, true);
  if (changeQuickRedirect != null) {
    if(PatchProxy.a(ptr, this, changeQuickRedirect, false, 255227).a ) {
              
          }
  }
  }

  public static long getCPtr(SetGlobalVideoEffectApplyScopeReqStruct obj) {
    if (obj == null) {return 0L;} 
    // A null object maps to 0. Owning instances report the wrapper's pointer, which becomes 0 once
    // freed, and non-owning ones report swigCPtr.
    return obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
  }

  public static void deleteInner(long ptr) {
    if (changeQuickRedirect != null) {
      if(PatchProxy.a(ptr, null, changeQuickRedirect, true, 255228).a ) {
              return;
          }
    }
    SetGlobalVideoEffectApplyScopeModuleJNI.delete_SetGlobalVideoEffectApplyScopeReqStruct(ptr);
  }

  public AttachSegmentParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255231);
      if (proxy.a) {
        return (AttachSegmentParam) proxy.b;
      }
    }
    // The param is wrapped as non-owning, so deleting it does not free the field inside this
    // struct. A returned pointer of 0 becomes null.
    long ptr = SetGlobalVideoEffectApplyScopeModuleJNI.SetGlobalVideoEffectApplyScopeReqStruct_params_get(swigCPtr, this);
    return (ptr == 0) ? null : new AttachSegmentParam(ptr, false);
  }

  public void setParams(AttachSegmentParam v) {
    if (changeQuickRedirect != null) {
      if(PatchProxy.a(v, this, changeQuickRedirect, false, 255225).a ) {
              return;
          }
    }
    // Both the raw pointer and the Java object are passed. A null v is sent as pointer 0 through
    // AttachSegmentParam.getCPtr.
    SetGlobalVideoEffectApplyScopeModuleJNI.SetGlobalVideoEffectApplyScopeReqStruct_params_set(swigCPtr, this, AttachSegmentParam.getCPtr(v), v);
  }

}

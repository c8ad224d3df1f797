/*
 * Wraps a native request object held by raw address and ties freeing it to this proxy. The
 * two-argument constructor records the address and, only when this proxy owns the memory, builds a
 * CustomCleanupWrapper and hands it with this proxy to the module's registerCleaner. delete frees
 * owned memory at once through that same wrapper, which then zeroes its copy of the address so any
 * later run does nothing. getCPtr prefers the wrapper's address, and swigSetCMemOwn keeps the
 * wrapper's ownership flag equal to the proxy's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetWatermarkInfoAttachmentWorkspaceReqStruct extends ReqStruct {
  private transient boolean memOwn;
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Address exactly as passed to the constructor, not the upcast value handed to the superclass;
   * delete sets it to 0.
   */
  private transient long ptr;
  /**
   * Null for borrowed memory; otherwise it holds its own address and flag, so it can free the
   * object without touching this proxy.
   */
  private transient SetWatermarkInfoAttachmentWorkspaceReqStruct.CustomCleanupWrapper cleanup;

  @Override
  public long getObjPointer () {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
          PatchProxyResult swiftResult =  PatchProxy.a( this , changeQuickRedirect, false, 259257);
      if (swiftResult.a) {
          return swiftResult.h;
      }
    }
            return SetWatermarkInfoAttachmentWorkspaceReqStruct.getCPtr( this);
    }

  public SetWatermarkInfoAttachmentWorkspaceReqStruct() {
    this( SetWatermarkInfoAttachmentWorkspaceModuleJNI.new_SetWatermarkInfoAttachmentWorkspaceReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
        PatchProxy.a( this, changeQuickRedirect, false, 259258);
    }
  }

  /**
   * Example with an owning proxy: memOwn turns false, cleanup.run deletes the native object and
   * zeroes its address, ptr becomes 0, then the superclass delete runs; a second call sees ptr 0
   * and goes straight to the superclass.
   */
  @Override
  public synchronized void delete () {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null  ) {
        if ( PatchProxy.a( this , changeQuickRedirect, false, 259252).a) {
            return;
        }
    }
   if (ptr != 0 ) {
      if (memOwn) {
        memOwn = false;
        if ( cleanup != null ){
          cleanup.run();
        }
      }
      ptr = 0;
    }
            super.delete();
      return;
    }

  /**
   * Declared static, so it keeps no hidden reference to the outer proxy.
   */
  private static final class CustomCleanupWrapper implements Runnable {
       public static ChangeQuickRedirect quickRedirect;
    protected transient boolean memOwn;
    public transient long ptr;
    @Override
    public final void run () {
           ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( this ,changeQuickRedirect, false, 259249).a) {
                 return;
            }
        }
     if (ptr != 0) {
        if (memOwn) {
          memOwn = false;
          SetWatermarkInfoAttachmentWorkspaceReqStruct.deleteNative(ptr);
        }
        ptr = 0;
        }
      }
    public CustomCleanupWrapper (long ptr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( ptr, memOwn, this ,changeQuickRedirect, false, 259248).a) {
                 return;
            }
        }
            this.memOwn = memOwn;
            this.ptr = ptr;
        }
  }

  /**
   * Null gives 0; when a wrapper exists its address wins, and run has already set that address to
   * 0 if it freed the object.
   */
  public static long getCPtr (SetWatermarkInfoAttachmentWorkspaceReqStruct obj) {
       if ( obj == null ) return 0;
         SetWatermarkInfoAttachmentWorkspaceReqStruct.CustomCleanupWrapper custom = obj.cleanup;
     return (custom != null ? custom.ptr : obj.ptr);
    }

  public static void deleteNative (long ptr) {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
      if (PatchProxy.a( ptr, null , changeQuickRedirect, true, 259255).a) {
          return;
      }
    }
            SetWatermarkInfoAttachmentWorkspaceModuleJNI.delete_SetWatermarkInfoAttachmentWorkspaceReqStruct(ptr);
    }

  /**
   * The flag goes to the wrapper as well because run decides by the wrapper's own flag; after
   * false, run only clears its address and leaves the native object alive.
   */
  @Override
  public  void swigSetCMemOwn ( boolean z) {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
      if (PatchProxy.a( z, this , changeQuickRedirect, false, 259250).a) {
          return;
      }
    }
this.memOwn = z;
        if ( cleanup != null ){
             cleanup.memOwn = z;
        }
        super.swigSetCMemOwn(z);
  }

  /**
   * If the redirect takes the call, ptr stays 0 and no wrapper is made or registered.
   */
  public SetWatermarkInfoAttachmentWorkspaceReqStruct (long ptr, boolean memoryOwn) {
        super( SetWatermarkInfoAttachmentWorkspaceModuleJNI.SetWatermarkInfoAttachmentWorkspaceReqStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( ptr, memoryOwn, this ,changeQuickRedirect, false, 259251).a) {
                 return;
            }
        }
            this.ptr = ptr;
            memOwn = memoryOwn;
            cleanup = (memoryOwn ?  new CustomCleanupWrapper(ptr, memoryOwn) : null);
                if ( memoryOwn ) {
                   SetWatermarkInfoAttachmentWorkspaceModuleJNI.registerCleaner( this , cleanup);
                }
        }

}

/*
 * Java proxy for a native SetWatermarkInfo request whose watermarkInfoJson and info fields the
 * module's accessors reach by address. An owning proxy gets a CustomCleanupWrapper registered with
 * a Cleaner, so the native object is freed after the proxy is collected. Calling delete frees it
 * earlier through the same wrapper, and the wrapper zeroes its address so the Cleaner's later run
 * does nothing. getObjPointer and getCPtr report the wrapper's address when one exists, and
 * swigSetCMemOwn keeps the wrapper's ownership flag matching the proxy's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetWatermarkInfoReqStruct extends ReqStruct {
  private transient boolean memOwn;
  public static ChangeQuickRedirect quickRedirect;
  private transient long ptr;
  /**
   * Exists only for owned memory; it copies the address and flag so the Cleaner can free the
   * object without reaching this proxy.
   */
  private transient SetWatermarkInfoReqStruct.CustomCleanupWrapper cleanup;

  @Override
  public long getObjPointer () {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
          PatchProxyResult swiftResult =  PatchProxy.a( this , changeQuickRedirect, false, 259283);
      if (swiftResult.a) {
          return swiftResult.h;
      }
    }
            return SetWatermarkInfoReqStruct.getCPtr( this);
    }

  /**
   * Creates a native object and claims it, so the two-argument constructor sets up the Cleaner;
   * the redirect here is only notified and cannot undo that setup.
   */
  public SetWatermarkInfoReqStruct() {
    this( SetWatermarkInfoModuleJNI.new_SetWatermarkInfoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
        PatchProxy.a( this, changeQuickRedirect, false, 259284);
    }
  }

  /**
   * After one call ptr is 0, so later calls only reach the superclass delete; if ownership was
   * given away first, nothing native is freed here.
   */
  @Override
  public synchronized void delete () {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null  ) {
        if ( PatchProxy.a( this , changeQuickRedirect, false, 259279).a) {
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
   * Static nested class, so it holds no reference to the outer proxy; an inner class would keep
   * the proxy reachable from its own Cleaner action and the proxy would never be collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
       public static ChangeQuickRedirect quickRedirect;
    protected transient boolean memOwn;
    public transient long ptr;
    @Override
    public final void run () {
           ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( this ,changeQuickRedirect, false, 259274).a) {
                 return;
            }
        }
     if (ptr != 0) {
        if (memOwn) {
          memOwn = false;
          SetWatermarkInfoReqStruct.deleteNative(ptr);
        }
        ptr = 0;
        }
      }
    public CustomCleanupWrapper (long ptr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( ptr, memOwn, this ,changeQuickRedirect, false, 259273).a) {
                 return;
            }
        }
            this.memOwn = memOwn;
            this.ptr = ptr;
        }
  }

  /**
   * Null gives 0; an existing wrapper's address takes precedence over the field.
   */
  public static long getCPtr (SetWatermarkInfoReqStruct obj) {
       if ( obj == null ) return 0;
         SetWatermarkInfoReqStruct.CustomCleanupWrapper custom = obj.cleanup;
     return (custom != null ? custom.ptr : obj.ptr);
    }

  public static void deleteNative (long ptr) {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
      if (PatchProxy.a( ptr, null , changeQuickRedirect, true, 259282).a) {
          return;
      }
    }
            SetWatermarkInfoModuleJNI.delete_SetWatermarkInfoReqStruct(ptr);
    }

  /**
   * Passing false also clears the wrapper's flag, so the Cleaner's later run zeroes the address
   * without deleting the native object.
   */
  @Override
  public  void swigSetCMemOwn ( boolean z) {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
      if (PatchProxy.a( z, this , changeQuickRedirect, false, 259275).a) {
          return;
      }
    }
this.memOwn = z;
        if ( cleanup != null ){
             cleanup.memOwn = z;
        }
        super.swigSetCMemOwn(z);
  }

  public SetWatermarkInfoReqStruct (long ptr, boolean memoryOwn) {
        super( SetWatermarkInfoModuleJNI.SetWatermarkInfoReqStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( ptr, memoryOwn, this ,changeQuickRedirect, false, 259276).a) {
                 return;
            }
        }
            this.ptr = ptr;
            memOwn = memoryOwn;
            // Borrowed addresses (memoryOwn false) get no wrapper and no Cleaner, so this proxy
            // never frees them.
            cleanup = (memoryOwn ?  new CustomCleanupWrapper(ptr, memoryOwn) : null);
                if ( memoryOwn ) {
                   SetWatermarkInfoModuleJNI.registerCleaner( this , cleanup);
                }
        }

}

/*
 * Java proxy for a native SettingsDataInit request, whose settings_data and platform_and_region
 * fields are read and written through the module by address. When the proxy owns the native
 * object, the two-argument constructor gives a CustomCleanupWrapper to a Cleaner, so the object is
 * freed once the proxy is collected. delete frees it sooner through the same wrapper, whose zeroed
 * address turns the Cleaner's later run into a no-op. getCPtr and getObjPointer return the
 * wrapper's address when present, and swigSetCMemOwn copies ownership changes into the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SettingsDataInitReqStruct extends ReqStruct {
  private transient boolean memOwn;
  public static ChangeQuickRedirect quickRedirect;
  private transient long ptr;
  /**
   * Null for borrowed memory; it keeps its own address and flag, so freeing needs nothing from
   * this proxy.
   */
  private transient SettingsDataInitReqStruct.CustomCleanupWrapper cleanup;

  @Override
  public long getObjPointer () {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
          PatchProxyResult swiftResult =  PatchProxy.a( this , changeQuickRedirect, false, 259309);
      if (swiftResult.a) {
          return swiftResult.h;
      }
    }
            return SettingsDataInitReqStruct.getCPtr( this);
    }

  /**
   * Owning constructor: the native object made here is freed by delete or, if delete is never
   * called, by the Cleaner.
   */
  public SettingsDataInitReqStruct() {
    this( SettingsDataInitModuleJNI.new_SettingsDataInitReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
        PatchProxy.a( this, changeQuickRedirect, false, 259310);
    }
  }

  /**
   * Example with an owning proxy: cleanup.run clears its flag, calls deleteNative and sets its
   * address to 0, then this proxy's ptr becomes 0 before super.delete; a Cleaner run afterwards
   * sees address 0 and does nothing.
   */
  @Override
  public synchronized void delete () {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null  ) {
        if ( PatchProxy.a( this , changeQuickRedirect, false, 259305).a) {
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
   * Kept static so the Cleaner's action has no path back to the proxy, which lets the proxy be
   * collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
       public static ChangeQuickRedirect quickRedirect;
    protected transient boolean memOwn;
    public transient long ptr;
    @Override
    public final void run () {
           ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( this ,changeQuickRedirect, false, 259301).a) {
                 return;
            }
        }
     // The address is zeroed even without ownership, so later runs find 0 and skip the delete.
     if (ptr != 0) {
        if (memOwn) {
          memOwn = false;
          SettingsDataInitReqStruct.deleteNative(ptr);
        }
        ptr = 0;
        }
      }
    public CustomCleanupWrapper (long ptr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( ptr, memOwn, this ,changeQuickRedirect, false, 259300).a) {
                 return;
            }
        }
            this.memOwn = memOwn;
            this.ptr = ptr;
        }
  }

  public static long getCPtr (SettingsDataInitReqStruct obj) {
       if ( obj == null ) return 0;
         SettingsDataInitReqStruct.CustomCleanupWrapper custom = obj.cleanup;
     return (custom != null ? custom.ptr : obj.ptr);
    }

  public static void deleteNative (long ptr) {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
      if (PatchProxy.a( ptr, null , changeQuickRedirect, true, 259308).a) {
          return;
      }
    }
            SettingsDataInitModuleJNI.delete_SettingsDataInitReqStruct(ptr);
    }

  /**
   * Ownership may be given up after construction; the wrapper's flag follows, so the Cleaner will
   * not free the native object afterwards.
   */
  @Override
  public  void swigSetCMemOwn ( boolean z) {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
      if (PatchProxy.a( z, this , changeQuickRedirect, false, 259302).a) {
          return;
      }
    }
this.memOwn = z;
        if ( cleanup != null ){
             cleanup.memOwn = z;
        }
        super.swigSetCMemOwn(z);
  }

  public SettingsDataInitReqStruct (long ptr, boolean memoryOwn) {
        super( SettingsDataInitModuleJNI.SettingsDataInitReqStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( ptr, memoryOwn, this ,changeQuickRedirect, false, 259303).a) {
                 return;
            }
        }
            // The superclass receives the upcast address while ptr keeps the original; a handled
            // redirect leaves ptr 0 and no wrapper.
            this.ptr = ptr;
            memOwn = memoryOwn;
            cleanup = (memoryOwn ?  new CustomCleanupWrapper(ptr, memoryOwn) : null);
                if ( memoryOwn ) {
                   SettingsDataInitModuleJNI.registerCleaner( this , cleanup);
                }
        }

}

/*
 * Java proxy for a native SettingsExposedCallback response. When it owns the native object, the
 * two-argument constructor gives a CustomCleanupWrapper to a Cleaner, so the object is freed after
 * the proxy is collected. delete frees it sooner through the same wrapper, whose address is then
 * 0, so the Cleaner's run does nothing. The superclass holds the upcast address from the module,
 * while ptr keeps the raw one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SettingsExposedCallbackRespStruct extends RespStruct {
  private transient boolean memOwn;
  public static ChangeQuickRedirect quickRedirect;
  private transient long ptr;
  /**
   * Null when the proxy was built for memory it does not own.
   */
  private transient SettingsExposedCallbackRespStruct.CustomCleanupWrapper cleanup;

  /**
   * Owning constructor; the redirect here is only notified and cannot skip what the two-argument
   * constructor already did.
   */
  public SettingsExposedCallbackRespStruct() {
    this( SettingsExposedCallbackModuleJNI.new_SettingsExposedCallbackRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
        PatchProxy.a( this, changeQuickRedirect, false, 259346);
    }
  }

  /**
   * A second delete sees ptr 0 and only reaches the superclass; without ownership nothing native
   * is freed.
   */
  @Override
  public synchronized void delete () {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null  ) {
        if ( PatchProxy.a( this , changeQuickRedirect, false, 259341).a) {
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
   * Static nested, so the Cleaner's action cannot reach the proxy and keep it alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
       public static ChangeQuickRedirect quickRedirect;
    protected transient boolean memOwn;
    public transient long ptr;
    @Override
    public final void run () {
           ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( this ,changeQuickRedirect, false, 259337).a) {
                 return;
            }
        }
     // run zeroes the address whether or not it freed anything, so repeated runs do nothing.
     if (ptr != 0) {
        if (memOwn) {
          memOwn = false;
          SettingsExposedCallbackRespStruct.deleteNative(ptr);
        }
        ptr = 0;
        }
      }
    public CustomCleanupWrapper (long ptr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( ptr, memOwn, this ,changeQuickRedirect, false, 259336).a) {
                 return;
            }
        }
            this.memOwn = memOwn;
            this.ptr = ptr;
        }
  }


  public static void deleteNative (long ptr) {
       ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if ( changeQuickRedirect != null ) {
      if (PatchProxy.a( ptr, null , changeQuickRedirect, true, 259344).a) {
          return;
      }
    }
            SettingsExposedCallbackModuleJNI.delete_SettingsExposedCallbackRespStruct(ptr);
    }

  public SettingsExposedCallbackRespStruct (long ptr, boolean memoryOwn) {
        super( SettingsExposedCallbackModuleJNI.SettingsExposedCallbackRespStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if ( changeQuickRedirect != null  ) {
            if ( PatchProxy.a( ptr, memoryOwn, this ,changeQuickRedirect, false, 259339).a) {
                 return;
            }
        }
            this.ptr = ptr;
            memOwn = memoryOwn;
            // Borrowed memory gets no wrapper and no Cleaner, so this proxy never frees it.
            cleanup = (memoryOwn ?  new CustomCleanupWrapper(ptr, memoryOwn) : null);
                if ( memoryOwn ) {
                   SettingsExposedCallbackModuleJNI.registerCleaner( this , cleanup);
                }
        }

}

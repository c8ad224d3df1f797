/*
 * Wraps a native Audio object and its nested Transition, each holding a native address and an
 * ownership flag. Both are created through AdapterParamModuleJNI. When owned, each hands a
 * CustomCleanupWrapper to AdapterParamModuleJNI.setupCleanup, and that wrapper deletes the native
 * object through the matching deleteNative at most once. Neither class extends Node, so no upcast
 * address is involved.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Audio {
  protected transient boolean owned;
  private transient long cPtr;

  public Audio() {
    // Creates a new native Audio and marks it owned, so it always goes through the cleanup
    // registration in the two-argument constructor.
    this(AdapterParamModuleJNI.new_Audio(), true);
    if (quickRedirect != null && PatchProxy.a(this,
      quickRedirect, false, 196546).a) {
    }
  }

  public static void deleteNative(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 196523).a) {
      return;
    }

    AdapterParamModuleJNI.delete_Audio(cPtr);
  }

  /**
   * Static nested and holding only the address, so the cleanup action keeps no reference to the
   * Audio wrapper. owned is cleared before the delete and cPtr zeroed after, making later runs do
   * nothing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    public transient long cPtr;
    protected transient boolean owned;

    @Override
    public final void run() {
      if (quickRedirect != null && PatchProxy.a(this,
        quickRedirect, false, 196507).a) {
        return;
      }

      if (cPtr != 0) {
        if (owned) {
          owned = false;
          Audio.deleteNative(cPtr);
        }
        cPtr = 0;
      }
    }


    public CustomCleanupWrapper(long cPtr, boolean owned) {
      if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 196506).a) {
        return;
      }

      this.owned = owned;
      this.cPtr = cPtr;
    }
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  public Audio(long cPtr, boolean owned) {
    // If the redirect handles construction, cPtr, owned and cleanupWrapper keep their defaults of
    // 0, false and null.
    if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 196531).a) {
      return;
    }
    this.cPtr = cPtr;
    this.owned = owned;
    // A borrowed Audio, built as Audio(address, false), gets no cleanup action and never frees the
    // native object.
    if (owned) {
      AdapterParamModuleJNI.setupCleanup(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, owned));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Uses the same ownership scheme as Audio but has its own constructor, delete call and cleanup
   * class. Its cleanup calls Audio.Transition.deleteNative, which frees only the Transition
   * object.
   */
  public static class Transition {
    protected transient boolean owned;
    private transient long cPtr;

    public Transition() {
      this(AdapterParamModuleJNI.new_Audio_Transition(), true);
      if (quickRedirect != null && PatchProxy.a(this,
        quickRedirect, false, 196520).a) {
      }
    }

    public static void deleteNative(long cPtr) {
      if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 196516).a) {
        return;
      }

      AdapterParamModuleJNI.delete_Audio_Transition(cPtr);
    }

    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long cPtr;
      protected transient boolean owned;

      @Override
      public final void run() {
        if (quickRedirect != null && PatchProxy.a(this,
          quickRedirect, false, 196509).a) {
          return;
        }

        if (cPtr != 0) {
          if (owned) {
            owned = false;
            Audio.Transition.deleteNative(cPtr);
          }
          cPtr = 0;
        }
      }


      public CustomCleanupWrapper(long cPtr, boolean owned) {
        if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 196508).a) {
          return;
        }

        this.owned = owned;
        this.cPtr = cPtr;
      }
    }

    private transient CustomCleanupWrapper cleanupWrapper;

    public Transition(long cPtr, boolean owned) {
      if (quickRedirect != null && PatchProxy.a(cPtr, owned, this, quickRedirect, false, 196510).a) {
        return;
      }
      this.cPtr = cPtr;
      this.owned = owned;
      // Only an owned Transition registers cleanup; with owned false the native object is left for
      // its owner to free.
      if (owned) {
        AdapterParamModuleJNI.setupCleanup(this, cleanupWrapper = new CustomCleanupWrapper(cPtr, owned));
      } else {
        cleanupWrapper = null;
      }
    }

    public static ChangeQuickRedirect quickRedirect;
  }

  public static ChangeQuickRedirect quickRedirect;
}

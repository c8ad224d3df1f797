/*
 * Java handles for a native green-screen object and its nested Foreground, Background and Effect
 * parts, each a separate native object with its own create and delete calls in
 * AdapterParamModuleJNI. All four classes follow one pattern. The pointer constructor stores the
 * raw pointer and ownership flag; when it owns the memory, it builds a CustomCleanupWrapper and
 * hands it, with the owner, to AdapterParamModuleJNI.setupCleanup. The no-argument constructor
 * creates a fresh native object and takes ownership. Freeing happens through the wrapper's run(),
 * which calls the class's static delete(long); none of these classes has an instance delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GreenScreen {
  /**
   * Patch hook for the outer class only; each nested class has its own quickRedirect, so patching
   * one leaves the others running their normal bodies.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GreenScreen(long cPtr, boolean cMemoryOwn) {
    // If a patch handles the call, the constructor returns early and leaves swigCPtr at 0,
    // swigCMemOwn false and cleanupWrapper null.
    if ((quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221941).a)) return;
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper gets its own copies of the pointer and flag and holds no reference to this
      // GreenScreen.
      AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }

  }

  /**
   * Frees the outer native object at most once: run() clears swigCMemOwn before calling delete and
   * then zeroes swigCPtr, so a second run finds 0 and does nothing; with ownership false, it only
   * zeroes the pointer.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 221918).a) {
        if (this.swigCPtr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            GreenScreen.delete(this.swigCPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if ((quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221917).a)) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  /**
   * No ownership or zero check happens here; the wrapper's run() is what guards against a second
   * call.
   */
  public static void delete(long cPtr) {
    if ((quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 221943).a)) return;
    AdapterParamModuleJNI.delete_GreenScreen(cPtr);
  }

  public GreenScreen() {
    // Allocates a native GreenScreen and passes true, so the owning branch of the pointer
    // constructor runs.
    this(AdapterParamModuleJNI.new_GreenScreen(), true);
    if ((quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221955).a)) return;
  }

  /**
   * Handle for the native foreground part; apart from its own patch hook and the Foreground create
   * and delete calls, its code matches the outer class.
   */
  public static class Foreground {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public Foreground(long cPtr, boolean cMemoryOwn) {
      if ((quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221932).a)) return;
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // As in the outer class, only an owning handle gets a wrapper, so this class never frees a
        // borrowed Foreground pointer.
        AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }

    }

    /**
     * Shadows the outer CustomCleanupWrapper; its run() frees through Foreground.delete, so a
     * foreground pointer reaches delete_GreenScreen_Foreground rather than delete_GreenScreen.
     */
    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 221931).a) {
          if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
              this.swigCMemOwn = false;
              Foreground.delete(this.swigCPtr);
            }
            this.swigCPtr = 0;
          }
        }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        if ((quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221930).a)) {
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
        }
      }
    }

    public static void delete(long cPtr) {
      if ((quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 221937).a)) return;
      AdapterParamModuleJNI.delete_GreenScreen_Foreground(cPtr);
    }

    public Foreground() {
      this(AdapterParamModuleJNI.new_GreenScreen_Foreground(), true);
      if ((quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221940).a)) return;
    }
  }

  /**
   * Handle for the native background part, with the same store, wrap and free steps as Foreground,
   * routed through the GreenScreen_Background native calls.
   */
  public static class Background {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public Background(long cPtr, boolean cMemoryOwn) {
      if ((quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221904).a)) return;
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }

    }

    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 221903).a) {
          if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
              this.swigCMemOwn = false;
              // Resolves to the static delete of the nested Background class.
              Background.delete(this.swigCPtr);
            }
            this.swigCPtr = 0;
          }
        }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        if ((quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221902).a)) {
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
        }
      }
    }

    public static void delete(long cPtr) {
      if ((quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 221906).a)) return;
      AdapterParamModuleJNI.delete_GreenScreen_Background(cPtr);
    }

    public Background() {
      this(AdapterParamModuleJNI.new_GreenScreen_Background(), true);
      if ((quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221915).a)) return;
    }
  }

  /**
   * Handle for the native effect part; its pointer constructor, wrapper and delete mirror
   * Foreground's, using the GreenScreen_Effect native calls.
   */
  public static class Effect {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public Effect(long cPtr, boolean cMemoryOwn) {
      if ((quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221921).a)) return;
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }

    }

    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 221920).a) {
          // A zero pointer, whether passed in or left by an earlier run, skips the delete.
          if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
              this.swigCMemOwn = false;
              Effect.delete(this.swigCPtr);
            }
            this.swigCPtr = 0;
          }
        }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        if ((quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 221919).a)) {
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
        }
      }
    }

    public static void delete(long cPtr) {
      if ((quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 221926).a)) return;
      AdapterParamModuleJNI.delete_GreenScreen_Effect(cPtr);
    }

    public Effect() {
      // Owns the new native effect object, so it is freed when the wrapper runs.
      this(AdapterParamModuleJNI.new_GreenScreen_Effect(), true);
      if ((quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 221929).a)) return;
    }
  }
}

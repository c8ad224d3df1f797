/*
 * Wraps a native text-template resource and a nested dependency resource, each as a raw pointer
 * plus an ownership flag, and delegates allocation and release to AdapterParamModuleJNI. Neither
 * class extends another wrapper, so each declares its own swigCMemOwn field. When a constructor is
 * told it owns the native object, it creates a private CustomCleanupWrapper holding a copy of the
 * pointer and flag and registers it, so the native object is freed once after its Java wrapper
 * becomes unreachable. With ownership false no wrapper exists, and the native object is never
 * freed from these classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateResource {
  /**
   * Non-null only for owned instances. The wrapper carries its own copies of the pointer and flag,
   * and those copies, not the fields below, decide whether release happens.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept static so the registered action holds no reference back to the TextTemplateResource it
   * cleans up; such a reference would keep that object reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266347).a) {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
          // Clearing the flag before releasing and zeroing the pointer afterwards make a second
          // run do nothing. Example: a run with pointer p and flag true calls releaseHandle(p) and
          // leaves (0, false); a repeated run sees pointer 0 and returns.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            TextTemplateResource.releaseHandle(cPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 266346).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  public TextTemplateResource() {
    // The new native object belongs to this wrapper, so the two-argument constructor registers its
    // cleanup.
    this(AdapterParamModuleJNI.new_TextTemplateResource(), true);
    ChangeQuickRedirect changeQuickRedirect = TextTemplateResource.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266379).a) {
    }
  }

  /**
   * Frees the native object at cPtr without checking ownership; that check lives in
   * CustomCleanupWrapper.run, which is the shown caller.
   */
  public static void releaseHandle(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateResource.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, changeQuickRedirect, true, 266368).a) {
      AdapterParamModuleJNI.delete_TextTemplateResource(cPtr);
    }
  }

  public TextTemplateResource(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = TextTemplateResource.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 266363).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only owned objects get a cleanup action. Passing true for a pointer that other code also
      // frees would release it twice.
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  /**
   * Nested resource type with the same ownership scheme as the outer class but its own native
   * allocate and free calls; being static, it needs no outer instance.
   */
  public static class TextTemplateDependResource {
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextTemplateDependResource() {
      // Allocates through a separate native constructor and claims ownership, exactly as the outer
      // no-argument constructor does.
      this(AdapterParamModuleJNI.new_TextTemplateResource_TextTemplateDependResource(), true);
      ChangeQuickRedirect changeQuickRedirect = TextTemplateDependResource.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266362).a) {
      }
    }

    public static void releaseHandle(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = TextTemplateDependResource.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, changeQuickRedirect, true, 266353).a) {
        AdapterParamModuleJNI.delete_TextTemplateResource_TextTemplateDependResource(cPtr);
      }
    }

    public TextTemplateDependResource(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = TextTemplateDependResource.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 266350).a) {
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
          // Here CustomCleanupWrapper resolves to the nested class's own wrapper, whose run
          // releases through TextTemplateDependResource.releaseHandle and not through the outer
          // class.
          CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
          this.cleanupWrapper = customCleanupWrapper;
          AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
          return;
        }
        this.cleanupWrapper = null;
      }
    }

    private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override // java.lang.Runnable
      public final void run() {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266349).a) {
          long cPtr = this.swigCPtr;
          if (cPtr != 0) {
            // The same clear-then-release order as the outer wrapper, so a pointer is freed at
            // most once even if run is called again.
            if (this.swigCMemOwn) {
              this.swigCMemOwn = false;
              TextTemplateDependResource.releaseHandle(cPtr);
            }
            this.swigCPtr = 0;
          }
        }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 266348).a) {
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
        }
      }
    }
  }
}

/*
 * Presents a native vector of ExportReplaceHdPathParam objects as a java.util List backed by calls
 * into VectorOfExportReplaceHdPathParamModuleJNI. The AbstractList overrides forward to getAt,
 * setAt, insertAt, removeAt and addParam, whose private helpers pass nativeHandle plus the
 * element's native pointer to the JNI layer. Reads come back as new ExportReplaceHdPathParam
 * wrappers built from a returned pointer, while the elements list keeps Java references to what
 * was handed in. An owning instance registers a pointer-only CustomCleanupWrapper through
 * registerCleaner so the native vector is deleted after the list is unreachable. Most methods
 * first check patchRedirect and return the PatchProxy result's value when its flag a is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfExportReplaceHdPathParam extends AbstractList<ExportReplaceHdPathParam> implements RandomAccess {
  /**
   * Static and shared by every instance; while it is null, each method runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Native vector address, set once in the constructor and given first to every JNI call.
   */
  private transient long nativeHandle;
  /**
   * When false at construction, no cleaner is registered and this object never deletes the native
   * vector.
   */
  protected transient boolean ownsNativeMemory;
  // Holds Java references to every element handed to the native vector.
  private transient ArrayList elements;
  /**
   * Stays null for non-owning instances.
   */
  private transient CustomCleanupWrapper nativeCleanup;

  /**
   * Allocates a new native vector and takes ownership by delegating with true; the patch check
   * afterwards has an empty body.
   */
  public VectorOfExportReplaceHdPathParam() {
    this(VectorOfExportReplaceHdPathParamModuleJNI.new_VectorOfExportReplaceHdPathParam(), true);
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280835).a) {
    }
  }

  /**
   * Wraps the native vector at cPtr; the constructor is the only place ownership and cleanup are
   * decided.
   */
  public VectorOfExportReplaceHdPathParam(long cPtr, boolean ownsNativeMemory) {
    if (patchRedirect == null || !PatchProxy.a(cPtr, ownsNativeMemory, this, patchRedirect, false, 280821).a) {
      this.elements = new ArrayList();
      this.nativeHandle = cPtr;
      this.ownsNativeMemory = ownsNativeMemory;
      if (ownsNativeMemory) {
        this.nativeCleanup = new CustomCleanupWrapper(cPtr, ownsNativeMemory);
        // The registered action keeps only the pointer and flag, never this list, so the list can
        // still become unreachable.
        VectorOfExportReplaceHdPathParamModuleJNI.registerCleaner(this, this.nativeCleanup);
        return;
      }
      this.nativeCleanup = null;
    }
  }

  /**
   * Frees the native vector at cPtr; the cleanup action reaches it after dropping its ownership
   * flag.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 280815).a) {
      VectorOfExportReplaceHdPathParamModuleJNI.delete_VectorOfExportReplaceHdPathParam(cPtr);
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280824);
      if (result.a) {
        return result.g;
      }
    }
    // size() returns this, so AbstractList's iteration and search loops are bounded by the native
    // count.
    return VectorOfExportReplaceHdPathParamModuleJNI.VectorOfExportReplaceHdPathParam_doSize(this.nativeHandle, this);
  }

  private void insertNative(int index, ExportReplaceHdPathParam element) {
    if (patchRedirect == null || !PatchProxy.a(index, element, this, patchRedirect, false, 280813).a) {
      // The SWIG_1 overload carries an index; SWIG_0 does not. The element is passed both as its
      // getCPtr pointer and as the Java object.
      VectorOfExportReplaceHdPathParamModuleJNI.VectorOfExportReplaceHdPathParam_doAdd__SWIG_1(this.nativeHandle, this, index, ExportReplaceHdPathParam.getCPtr(element), element);
    }
  }

  private ExportReplaceHdPathParam setNative(int index, ExportReplaceHdPathParam newValue) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, newValue, this, patchRedirect, false, 280822);
      if (result.a) {
        return (ExportReplaceHdPathParam) result.b;
      }
    }
    // doSet's pointer becomes a new wrapper constructed with true, unlike getNative's false.
    return new ExportReplaceHdPathParam(VectorOfExportReplaceHdPathParamModuleJNI.VectorOfExportReplaceHdPathParam_doSet(this.nativeHandle, this, index, ExportReplaceHdPathParam.getCPtr(newValue), newValue), true);
  }

  @Override
  public void clear() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280818).a) {
      // Works only on the native vector; size and isEmpty read the native side, so they show the
      // change immediately.
      VectorOfExportReplaceHdPathParamModuleJNI.VectorOfExportReplaceHdPathParam_clear(this.nativeHandle, this);
    }
  }

  public ExportReplaceHdPathParam removeAt(int i) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 280826);
      if (result.a) {
        return (ExportReplaceHdPathParam) result.b;
      }
    }
    // Incremented before the native removal so AbstractList iterators already open fail fast with
    // ConcurrentModificationException.
    this.modCount++;
    return removeNativeAt(i);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280819);
      if (result.a) {
        return result.e;
      }
    }
    // Goes straight to native instead of comparing size() with zero.
    return VectorOfExportReplaceHdPathParamModuleJNI.VectorOfExportReplaceHdPathParam_isEmpty(this.nativeHandle, this);
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280831);
      if (result.a) {
        return result.g;
      }
    }
    // Same value as nativeSize; the separate method also carries its own patch check.
    return nativeSize();
  }

  public ExportReplaceHdPathParam getAt(int i) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 280816);
      if (result.a) {
        return (ExportReplaceHdPathParam) result.b;
      }
    }
    // Each call returns a new wrapper, so repeated reads of one index do not give the same Java
    // object.
    return getNative(i);
  }

  @Override
  public ExportReplaceHdPathParam get(int index) {
    return getAt(index);
  }

  private ExportReplaceHdPathParam removeNativeAt(int i) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 280827);
      if (result.a) {
        return (ExportReplaceHdPathParam) result.b;
      }
    }
    // Wrapped with true, matching setNative.
    return new ExportReplaceHdPathParam(VectorOfExportReplaceHdPathParamModuleJNI.VectorOfExportReplaceHdPathParam_doRemove(this.nativeHandle, this, i), true);
  }

  private ExportReplaceHdPathParam getNative(int i) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 280828);
      if (result.a) {
        return (ExportReplaceHdPathParam) result.b;
      }
    }
    // Wrapped with false, unlike the set and remove paths.
    return new ExportReplaceHdPathParam(VectorOfExportReplaceHdPathParamModuleJNI.VectorOfExportReplaceHdPathParam_doGet(this.nativeHandle, this, i), false);
  }

  @Override
  public ExportReplaceHdPathParam remove(int index) {
    return removeAt(index);
  }

  public boolean addParam(ExportReplaceHdPathParam e) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(e, this, patchRedirect, false, 280837);
      if (result.a) {
        return result.e;
      }
    }
    // Native append happens before the element is recorded in elements; the method answers true in
    // every case, as each call appends one element.
    this.modCount++;
    addNative(e);
    this.elements.add(e);
    return true;
  }

  @Override
  public boolean add(ExportReplaceHdPathParam e) {
    return addParam((ExportReplaceHdPathParam) e);
  }

  private void addNative(ExportReplaceHdPathParam e) {
    if (patchRedirect == null || !PatchProxy.a(e, this, patchRedirect, false, 280817).a) {
      // Appends at the end; positional insertion goes through insertNative instead.
      VectorOfExportReplaceHdPathParamModuleJNI.VectorOfExportReplaceHdPathParam_doAdd__SWIG_0(this.nativeHandle, this, ExportReplaceHdPathParam.getCPtr(e), e);
    }
  }

  public void insertAt(int index, ExportReplaceHdPathParam element) {
    if (patchRedirect == null || !PatchProxy.a(index, element, this, patchRedirect, false, 280820).a) {
      // elements is appended to regardless of index, so its order tracks calls, not list
      // positions: insertAt(0, p) still lands p last in elements.
      this.modCount++;
      this.elements.add(element);
      insertNative(index, element);
    }
  }

  public ExportReplaceHdPathParam setAt(int i, ExportReplaceHdPathParam newValue) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, newValue, this, patchRedirect, false, 280836);
      if (result.a) {
        return (ExportReplaceHdPathParam) result.b;
      }
    }
    // newValue is recorded before the native call overwrites slot i.
    this.elements.add(newValue);
    return setNative(i, newValue);
  }

  @Override
  public ExportReplaceHdPathParam set(int index, ExportReplaceHdPathParam element) {
    // Returns the wrapper setNative builds from doSet's pointer, not the object previously passed
    // in.
    return setAt(index, (ExportReplaceHdPathParam) element);
  }

  @Override
  public void add(int index, ExportReplaceHdPathParam element) {
    insertAt(index, (ExportReplaceHdPathParam) element);
  }

  /**
   * Static nested class without an outer-instance reference, so the cleaner it is registered with
   * does not pin the list.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long nativePtr;
    protected transient boolean ownsNativeMemory;

    public CustomCleanupWrapper(long cPtr, boolean ownsNativeMemory) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, ownsNativeMemory, this, patchRedirect, false, 280810).a) {
        this.ownsNativeMemory = ownsNativeMemory;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      // Example: nativePtr = P, owns = true gives owns = false, deleteNative(P), nativePtr = 0;
      // any later run sees 0 and skips, so deletion happens at most once.
      if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280811).a) && this.nativePtr != 0) {
        if (this.ownsNativeMemory) {
          this.ownsNativeMemory = false;
          VectorOfExportReplaceHdPathParam.deleteNative(this.nativePtr);
        }
        // Cleared even for a non-owning wrapper, so later runs do nothing.
        this.nativePtr = 0;
      }
    }
  }
}

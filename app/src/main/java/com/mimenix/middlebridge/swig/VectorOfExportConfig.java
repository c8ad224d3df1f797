/*
 * Presents a native vector of ExportConfig objects as a java.util List. AbstractList's entry
 * points (get, set, add, remove) forward to getAt, setAt, insertAt, removeAt and addConfig, which
 * reach the native vector through MultiExportStartModuleJNI using nativeHandle. Values read back
 * from the native side come out as new ExportConfig wrappers built from a returned pointer, not as
 * the objects that were added. When the instance owns its native memory, a CustomCleanupWrapper
 * holding only the pointer is registered at construction so the native vector can be deleted after
 * the list becomes unreachable. Most methods first consult patchRedirect and, when PatchProxy.a
 * returns a result flagged a, return that result's value instead of running their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to loop with get(int) rather than an iterator, and each
 * such get here is a separate native call.
 */
public class VectorOfExportConfig extends AbstractList<ExportConfig> implements RandomAccess {

   /**
    * Static and shared by every instance; while it is null, each method runs its own body.
    */
   public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of the native vector, fixed at construction and passed as the first argument of every
   * JNI call in this class.
   */
  private transient long nativeHandle;
  /**
   * Chooses at construction whether a cleaner is registered; when false, this object never deletes
   * the native vector itself.
   */
  protected transient boolean ownsNativeMemory;
  // Holds Java references to every element handed to the native vector.
  private transient ArrayList elements;
  /**
   * Null whenever ownsNativeMemory was false at construction.
   */
  private transient CustomCleanupWrapper nativeCleanup;

  /**
   * Wraps an existing native vector at cPtr; ownsNativeMemory decides whether this list becomes
   * responsible for freeing it.
   */
  public VectorOfExportConfig(long cPtr, boolean ownsNativeMemory) {
    if (patchRedirect == null || !PatchProxy.a(cPtr, ownsNativeMemory, this, patchRedirect, false, 280796).a) {
      this.elements = new ArrayList();
      this.nativeHandle = cPtr;
      this.ownsNativeMemory = ownsNativeMemory;
      if (ownsNativeMemory) {
        // The cleanup action is a separate static class holding only the pointer, so registering
        // it does not keep this list reachable.
        this.nativeCleanup = new CustomCleanupWrapper(cPtr, ownsNativeMemory);
        MultiExportStartModuleJNI.registerCleaner(this, this.nativeCleanup);
        return;
      }
      this.nativeCleanup = null;
    }
  }

  /**
   * Frees the native vector at cPtr; CustomCleanupWrapper.run reaches it after clearing its own
   * ownership flag.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 280787).a) {
      MultiExportStartModuleJNI.delete_VectorOfExportConfig(cPtr);
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280799);
      if (result.a) {
        return result.g;
      }
    }
    return MultiExportStartModuleJNI.VectorOfExportConfig_doSize(this.nativeHandle, this);
  }

  private void insertNative(int index, ExportConfig element) {
    if (patchRedirect == null || !PatchProxy.a(index, element, this, patchRedirect, false, 280791).a) {
      // The index-taking doAdd overload, as opposed to SWIG_0 which takes no index; the element
      // goes across as its native pointer from getCPtr together with the Java object.
      MultiExportStartModuleJNI.VectorOfExportConfig_doAdd__SWIG_1(this.nativeHandle, this, index, ExportConfig.getCPtr(element), element);
    }
  }

  private ExportConfig setNative(int index, ExportConfig newValue) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, newValue, this, patchRedirect, false, 280800);
      if (result.a) {
        return (ExportConfig) result.b;
      }
    }
    // The pointer from doSet is wrapped with true as the second argument, unlike getNative which
    // passes false.
    return new ExportConfig(MultiExportStartModuleJNI.VectorOfExportConfig_doSet(this.nativeHandle, this, index, ExportConfig.getCPtr(newValue), newValue), true);
  }

  /**
   * Allocates a fresh native vector and delegates with ownership true, so the cleaner is
   * registered; the patch check that follows has an empty body and changes nothing.
   */
  public VectorOfExportConfig() {
    this(MultiExportStartModuleJNI.new_VectorOfExportConfig(), true);
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280809).a) {
    }
  }

  @Override
  public void clear() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280792).a) {
      // Empties the native vector directly; size and isEmpty read the native side, so they reflect
      // this at once.
      MultiExportStartModuleJNI.VectorOfExportConfig_clear(this.nativeHandle, this);
    }
  }

  public ExportConfig removeAt(int i) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 280795);
      if (result.a) {
        return (ExportConfig) result.b;
      }
    }
    // Bumping modCount first makes AbstractList iterators created earlier fail with
    // ConcurrentModificationException on their next step.
    this.modCount++;
    return removeNativeAt(i);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280794);
      if (result.a) {
        return result.e;
      }
    }
    // Asks the native vector directly instead of computing size() == 0.
    return MultiExportStartModuleJNI.VectorOfExportConfig_isEmpty(this.nativeHandle, this);
  }

  public void insertAt(int index, ExportConfig element) {
    if (patchRedirect == null || !PatchProxy.a(index, element, this, patchRedirect, false, 280798).a) {
      this.modCount++;
      // elements only ever grows by appending, so its order follows calls, not list positions:
      // insertAt(0, x) still puts x at the end of elements.
      this.elements.add(element);
      insertNative(index, element);
    }
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 280804);
      if (result.a) {
        return result.g;
      }
    }
    // AbstractList's iterator, indexOf and equals all bound their loops by this value.
    return nativeSize();
  }

  public ExportConfig getAt(int i) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 280808);
      if (result.a) {
        return (ExportConfig) result.b;
      }
    }
    return getNative(i);
  }

  public ExportConfig setAt(int i, ExportConfig newValue) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, newValue, this, patchRedirect, false, 280789);
      if (result.a) {
        return (ExportConfig) result.b;
      }
    }
    // newValue is recorded in elements before the native call replaces slot i.
    this.elements.add(newValue);
    return setNative(i, newValue);
  }

  @Override
  public ExportConfig set(int index, ExportConfig element) {
    // Returns whatever setNative builds from doSet's pointer, a new wrapper rather than the object
    // previously passed in.
    return setAt(index, (ExportConfig) element);
  }

  @Override
  public void add(int index, ExportConfig element) {
    insertAt(index, (ExportConfig) element);
  }

  private ExportConfig removeNativeAt(int i) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 280806);
      if (result.a) {
        return (ExportConfig) result.b;
      }
    }
    // Wrapped with true, matching setNative.
    return new ExportConfig(MultiExportStartModuleJNI.VectorOfExportConfig_doRemove(this.nativeHandle, this, i), true);
  }

  private ExportConfig getNative(int i) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(i, this, patchRedirect, false, 280785);
      if (result.a) {
        return (ExportConfig) result.b;
      }
    }
    // A new wrapper is built on every call, so two gets of the same index give two distinct Java
    // objects.
    return new ExportConfig(MultiExportStartModuleJNI.VectorOfExportConfig_doGet(this.nativeHandle, this, i), false);
  }

  @Override
  public ExportConfig get(int index) {
    return getAt(index);
  }

  @Override
  public ExportConfig remove(int index) {
    return removeAt(index);
  }

  public boolean addConfig(ExportConfig e) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(e, this, patchRedirect, false, 280793);
      if (result.a) {
        return result.e;
      }
    }
    this.modCount++;
    // Appends natively first, then records the element; returns true in every case, since each
    // call appends one element.
    addNative(e);
    this.elements.add(e);
    return true;
  }

  @Override
  public boolean add(ExportConfig e) {
    return addConfig((ExportConfig) e);
  }

  private void addNative(ExportConfig e) {
    if (patchRedirect == null || !PatchProxy.a(e, this, patchRedirect, false, 280790).a) {
      MultiExportStartModuleJNI.VectorOfExportConfig_doAdd__SWIG_0(this.nativeHandle, this, ExportConfig.getCPtr(e), e);
    }
  }

  /**
   * Static nested so it holds no reference to the outer list, which would otherwise stay reachable
   * from its own cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long nativePtr;
    protected transient boolean ownsNativeMemory;

    public CustomCleanupWrapper(long cPtr, boolean ownsNativeMemory) {
      if (patchRedirect == null || !PatchProxy.a(cPtr, ownsNativeMemory, this, patchRedirect, false, 280782).a) {
        this.ownsNativeMemory = ownsNativeMemory;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      // Example: nativePtr = P and owns = true gives owns = false, deleteNative(P), nativePtr = 0;
      // a second run finds nativePtr == 0 and does nothing, so the vector is deleted at most once.
      if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280783).a) && this.nativePtr != 0) {
        if (this.ownsNativeMemory) {
          this.ownsNativeMemory = false;
          VectorOfExportConfig.deleteNative(this.nativePtr);
        }
        // Zeroed even when not owning, so later runs skip everything.
        this.nativePtr = 0;
      }
    }
  }
}

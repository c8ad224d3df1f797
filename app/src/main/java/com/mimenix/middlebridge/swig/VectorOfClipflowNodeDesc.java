/*
 * Presents a native vector of ClipflowNodeDesc as a java.util.List, sending every read, write and
 * size query through ClipflowNodeDescModuleJNI with the stored native address, while AbstractList
 * builds iteration and searching on get and size. The List overrides route to addNode, insertAt,
 * setAt, removeAt and getAt, which bump modCount for structural changes before calling private
 * native wrappers. Every method except those overrides first offers the call to patchRedirect and
 * returns the patch's result when it reports the call handled. Element wrappers come back null for
 * a zero native pointer, and an owned vector is freed at most once by a registered
 * CustomCleanupWrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfClipflowNodeDesc extends AbstractList<ClipflowNodeDesc> implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  // Holds Java references to elements handed to the native vector
  private transient ArrayList elements;
  /**
   * Address of the native vector, passed as the first argument to each JNI call.
   */
  private transient long swigPtr;
  /**
   * Holds the owning pointer handed to registerCleaner; null when this instance does not own the
   * native vector.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native vector. Ownership true registers a CustomCleanupWrapper through
   * ClipflowNodeDescModuleJNI.registerCleaner so the vector is deleted when it runs; ownership
   * false leaves freeing to whoever created it.
   */
  public VectorOfClipflowNodeDesc(long cPtr, boolean cMemoryOwn) {
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 279900).a) {
      return;
    }
    elements = new ArrayList();
    swigCMemOwn = cMemoryOwn;
    swigPtr = cPtr;
    if (cMemoryOwn) {
      ClipflowNodeDescModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 279907);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return ClipflowNodeDescModuleJNI.VectorOfClipflowNodeDesc_doSize(this.swigPtr, this);
  }

  private void appendNative(ClipflowNodeDesc x) {
    if (patchRedirect != null && PatchProxy.a(x, this, patchRedirect, false, 279916).a) {
      return;
    }
    ClipflowNodeDescModuleJNI.VectorOfClipflowNodeDesc_doAdd__SWIG_0(this.swigPtr, this, ClipflowNodeDesc.getCPtr(x), x);
  }

  private void insertNative(int index, ClipflowNodeDesc x) {
    if (patchRedirect != null && PatchProxy.a(index, x, this, patchRedirect, false, 279917).a) {
      return;
    }
    ClipflowNodeDescModuleJNI.VectorOfClipflowNodeDesc_doAdd__SWIG_1(this.swigPtr, this, index, ClipflowNodeDesc.getCPtr(x), x);
  }

  private ClipflowNodeDesc removeNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 279896);
      if (proxy.a) {
        return (ClipflowNodeDesc) proxy.b;
      }
    }
    long cPtr = ClipflowNodeDescModuleJNI.VectorOfClipflowNodeDesc_doRemove(this.swigPtr, this, index);
    // A zero address from the native side yields null instead of a wrapper; otherwise the removed
    // element is wrapped as owned.
    return cPtr == 0 ? null : new ClipflowNodeDesc(cPtr, true);
  }

  private ClipflowNodeDesc getNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 279903);
      if (proxy.a) {
        return (ClipflowNodeDesc) proxy.b;
      }
    }
    long cPtr = ClipflowNodeDescModuleJNI.VectorOfClipflowNodeDesc_doGet(this.swigPtr, this, index);
    // Here get also wraps with ownership true, the same as remove and set, and maps a zero address
    // to null.
    return cPtr == 0 ? null : new ClipflowNodeDesc(cPtr, true);
  }

  private ClipflowNodeDesc setNative(int index, ClipflowNodeDesc x) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, x, this, patchRedirect, false, 279909);
      if (proxy.a) {
        return (ClipflowNodeDesc) proxy.b;
      }
    }
    // The native call returns the address of the replaced element, wrapped as owned, or zero,
    // which gives null.
    long cPtr = ClipflowNodeDescModuleJNI.VectorOfClipflowNodeDesc_doSet(this.swigPtr, this, index, ClipflowNodeDesc.getCPtr(x), x);
    return cPtr == 0 ? null : new ClipflowNodeDesc(cPtr, true);
  }

  public VectorOfClipflowNodeDesc() {
    // Allocates a fresh, empty native vector and takes ownership, so the cleanup wrapper will
    // delete it.
    this(ClipflowNodeDescModuleJNI.new_VectorOfClipflowNodeDesc(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 279918).a) {
    }
  }

  public ClipflowNodeDesc removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 279902);
      if (proxy.a) {
        return (ClipflowNodeDesc) proxy.b;
      }
    }
    // Bumping modCount lets iterators from AbstractList notice the removal.
    this.modCount += 1;
    return removeNative(index);
  }

  public ClipflowNodeDesc getAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, this, patchRedirect, false, 279901);
      if (proxy.a) {
        return (ClipflowNodeDesc) proxy.b;
      }
    }
    return getNative(index);
  }

  public boolean addNode(ClipflowNodeDesc e) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(e, this, patchRedirect, false, 279899);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Native append happens before the Java reference is stored; true is returned unconditionally,
    // as List.add requires.
    this.modCount += 1;
    appendNative(e);
    // Keeps the Java wrapper whose pointer went to the native vector; no method here removes
    // entries from elements.
    this.elements.add(e);
    return true;
  }

  public void insertAt(int index, ClipflowNodeDesc e) {
    if (patchRedirect != null && PatchProxy.a(index, e, this, patchRedirect, false, 279905).a) {
      return;
    }
    this.modCount += 1;
    // e is appended to elements regardless of index, so its order differs from the native vector
    // after an insert in the middle.
    this.elements.add(e);
    insertNative(index, e);
  }

  public ClipflowNodeDesc setAt(int index, ClipflowNodeDesc e) {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(index, e, this, patchRedirect, false, 279904);
      if (proxy.a) {
        return (ClipflowNodeDesc) proxy.b;
      }
    }
    // A replacement is not structural, so modCount stays unchanged; the new element is still
    // recorded in elements.
    this.elements.add(e);
    return setNative(index, e);
  }

  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 279897).a) {
      return;
    }
    // Only the native vector is emptied; elements is not touched.
    ClipflowNodeDescModuleJNI.VectorOfClipflowNodeDesc_clear(this.swigPtr, this);
  }

  /**
   * Static so CustomCleanupWrapper can delete the vector from its address alone.
   */
  public static void deleteNative(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 279895).a) {
      return;
    }
    ClipflowNodeDescModuleJNI.delete_VectorOfClipflowNodeDesc(cPtr);
  }

  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 279898);
      if (proxy.a) {
        return proxy.e;
      }
    }
    // Answered by the native side, not derived from size().
    return ClipflowNodeDescModuleJNI.VectorOfClipflowNodeDesc_isEmpty(this.swigPtr, this);
  }

  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 279912);
      if (proxy.a) {
        return proxy.g;
      }
    }
    return nativeSize();
  }

  /**
   * These overrides just delegate, so inherited AbstractList helpers such as addAll and iteration
   * reach the native vector through them.
   */
  public void add(int index, ClipflowNodeDesc obj) {
    insertAt(index, (ClipflowNodeDesc) obj);
  }

  public ClipflowNodeDesc get(int index) {
    return getAt(index);
  }

  public boolean add(ClipflowNodeDesc o) {
    return addNode((ClipflowNodeDesc) o);
  }

  public ClipflowNodeDesc set(int index, ClipflowNodeDesc obj) {
    return setAt(index, (ClipflowNodeDesc) obj);
  }

  public ClipflowNodeDesc remove(int index) {
    return removeAt(index);
  }

  /**
   * Stores only the pointer and ownership flag, so freeing the vector needs no reference to the
   * list object.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativePtr;

    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 279892).a) {
        return;
      }
      // Clearing owned before the delete and zeroing nativePtr afterwards make repeated runs
      // harmless: the vector is deleted at most once, and never when it was not owned.
      if (this.nativePtr != 0L) {
        if (this.owned) {
          this.owned = false;
          VectorOfClipflowNodeDesc.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long ptr, boolean own) {
      if (patchRedirect != null && PatchProxy.a(ptr, own, this, patchRedirect, false, 279891).a) {
        return;
      }
      this.owned = own;
      this.nativePtr = ptr;
    }
  }
}

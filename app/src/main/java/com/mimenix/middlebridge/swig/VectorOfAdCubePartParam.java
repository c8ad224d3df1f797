/*
 * Exposes a native vector of AdCubePartParam as a raw java.util.List. Reads, writes, inserts and
 * removals go through CreateAdMakerDraftModuleJNI with the stored native pointer. The Object-based
 * List methods cast to AdCubePartParam and call typed methods such as addNode, insertAt, setAt,
 * getAt and removeAt, while nodes keeps Java references to each added, inserted or set item.
 * Owning instances build a CustomCleanupWrapper, pass it to registerCleaner, and release the
 * vector at most once. getCPtr hands other code the current native address, preferring the
 * cleanup's copy when there is one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * RandomAccess applies because index reads go straight to the native vector through getAt.
 */
public class VectorOfAdCubePartParam extends java.util.AbstractList implements java.util.RandomAccess {
    /**
     * Consulted first by each native-facing method; while it is null, the normal body always runs.
     */
    public static ChangeQuickRedirect patchRedirect;
  /**
   * Native vector address, set only in the two-argument constructor and never changed on this
   * object afterward.
   */
  private transient long nativePtr;
  /**
   * Decides in the constructor whether a cleanup object is created and registered.
   */
  protected transient boolean ownsNative;
  /**
   * Null unless this instance owns the vector. getCPtr reads its pointer in preference to
   * nativePtr.
   */
  private transient CustomCleanupWrapper cleanup;
  // Keeps Java-side references to the elements handed to the native vector.
  private transient java.util.ArrayList nodes;

  /**
   * Keeps its own pointer and flag and, being static, no reference to the enclosing list.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsNative;
    public transient long nativePtr;
    /**
     * Releases only a non-zero, owned pointer and zeroes the pointer in either case, so calling
     * run again does nothing.
     */
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276026).a) {
            return;
        }
      if (nativePtr != 0) {
        if (ownsNative) {
          // The flag is dropped before releaseNative, so it never still claims freed memory.
          ownsNative = false;
          VectorOfAdCubePartParam.releaseNative(nativePtr);
        }
        // Once zero, getCPtr returns 0 for the owning list as well.
        nativePtr = 0;
      }
    }

    /**
     * Only the owning outer constructor builds this, so own is true in practice.
     */
    public CustomCleanupWrapper(long cPtr, boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 276025).a) {
            return;
        }
      ownsNative = own;
      nativePtr = cPtr;
    }
  }

  /**
    Gets the size of the elements of the array
    */
  private int getNativeSize() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 276042);
          if (proxy.a) {
              return proxy.g;
          }
      }
    // Count reported by the native side; size() relies on this.
    return CreateAdMakerDraftModuleJNI.VectorOfAdCubePartParam_doSize(nativePtr, this);
  }

  /**
   * One JNI call empties the native vector, instead of AbstractList's element-by-element removal.
   */
  public void clear() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276033).a) {
          CreateAdMakerDraftModuleJNI.VectorOfAdCubePartParam_clear(nativePtr, this);
      }
  }

  /**
   * Checked natively instead of through size() == 0.
   */
  public boolean isEmpty() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 276035);
          if (proxy.a) {
              return proxy.e;
          }
      }
    return CreateAdMakerDraftModuleJNI.VectorOfAdCubePartParam_isEmpty(nativePtr, this);
  }

  /**
   * Called by inherited AbstractList helpers for their bound; each call crosses into native code.
   */
  public int size() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 276048);
          if (proxy.a) {
              return proxy.g;
          }
      }
    return getNativeSize();
  }
  /**
   * Object return because of the raw AbstractList; getAt does the typed read.
   */
  public Object get(int index) {
    return getAt(index);
  }

  /**
   * Routed through removeAt so the modification is counted.
   */
  public Object remove(int index) {
    return removeAt(index);
  }

  /**
   * For example, null gives 0. A non-owning list gives nativePtr. An owning list gives the
   * cleanup's pointer, which becomes 0 once run has released the vector, even though nativePtr
   * still holds the old address.
   */
  public static long getCPtr(VectorOfAdCubePartParam obj) {
    return obj == null ? 0 : (obj.cleanup != null ? obj.cleanup.nativePtr : obj.nativePtr);
  }

  /**
   * Casts to AdCubePartParam, so another type fails with ClassCastException, and returns addNode's
   * result.
   */
  @Override public boolean add(final Object item) { return addNode((AdCubePartParam)item); }
/**
 * Appends to the native vector, passing the item's native pointer together with the item.
 */
private void addNative(final AdCubePartParam item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(item, this, changeQuickRedirect, false, 276028).a) {
          CreateAdMakerDraftModuleJNI.VectorOfAdCubePartParam_doAdd__SWIG_0(nativePtr, this, AdCubePartParam.getCPtr(item), item);
      }
  }
  /**
   * Static so the cleanup wrapper can delete the vector from its stored pointer alone.
   */
  public static void releaseNative(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 276031).a) {
          CreateAdMakerDraftModuleJNI.delete_VectorOfAdCubePartParam(cPtr);
      }
  }

  /**
   * Wraps the doRemove result in a new AdCubePartParam with ownMemory true. Even a zero pointer is
   * wrapped, since there is no check.
   */
  private AdCubePartParam removeNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 276036);
          if (proxy.a) {
              return (AdCubePartParam) proxy.b;
          }
      }
    long cPtr = CreateAdMakerDraftModuleJNI.VectorOfAdCubePartParam_doRemove(nativePtr, this, index);
    return new AdCubePartParam(cPtr, true);
  }

  /**
   * Wraps the element with ownMemory false, so the native vector keeps ownership. Each call makes
   * a new wrapper object.
   */
  private AdCubePartParam getNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 276044);
          if (proxy.a) {
              return (AdCubePartParam) proxy.b;
          }
      }
    long cPtr = CreateAdMakerDraftModuleJNI.VectorOfAdCubePartParam_doGet(nativePtr, this, index);
    return new AdCubePartParam(cPtr, false);
  }

  /**
   * Incrementing modCount causes open AbstractList iterators to throw
   * ConcurrentModificationException on their next step.
   */
  public AdCubePartParam removeAt(final int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 276038);
          if (proxy.a) {
              return (AdCubePartParam) proxy.b;
          }
      }
    modCount++;
    return removeNative(index);
  }

  /**
   * Typed read behind get.
   */
  public AdCubePartParam getAt(final int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 276029);
          if (proxy.a) {
              return (AdCubePartParam) proxy.b;
          }
      }
    return getNative(index);
  }

  /**
   * Appends natively, then stores the item in nodes so its Java object stays reachable alongside
   * the vector.
   */
  public boolean addNode(final AdCubePartParam item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(item, this, changeQuickRedirect, false, 276037);
          if (proxy.a) {
              return proxy.e;
          }
      }
    modCount++;
    addNative(item);
    nodes.add((item));
    return true;
  }

  /**
   * Allocates a fresh native vector and passes ownership to the two-argument constructor, which
   * registers the cleanup.
   */
  public VectorOfAdCubePartParam() {
    this(CreateAdMakerDraftModuleJNI.new_VectorOfAdCubePartParam(), true);
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276052).a) {
          // the delegated constructor has already run, so there is nothing left to skip
      }
  }
  /**
   * List insert by index; it casts and calls insertAt.
   */
  public void add(int index, Object item) { insertAt(index, (AdCubePartParam)item); }
  /**
   * List replacement; it casts and calls setAt.
   */
  public Object set(int index, Object item) { return setAt(index, (AdCubePartParam)item); }

  /**
   * Wraps a given native pointer. With ownMemory false there is no cleanup, and releasing the
   * vector remains the supplier's job. nodes always starts empty.
   */
  public VectorOfAdCubePartParam(long cPtr, boolean ownMemory) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownMemory, this, changeQuickRedirect, false, 276039).a) {
          this.nodes = new java.util.ArrayList();
          this.ownsNative = ownMemory;
          nativePtr = cPtr;
          if (ownsNative) {
              cleanup = new CustomCleanupWrapper(cPtr, ownsNative);
              CreateAdMakerDraftModuleJNI.registerCleaner(this, cleanup);
          } else {
              cleanup = null;
          }
      }
  }
  /**
   * Indexed SWIG_1 overload of doAdd, taking the position before the item.
   */
  private void insertNative(int index, final AdCubePartParam item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(index, item, this, changeQuickRedirect, false, 276034).a) {
          CreateAdMakerDraftModuleJNI.VectorOfAdCubePartParam_doAdd__SWIG_1(nativePtr, this, index, AdCubePartParam.getCPtr(item), item);
      }
  }

  /**
   * Returns the doSet pointer wrapped as an owning AdCubePartParam, with no zero check.
   */
  private AdCubePartParam setNative(int index, final AdCubePartParam item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 276040);
          if (proxy.a) {
              return (AdCubePartParam) proxy.b;
          }
      }
    long cPtr = CreateAdMakerDraftModuleJNI.VectorOfAdCubePartParam_doSet(nativePtr, this, index, AdCubePartParam.getCPtr(item), item);
    return new AdCubePartParam(cPtr, true);
  }

  /**
   * Counts the change, keeps the item in nodes, then inserts it natively at index.
   */
  public  void insertAt(final int index, final AdCubePartParam item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(index, item, this, changeQuickRedirect, false, 276032).a) {
          modCount++;
          nodes.add((item));
          insertNative(index, item);
      }
  }

  /**
   * Adds the item to nodes and then sets it natively. modCount is unchanged because AbstractList
   * treats set as non-structural.
   */
  public AdCubePartParam setAt(final int index, final AdCubePartParam item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 276045);
          if (proxy.a) {
              return (AdCubePartParam) proxy.b;
          }
      }
    nodes.add((item));
    return setNative(index, item);
  }
}

/*
 * Presents a native vector of AIMattingVideoInfo as a raw java.util.List, with every element
 * operation forwarded to AIMattingClientModuleJNI along with the stored native pointer. The List
 * methods cast their Object arguments to AIMattingVideoInfo, then use typed methods such as
 * addNode, insertAt, setAt, getAt and removeAt. Added, inserted and set items are also held in the
 * Java-side nodes list. An owning instance builds a CustomCleanupWrapper and passes it to
 * setupCleanup; its run method frees the vector once. The static patchRedirect hook is checked
 * first in each native-facing method and can return its own result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * Raw AbstractList, so callers see Object elements. Passing any object that is not an
 * AIMattingVideoInfo to add or set fails at the cast with ClassCastException.
 */
public class VectorOfAIMattingVideoInfo extends java.util.AbstractList implements java.util.RandomAccess {
    /**
     * When this hook is null, each method that checks it always runs its regular body.
     */
    public static ChangeQuickRedirect patchRedirect;
  /**
   * Native vector address, assigned only in the two-argument constructor and passed to each
   * instance JNI call.
   */
  private transient long nativePtr;
  /**
   * Set from ownMemory; it decides whether a cleanup object is created.
   */
  protected transient boolean ownsNative;
  /**
   * Present only for owning instances and shares their native pointer.
   */
  private transient CustomCleanupWrapper cleanup;
  // Keeps Java-side references to the elements handed to the native vector.
  private transient java.util.ArrayList nodes;

  /**
   * Static nested class holding its own copy of the pointer and flag, with no link back to the
   * enclosing list.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsNative;
    public transient long nativePtr;
    /**
     * Frees the vector only when the pointer is non-zero and owned, then zeroes the pointer. A
     * repeated run finds 0 and returns without releasing again.
     */
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275998).a) {
            return;
        }
      if (nativePtr != 0) {
        if (ownsNative) {
          // Ownership is cleared before the release, so the flag stops claiming memory that is
          // being freed.
          ownsNative = false;
          VectorOfAIMattingVideoInfo.releaseNative(nativePtr);
        }
        // Cleared in both cases, owned or not, so this block runs at most once.
        nativePtr = 0;
      }
    }

    /**
     * Built only by an owning outer constructor, which passes true for own.
     */
    public CustomCleanupWrapper(long cPtr, boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 275997).a) {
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
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 276010);
          if (proxy.a) {
              return proxy.g;
          }
      }
    // Element count from the native side; size() returns this value.
    return AIMattingClientModuleJNI.VectorOfAIMattingVideoInfo_doSize(nativePtr, this);
  }

  /**
   * Clears the native vector in a single JNI call, instead of AbstractList's one-at-a-time removal
   * through the list iterator.
   */
  public void clear() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 276004).a) {
          AIMattingClientModuleJNI.VectorOfAIMattingVideoInfo_clear(nativePtr, this);
      }
  }

  /**
   * Answered by the native side itself rather than by testing size() against 0.
   */
  public boolean isEmpty() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 276006);
          if (proxy.a) {
              return proxy.e;
          }
      }
    return AIMattingClientModuleJNI.VectorOfAIMattingVideoInfo_isEmpty(nativePtr, this);
  }

  /**
   * Iteration and search helpers inherited from AbstractList call this for their bound, so each
   * call is a JNI round trip.
   */
  public int size() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 276019);
          if (proxy.a) {
              return proxy.g;
          }
      }
    return getNativeSize();
  }
  /**
   * Returns Object because the class extends the raw AbstractList; the typed value comes from
   * getAt.
   */
  public Object get(int index) {
    return getAt(index);
  }

  /**
   * Routed through removeAt, so modCount changes and open iterators detect the removal.
   */
  public Object remove(int index) {
    return removeAt(index);
  }

  /**
   * Casts to AIMattingVideoInfo and returns addNode's result, which is true unless the patch hook
   * supplies one.
   */
  @Override public boolean add(final Object item) { return addNode((AIMattingVideoInfo)item); }
/**
 * Appends at the end of the native vector, passing both the item's native pointer and the item
 * object.
 */
private void addNative(final AIMattingVideoInfo item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(item, this, changeQuickRedirect, false, 276007).a) {
          AIMattingClientModuleJNI.VectorOfAIMattingVideoInfo_doAdd__SWIG_0(nativePtr, this, AIMattingVideoInfo.getCPtr(item), item);
      }
  }
  /**
   * Static so the cleanup wrapper can free a vector given only its pointer.
   */
  public static void releaseNative(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 276002).a) {
          AIMattingClientModuleJNI.delete_VectorOfAIMattingVideoInfo(cPtr);
      }
  }

  /**
   * Wraps the pointer returned by doRemove in a new AIMattingVideoInfo created with ownMemory
   * true. There is no zero check here, so a zero pointer is wrapped as well.
   */
  private AIMattingVideoInfo removeNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 276005);
          if (proxy.a) {
              return (AIMattingVideoInfo) proxy.b;
          }
      }
    long cPtr = AIMattingClientModuleJNI.VectorOfAIMattingVideoInfo_doRemove(nativePtr, this, index);
    return new AIMattingVideoInfo(cPtr, true);
  }

  /**
   * Returns a new AIMattingVideoInfo built with ownMemory false, so the element stays owned by the
   * native vector. Each call creates a distinct wrapper for the same index.
   */
  private AIMattingVideoInfo getNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 276024);
          if (proxy.a) {
              return (AIMattingVideoInfo) proxy.b;
          }
      }
    long cPtr = AIMattingClientModuleJNI.VectorOfAIMattingVideoInfo_doGet(nativePtr, this, index);
    return new AIMattingVideoInfo(cPtr, false);
  }

  /**
   * The modCount increment makes iterators already open on this list throw
   * ConcurrentModificationException at their next step.
   */
  public AIMattingVideoInfo removeAt(final int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 276012);
          if (proxy.a) {
              return (AIMattingVideoInfo) proxy.b;
          }
      }
    modCount++;
    return removeNative(index);
  }

  /**
   * Typed read used by get.
   */
  public AIMattingVideoInfo getAt(final int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 276022);
          if (proxy.a) {
              return (AIMattingVideoInfo) proxy.b;
          }
      }
    return getNative(index);
  }

  /**
   * The native append comes first, then the item is kept in nodes so its Java object stays
   * reachable while the vector holds its pointer.
   */
  public boolean addNode(final AIMattingVideoInfo item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(item, this, changeQuickRedirect, false, 276003);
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
   * Creates a native vector and delegates with ownership set, so the cleanup path is registered.
   */
  public VectorOfAIMattingVideoInfo() {
    this(AIMattingClientModuleJNI.new_VectorOfAIMattingVideoInfo(), true);
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 276023).a) {
          // the delegated constructor has already run, so there is nothing left to skip
      }
  }
  /**
   * List insert by index; it casts and calls insertAt.
   */
  public void add(int index, Object item) { insertAt(index, (AIMattingVideoInfo)item); }
  /**
   * List replacement; it casts and calls setAt.
   */
  public Object set(int index, Object item) { return setAt(index, (AIMattingVideoInfo)item); }

  /**
   * Wraps an existing vector pointer. With ownMemory false, nothing is registered and the vector's
   * release stays with the supplier of cPtr. nodes starts empty regardless of what the vector
   * already holds.
   */
  public VectorOfAIMattingVideoInfo(long cPtr, boolean ownMemory) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownMemory, this, changeQuickRedirect, false, 276008).a) {
          this.nodes = new java.util.ArrayList();
          this.ownsNative = ownMemory;
          nativePtr = cPtr;
          if (ownsNative) {
              cleanup = new CustomCleanupWrapper(cPtr, ownsNative);
              AIMattingClientModuleJNI.setupCleanup(this, cleanup);
          } else {
              cleanup = null;
          }
      }
  }
  /**
   * Calls the indexed SWIG_1 overload of doAdd, with the insert position before the item.
   */
  private void insertNative(int index, final AIMattingVideoInfo item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(index, item, this, changeQuickRedirect, false, 276000).a) {
          AIMattingClientModuleJNI.VectorOfAIMattingVideoInfo_doAdd__SWIG_1(nativePtr, this, index, AIMattingVideoInfo.getCPtr(item), item);
      }
  }

  /**
   * Wraps the pointer returned by doSet in an AIMattingVideoInfo created with ownMemory true,
   * without a zero check.
   */
  private AIMattingVideoInfo setNative(int index, final AIMattingVideoInfo item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 276014);
          if (proxy.a) {
              return (AIMattingVideoInfo) proxy.b;
          }
      }
    long cPtr = AIMattingClientModuleJNI.VectorOfAIMattingVideoInfo_doSet(nativePtr, this, index, AIMattingVideoInfo.getCPtr(item), item);
    return new AIMattingVideoInfo(cPtr, true);
  }

  /**
   * Bumps modCount and adds the item to nodes, then performs the native insert.
   */
  public  void insertAt(final int index, final AIMattingVideoInfo item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(index, item, this, changeQuickRedirect, false, 276015).a) {
          modCount++;
          nodes.add((item));
          insertNative(index, item);
      }
  }

  /**
   * Records the item in nodes, then replaces it natively. modCount is not touched, since
   * AbstractList counts only structural changes.
   */
  public AIMattingVideoInfo setAt(final int index, final AIMattingVideoInfo item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 276013);
          if (proxy.a) {
              return (AIMattingVideoInfo) proxy.b;
          }
      }
    nodes.add((item));
    return setNative(index, item);
  }
}

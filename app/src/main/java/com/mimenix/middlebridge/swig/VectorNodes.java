/*
 * Wraps a native vector of ChangedNode as a Java List. AbstractList builds iteration, indexOf and
 * similar helpers on get, size, add, set and remove, and each of these forwards to a
 * ChangedNodeModuleJNI call that carries the stored native pointer. Items that are added, inserted
 * or set are also kept in the Java-side nodes list. When the wrapper owns the vector, a
 * CustomCleanupWrapper holding the same pointer is passed to registerCleaner, and its run method
 * releases the vector at most once. Each method that reaches the native side first checks the
 * static patchRedirect hook, which may end the call early with the hook's result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * RandomAccess fits here because get(index) is a direct JNI lookup, so index-based loops do not
 * walk from the start.
 */
public class VectorNodes extends java.util.AbstractList<ChangedNode> implements java.util.RandomAccess {
    /**
     * Static hook checked at the top of the methods that reach the native side; while it is null,
     * those methods always run their normal body.
     */
    public static ChangeQuickRedirect patchRedirect;
  /**
   * Address of the native vector, passed first to each instance JNI call; it is assigned only in
   * the two-argument constructor.
   */
  private transient long nativePtr;
  /**
   * True when this wrapper was created owning the native vector; only then is a cleanup object
   * built and registered.
   */
  protected transient boolean ownsNative;
  /**
   * Null for non-owning wrappers; otherwise it holds the same pointer and performs the release.
   */
  private transient CustomCleanupWrapper cleanup;
  // Keeps Java-side references to the elements handed to the native vector.
  private transient java.util.ArrayList nodes;

  /**
   * Static nested class, so it keeps its own pointer and flag and holds no reference to the
   * enclosing VectorNodes.
   */
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsNative;
    public transient long nativePtr;
    /**
     * For example, if run is called twice on an owning wrapper, the first call clears ownsNative,
     * calls releaseNative and sets nativePtr to 0. The second call sees 0 and does nothing.
     */
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275970).a) {
            return;
        }
      if (nativePtr != 0) {
        if (ownsNative) {
          // The flag is dropped before the release so it never claims memory that is being freed.
          ownsNative = false;
          VectorNodes.releaseNative(nativePtr);
        }
        // Zeroed even when not owned, so any later run skips the whole block.
        nativePtr = 0;
      }
    }

    /**
     * The outer constructor builds this only when it owns the vector, so own arrives as true
     * there.
     */
    public CustomCleanupWrapper(long cPtr, boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 275969).a) {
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
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 275985);
          if (proxy.a) {
              return proxy.g;
          }
      }
    // Count as reported by the native vector; size() is built on this.
    return ChangedNodeModuleJNI.VectorNodes_doSize(nativePtr, this);
  }

  /**
   * Empties the native vector in one JNI call. AbstractList's default would remove elements one at
   * a time through the list iterator.
   */
  public void clear() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275977).a) {
          ChangedNodeModuleJNI.VectorNodes_clear(nativePtr, this);
      }
  }

  /**
   * Asked of the native side directly rather than by comparing size() with 0.
   */
  public boolean isEmpty() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 275978);
          if (proxy.a) {
              return proxy.e;
          }
      }
    return ChangedNodeModuleJNI.VectorNodes_isEmpty(nativePtr, this);
  }

  /**
   * AbstractList's iterator and indexOf read their bound from here, so each call costs one JNI
   * round trip.
   */
  public int size() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 275990);
          if (proxy.a) {
              return proxy.g;
          }
      }
    return getNativeSize();
  }
  /**
   * List read entry point; it goes through getAt so the patch hook is consulted.
   */
  public ChangedNode get(int index) {
    return getAt(index);
  }

  /**
   * List removal by index, routed to removeAt so that modCount is bumped.
   */
  public ChangedNode remove(int index) {
    return removeAt(index);
  }

  /**
   * Returns whatever addNode returns, which is true unless the patch hook supplies a value.
   */
  @Override public boolean add(final ChangedNode item) { return addNode((ChangedNode)item); }
/**
 * Appends to the end of the native vector and passes the item's native pointer together with the
 * item object.
 */
private void addNative(final ChangedNode item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(item, this, changeQuickRedirect, false, 275980).a) {
          ChangedNodeModuleJNI.VectorNodes_doAdd__SWIG_0(nativePtr, this, ChangedNode.getCPtr(item), item);
      }
  }
  /**
   * Static so the cleanup wrapper can free a vector from a bare pointer, without a VectorNodes
   * instance.
   */
  public static void releaseNative(long cPtr) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275975).a) {
          ChangedNodeModuleJNI.delete_VectorNodes(cPtr);
      }
  }

  /**
   * A zero pointer from doRemove becomes null; any other value is wrapped in a new ChangedNode
   * built with ownMemory true.
   */
  private ChangedNode removeNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 275983);
          if (proxy.a) {
              return (ChangedNode) proxy.b;
          }
      }
    long cPtr = ChangedNodeModuleJNI.VectorNodes_doRemove(nativePtr, this, index);
    return (cPtr == 0) ? null : new ChangedNode(cPtr, true);
  }

  /**
   * Builds a fresh owning ChangedNode on every call, so two reads of the same index give distinct
   * Java objects.
   */
  private ChangedNode getNative(int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 275993);
          if (proxy.a) {
              return (ChangedNode) proxy.b;
          }
      }
    long cPtr = ChangedNodeModuleJNI.VectorNodes_doGet(nativePtr, this, index);
    return (cPtr == 0) ? null :  new ChangedNode(cPtr, true);
  }

  /**
   * Incrementing modCount makes any AbstractList iterator already open on this list throw
   * ConcurrentModificationException on its next step.
   */
  public ChangedNode removeAt(final int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 275996);
          if (proxy.a) {
              return (ChangedNode) proxy.b;
          }
      }
    modCount++;
    return removeNative(index);
  }

  /**
   * Typed read behind get; it yields null when the native side returns a zero pointer.
   */
  public ChangedNode getAt(final int index) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, this, changeQuickRedirect, false, 275979);
          if (proxy.a) {
              return (ChangedNode) proxy.b;
          }
      }
    return getNative(index);
  }

  /**
   * The item is appended natively first and then kept in nodes, so its Java object stays reachable
   * while the vector holds its pointer.
   */
  public boolean addNode(final ChangedNode item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(item, this, changeQuickRedirect, false, 275973);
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
   * Allocates a new native vector and hands it to the two-argument constructor with ownership, so
   * a cleanup is registered.
   */
  public VectorNodes() {
    this(ChangedNodeModuleJNI.new_VectorNodes(), true);
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275994).a) {
          // the delegated constructor has already run, so there is nothing left to skip
      }
  }
  /**
   * List insert by index, forwarded to insertAt.
   */
  public void add(int index, ChangedNode item) { insertAt(index, (ChangedNode)item); }
  /**
   * List replacement, forwarded to setAt.
   */
  public ChangedNode set(int index, ChangedNode item) { return setAt(index, (ChangedNode)item); }

  /**
   * Wraps an existing native vector. With ownMemory false, no cleanup is made, so releasing the
   * vector is left to whoever supplied cPtr. nodes starts empty even if the vector already has
   * elements.
   */
  public VectorNodes(long cPtr, boolean ownMemory) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownMemory, this, changeQuickRedirect, false, 275982).a) {
          this.nodes = new java.util.ArrayList();
          this.ownsNative = ownMemory;
          nativePtr = cPtr;
          if (ownsNative) {
              cleanup = new CustomCleanupWrapper(cPtr, ownsNative);
              ChangedNodeModuleJNI.registerCleaner(this, cleanup);
          } else {
              cleanup = null;
          }
      }
  }
  /**
   * Uses the indexed SWIG_1 overload of doAdd, which takes the position before the item.
   */
  private void insertNative(int index, final ChangedNode item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(index, item, this, changeQuickRedirect, false, 275972).a) {
          ChangedNodeModuleJNI.VectorNodes_doAdd__SWIG_1(nativePtr, this, index, ChangedNode.getCPtr(item), item);
      }
  }

  /**
   * Wraps the pointer from doSet the same way removeNative does: zero gives null, and any other
   * value gives an owning ChangedNode.
   */
  private ChangedNode setNative(int index, final ChangedNode item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 275995);
          if (proxy.a) {
              return (ChangedNode) proxy.b;
          }
      }
    long cPtr = ChangedNodeModuleJNI.VectorNodes_doSet(nativePtr, this, index, ChangedNode.getCPtr(item), item);
    return (cPtr == 0) ? null :  new ChangedNode(cPtr, true);
  }

  /**
   * Bumps modCount and records the item in nodes before the native insert runs.
   */
  public  void insertAt(final int index, final ChangedNode item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(index, item, this, changeQuickRedirect, false, 275981).a) {
          modCount++;
          nodes.add((item));
          insertNative(index, item);
      }
  }

  /**
   * Keeps the new item in nodes and then replaces the element natively. modCount is left alone, in
   * line with AbstractList treating set as a non-structural change.
   */
  public ChangedNode setAt(final int index, final ChangedNode item) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(index, item, this, changeQuickRedirect, false, 275976);
          if (proxy.a) {
              return (ChangedNode) proxy.b;
          }
      }
    nodes.add((item));
    return setNative(index, item);
  }
}

/*
 * Presents a native vector of AttachmentPart as a random-access java.util.List. The List overrides
 * forward to getAt, append, insert, replace and removeAt, which call private *Native helpers that
 * pass swigPointer to VectorOfAttachmentPartModuleJNI. An owning wrapper registers a
 * CustomCleanupWrapper with a Cleaner, which deletes the vector after the wrapper becomes
 * unreachable. Items given to the vector are also stored in elements, while size and isEmpty are
 * read from the native side. Each method first checks the changeQuickRedirect hook and returns the
 * PatchProxy result instead of running its body when that result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * List view over a native vector of {@link AttachmentPart}.
 */
public class VectorOfAttachmentPart extends AbstractList<AttachmentPart> implements RandomAccess {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the native vector; every native call passes it together with this.
   */
  private transient long swigPointer;
  /**
   * True when this wrapper was built as owner of the native vector; the cleanup action keeps its
   * own copy of the flag.
   */
  protected transient boolean CMemOwn;
  /**
   * Null for a non-owning wrapper, otherwise the same action registered with the Cleaner.
   */
  private transient VectorOfAttachmentPart.CustomCleanupWrapper cleanupWrapper;
  // Holds Java references to every item handed to the native vector.
  private transient ArrayList elements;

  @Override
  public AttachmentPart get(int pos) {
    return this.getAt(pos);
  }

  @Override
  public AttachmentPart remove(int pos) {
    return this.removeAt(pos);
  }

  @Override
  public boolean add(AttachmentPart o) {
    return this.append((AttachmentPart)o);
  }

  /**
   * Counts items on the native side, not in elements.
   */
  private int nativeSize() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 278051);
      if (result.a) {
        return result.g;
      }
    }

    return VectorOfAttachmentPartModuleJNI.VectorOfAttachmentPart_doSize(this.swigPointer, this);
  }

  @Override
  public void clear() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278044).a) {
      VectorOfAttachmentPartModuleJNI.VectorOfAttachmentPart_clear(this.swigPointer, this);
    }
  }

  private void nativeAdd(AttachmentPart x) {
    if (changeQuickRedirect == null || !PatchProxy.a(x, this, changeQuickRedirect, false, 278043).a) {
      VectorOfAttachmentPartModuleJNI.VectorOfAttachmentPart_doAdd__SWIG_0(this.swigPointer, this, AttachmentPart.getCPtr(x), x);
    }
  }

  @Override
  public boolean isEmpty() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 278045);
      if (result.a) {
        return result.e;
      }
    }

    return VectorOfAttachmentPartModuleJNI.VectorOfAttachmentPart_isEmpty(this.swigPointer, this);
  }

  public static void releaseNative(long address) {
    if (changeQuickRedirect == null || !PatchProxy.a(address, null, changeQuickRedirect, true, 278042).a) {
      VectorOfAttachmentPartModuleJNI.delete_VectorOfAttachmentPart(address);
    }
  }

  public VectorOfAttachmentPart() {
    this(VectorOfAttachmentPartModuleJNI.new_VectorOfAttachmentPart(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278064).a) {
    }

  }

  /**
   * A zero address becomes null; any other address is wrapped in a new AttachmentPart with its
   * ownership flag set to true.
   */
  private AttachmentPart removeNative(int idx) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, this, changeQuickRedirect, false, 278047);
      if (result.a) {
        return (AttachmentPart)result.b;
      }
    }

    long ptr = VectorOfAttachmentPartModuleJNI.VectorOfAttachmentPart_doRemove(this.swigPointer, this, idx);
    return ptr == 0L ? null : new AttachmentPart(ptr, true);
  }

  /**
   * Same wrapping as removeNative. Each call builds a new object, so two gets of one index return
   * distinct Java objects.
   */
  private AttachmentPart getNative(int idx) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, this, changeQuickRedirect, false, 278054);
      if (result.a) {
        return (AttachmentPart)result.b;
      }
    }

    long ptr = VectorOfAttachmentPartModuleJNI.VectorOfAttachmentPart_doGet(this.swigPointer, this, idx);
    return ptr == 0L ? null : new AttachmentPart(ptr, true);
  }

  private void insertNative(int idx, AttachmentPart x) {
    if (changeQuickRedirect == null || !PatchProxy.a(idx, x, this, changeQuickRedirect, false, 278049).a) {
      VectorOfAttachmentPartModuleJNI.VectorOfAttachmentPart_doAdd__SWIG_1(this.swigPointer, this, idx, AttachmentPart.getCPtr(x), x);
    }
  }

  /**
   * Returns the item that the native set call reports as replaced, wrapped the same way, or null
   * for a zero address.
   */
  private AttachmentPart setNative(int idx, AttachmentPart x) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, x, this, changeQuickRedirect, false, 278065);
      if (result.a) {
        return (AttachmentPart)result.b;
      }
    }

    long ptr = VectorOfAttachmentPartModuleJNI.VectorOfAttachmentPart_doSet(this.swigPointer, this, idx, AttachmentPart.getCPtr(x), x);
    return ptr == 0L ? null : new AttachmentPart(ptr, true);
  }

  /**
   * Raising modCount before the native removal lets AbstractList iterators see the structural
   * change and fail fast with ConcurrentModificationException.
   */
  public AttachmentPart removeAt(int idx) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, this, changeQuickRedirect, false, 278046);
      if (result.a) {
        return (AttachmentPart)result.b;
      }
    }

    ++this.modCount;
    return this.removeNative(idx);
  }

  @Override
  public int size() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 278059);
      if (result.a) {
        return result.g;
      }
    }

    return this.nativeSize();
  }

  public AttachmentPart getAt(int idx) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, this, changeQuickRedirect, false, 278055);
      if (result.a) {
        return (AttachmentPart)result.b;
      }
    }

    return this.getNative(idx);
  }

  /**
   * With cMemoryOwn true, the address is deleted after this wrapper is collected; with false, the
   * caller stays responsible for freeing it. When the redirect handles the call, no field is set
   * and elements stays null.
   */
  public VectorOfAttachmentPart(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 278048).a) {
    } else {
      this.elements = new ArrayList();
      this.CMemOwn = cMemoryOwn;
      this.swigPointer = cPtr;
      if (cMemoryOwn) {
        this.cleanupWrapper = new VectorOfAttachmentPart.CustomCleanupWrapper(cPtr, cMemoryOwn);
        VectorOfAttachmentPartModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }

    }
  }

  /**
   * Returns true when the body runs. Example: on an empty vector, append(x) raises modCount from 0
   * to 1, makes the native size 1 and leaves x in elements.
   */
  public boolean append(AttachmentPart x) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(x, this, changeQuickRedirect, false, 278056);
      if (result.a) {
        return result.e;
      }
    }

    ++this.modCount;
    this.nativeAdd(x);
    this.elements.add(x);
    return true;
  }

  @Override
  public void add(int pos, AttachmentPart o) {
    this.insert(pos, (AttachmentPart)o);
  }

  /**
   * elements only keeps references, so x goes to its end whatever idx is: insert(0, y) on [x]
   * gives native order [y, x] but elements [x, y].
   */
  public void insert(int idx, AttachmentPart x) {
    if (changeQuickRedirect == null || !PatchProxy.a(idx, x, this, changeQuickRedirect, false, 278052).a) {
      ++this.modCount;
      this.elements.add(x);
      this.insertNative(idx, x);
    }
  }

  @Override
  public AttachmentPart set(int pos, AttachmentPart o) {
    return this.replace(pos, (AttachmentPart)o);
  }

  /**
   * modCount is not raised here, because replacing an item is not a structural change for
   * AbstractList iterators.
   */
  public AttachmentPart replace(int idx, AttachmentPart x) {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(idx, x, this, changeQuickRedirect, false, 278062);
      if (result.a) {
        return (AttachmentPart)result.b;
      }
    }

    this.elements.add(x);
    return this.setNative(idx, x);
  }

  // Frees the native vector once the owning Java object becomes unreachable.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean owned;

    @Override
    public final void run() {
      // owned is cleared before the release and pointer is zeroed after it, so a second run skips
      // the whole block. An owned address is deleted exactly once; a non-owned one is just
      // forgotten.
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278039).a) {
        if (this.pointer != 0L) {
          if (this.owned) {
            this.owned = false;
            VectorOfAttachmentPart.releaseNative(this.pointer);
          }

          this.pointer = 0L;
        }

      }
    }

    /**
     * Stores the two values from which run decides whether to delete anything.
     */
    public CustomCleanupWrapper(long cPtr, boolean own) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 278038).a) {
        this.owned = own;
        this.pointer = cPtr;
      }
    }
  }
}

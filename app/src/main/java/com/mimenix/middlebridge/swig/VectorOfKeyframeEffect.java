/*
 * Exposes a native vector of KeyframeEffect as a java.util.List backed by
 * VectorOfKeyframeEffectModuleJNI. List calls land in AbstractList overrides, which forward to
 * public *EffectAt/addEffect methods and then to private native* helpers that pass the stored
 * address to JNI. When the wrapper owns the vector, a CustomCleanupWrapper registered with a
 * Cleaner frees it after the wrapper becomes unreachable. An ArrayList keeps every added, inserted
 * or set element referenced, and add, insert and remove increment modCount. Most methods first let
 * the static PatchProxy redirector take the call and return its result if it reports the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfKeyframeEffect extends AbstractList<KeyframeEffect> implements RandomAccess {
  public static ChangeQuickRedirect redirector;
  /**
   * Native vector address, sent as the first argument of every JNI call from an instance method.
   */
  private transient long nativePtr;
  /**
   * Decides whether a cleaner frees the native vector; false leaves freeing to whoever created it.
   */
  protected transient boolean owned;
  private transient CustomCleanupWrapper cleanup;
  /**
   * Append-only list of every element given to add, insert or set, keeping those Java wrappers
   * alive with this vector. Entries follow call order, not native indices, and nothing here ever
   * removes them.
   */
  private transient ArrayList elements;

  /**
   * Being static, the wrapper captures no reference to the vector, which would otherwise stay
   * reachable and never be cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    public transient long nativePtr;
    protected transient boolean owned;

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector != null && PatchProxy.a(this, redirector, false, 281461).a) {
        return;
      }
      // owned is reset before destroy and nativePtr is zeroed afterward, so calling run twice
      // frees at most once. A non-owned address is only cleared.
      if (nativePtr != 0) {
        if (owned) {
          owned = false;
          VectorOfKeyframeEffect.destroy(nativePtr);
        }
        nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long nativePtr, boolean owned) {
      ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
      if (redirector != null && PatchProxy.a(nativePtr, owned, this, redirector, false, 281460).a) {
        return;
      }
      this.owned = owned;
      this.nativePtr = nativePtr;
    }
  }

  /**
   * Wraps an existing native vector address; a cleaner is registered only when owned is true.
   */
  public VectorOfKeyframeEffect(long nativePtr, boolean owned) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null && PatchProxy.a(nativePtr, owned, this, redirector, false, 281472).a) {
      return;
    }
    this.elements = new ArrayList();
    this.nativePtr = nativePtr;
    this.owned = owned;
    if (owned) {
      cleanup = new CustomCleanupWrapper(nativePtr, owned);
      VectorOfKeyframeEffectModuleJNI.registerCleaner(this, cleanup);
    } else {
      cleanup = null;
    }
  }

  private int nativeSize() {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(this, redirector, false, 281474);
      if (patchProxyInstrument.a) {
        return patchProxyInstrument.g;
      }
    }
    // Asks the native vector for its length every time; no size is kept in Java.
    return VectorOfKeyframeEffectModuleJNI.VectorOfKeyframeEffect_doSize(nativePtr, this);
  }

  @Override
  public void clear() {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null && PatchProxy.a(this, redirector, false, 281467).a) {
      return;
    }
    // Clears only the native side; elements keeps its references and modCount is unchanged.
    VectorOfKeyframeEffectModuleJNI.VectorOfKeyframeEffect_clear(nativePtr, this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(this, redirector, false, 281470);
      if (patchProxyInstrument.a) {
        return patchProxyInstrument.e;
      }
    }
    return VectorOfKeyframeEffectModuleJNI.VectorOfKeyframeEffect_isEmpty(nativePtr, this);
  }

  @Override
  public int size() {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(this, redirector, false, 281482);
      if (patchProxyInstrument.a) {
        return patchProxyInstrument.g;
      }
    }
    return nativeSize();
  }

  /**
   * The List overrides skip the redirector and call the public methods, which carry their own
   * redirector check.
   */
  @Override
  public KeyframeEffect remove(int index) {
    return removeEffectAt(index);
  }

  @Override
  public KeyframeEffect get(int index) {
    return getEffectAt(index);
  }

  @Override
  public boolean add(KeyframeEffect element) {
    return addEffect((KeyframeEffect) element);
  }

  private void nativeAdd(KeyframeEffect element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null && PatchProxy.a(element, this, redirector, false, 281471).a) {
      return;
    }
    // getCPtr supplies the element's native address, and the element object itself is passed
    // alongside.
    VectorOfKeyframeEffectModuleJNI.VectorOfKeyframeEffect_doAdd__SWIG_0(nativePtr, this, KeyframeEffect.getCPtr(element), element);
  }

  /**
   * Static, so the cleanup runnable can free a vector from its address alone.
   */
  public static void destroy(long nativePtr) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null && PatchProxy.a(nativePtr, null, redirector, true, 281465).a) {
      return;
    }
    VectorOfKeyframeEffectModuleJNI.delete_VectorOfKeyframeEffect(nativePtr);
  }

  private KeyframeEffect nativeRemoveAt(int index) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, this, redirector, false, 281478);
      if (patchProxyInstrument.a) {
        return ((KeyframeEffect) patchProxyInstrument.b);
      }
    }
    long j = VectorOfKeyframeEffectModuleJNI.VectorOfKeyframeEffect_doRemove(nativePtr, this, index);
    // Zero from native yields null; otherwise a new KeyframeEffect wraps the address.
    return (j == 0) ? null : new KeyframeEffect(j, true);
  }

  private KeyframeEffect nativeGetAt(int index) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, this, redirector, false, 281469);
      if (patchProxyInstrument.a) {
        return ((KeyframeEffect) patchProxyInstrument.b);
      }
    }
    long j = VectorOfKeyframeEffectModuleJNI.VectorOfKeyframeEffect_doGet(nativePtr, this, index);
    // A fresh KeyframeEffect is built on every call, so repeated gets of one index return
    // different Java objects.
    return (j == 0) ? null : new KeyframeEffect(j, true);
  }

  public KeyframeEffect removeEffectAt(int index) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, this, redirector, false, 281475);
      if (patchProxyInstrument.a) {
        return ((KeyframeEffect) patchProxyInstrument.b);
      }
    }
    // Incrementing modCount first makes an open AbstractList iterator fail with
    // ConcurrentModificationException on its next move.
    modCount++;
    return nativeRemoveAt(index);
  }

  public KeyframeEffect getEffectAt(int index) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, this, redirector, false, 281477);
      if (patchProxyInstrument.a) {
        return ((KeyframeEffect) patchProxyInstrument.b);
      }
    }
    return nativeGetAt(index);
  }

  public boolean addEffect(KeyframeEffect element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(element, this, redirector, false, 281462);
      if (patchProxyInstrument.a) {
        return patchProxyInstrument.e;
      }
    }
    // The native append happens before the element is recorded in elements. The result is always
    // true, matching List.add for a changed list.
    modCount++;
    nativeAdd(element);
    elements.add(element);
    return true;
  }

  public VectorOfKeyframeEffect() {
    // The delegating this(...) runs first, creating an owned native vector and registering its
    // cleaner. The redirector check after it can skip only an empty remainder.
    this(VectorOfKeyframeEffectModuleJNI.new_VectorOfKeyframeEffect(), true);
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null && PatchProxy.a(this, redirector, false, 281486).a) {
      return;
    }
  }

  @Override
  public void add(int index, KeyframeEffect element) {
    insertEffectAt(index, (KeyframeEffect) element);
  }

  @Override
  public KeyframeEffect set(int index, KeyframeEffect element) {
    return setEffectAt(index, (KeyframeEffect) element);
  }

  private void nativeInsertAt(int index, KeyframeEffect element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null && PatchProxy.a(index, element, this, redirector, false, 281466).a) {
      return;
    }
    VectorOfKeyframeEffectModuleJNI.VectorOfKeyframeEffect_doAdd__SWIG_1(nativePtr, this, index, KeyframeEffect.getCPtr(element), element);
  }

  private KeyframeEffect nativeSetAt(int index, KeyframeEffect element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, element, this, redirector, false, 281487);
      if (patchProxyInstrument.a) {
        return ((KeyframeEffect) patchProxyInstrument.b);
      }
    }
    long j = VectorOfKeyframeEffectModuleJNI.VectorOfKeyframeEffect_doSet(nativePtr, this, index, KeyframeEffect.getCPtr(element), element);
    // The address from doSet is wrapped as in get, and 0 maps to null.
    return (j == 0) ? null : new KeyframeEffect(j, true);
  }

  public void insertEffectAt(int index, KeyframeEffect element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null && PatchProxy.a(index, element, this, redirector, false, 281468).a) {
      return;
    }
    modCount++;
    // The element is appended to elements before the native insert at index; its Java position is
    // independent of index.
    elements.add(element);
    nativeInsertAt(index, element);
  }

  public KeyframeEffect setEffectAt(int index, KeyframeEffect element) {
    ChangeQuickRedirect redirector = VectorOfKeyframeEffect.redirector;
    if (redirector != null) {
      PatchProxyResult patchProxyInstrument = PatchProxy.a(index, element, this, redirector, false, 281480);
      if (patchProxyInstrument.a) {
        return ((KeyframeEffect) patchProxyInstrument.b);
      }
    }
    // Like insert, set appends to elements instead of replacing an entry, and it does not change
    // modCount, since AbstractList counts set as non-structural.
    elements.add(element);
    return nativeSetAt(index, element);
  }
}

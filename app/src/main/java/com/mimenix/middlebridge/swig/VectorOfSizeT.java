/*
 * Presents a native vector as a Java List<Long>, where each element crosses JNI as a long and
 * every operation is one BasicJNI call on the address held in nativePtr. Each method first reads
 * the static quickRedirect; when a patch is installed and PatchProxy reports the call as handled,
 * the proxy's result is returned and the native call is skipped. The add, insert and remove paths
 * bump AbstractList's modCount so that iterators can notice changes, and every value written is
 * also appended to elements. When the wrapper owns its vector, a CustomCleanupWrapper registered
 * through BasicJNI later frees it by way of deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * The RandomAccess marker lets generic list code loop with get(int), and each get is a single
 * native call.
 */
public class VectorOfSizeT extends AbstractList<Long> implements RandomAccess {
    // Set by the hotfix framework when methods of this class are patched.
    public static ChangeQuickRedirect quickRedirect;
    /**
     * This is null for a borrowed vector. Otherwise it holds the same address as nativePtr
     * together with the ownership flag, for the registered cleaner.
     */
    private transient CustomCleanupWrapper cleanup;
    // Keeps every element handed to the native vector reachable from Java.
    private transient ArrayList elements;
    /**
     * This address is passed, along with this object, as the first argument of every instance JNI
     * call.
     */
    private transient long nativePtr;
    /**
     * This is copied from the constructor argument; only when it is true is a cleaner created.
     */
    protected transient boolean ownsNative;

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // The proxy receives this instance, the redirect, false for an instance method and
            // this method's own constant. If the result's flag a is set, its int field g is
            // returned instead of asking the native side.
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 284950);
            if (proxyResult.a) {
                return proxyResult.g;
            }
        }
        return BasicJNI.VectorOfSizeT_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The native clear runs only when no patch is installed or the installed patch does not
        // claim the call.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284943).a) {
            BasicJNI.VectorOfSizeT_clear(this.nativePtr, this);
        }
    }

    @Override
    public Long get(int i) {
        // This goes through getAt rather than nativeGet, so a patch on getAt also covers List.get
        // and iteration.
        return getAt(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 284945);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        // The answer comes straight from the native side instead of computing size() == 0, which
        // saves the extra redirect checks in size().
        return BasicJNI.VectorOfSizeT_isEmpty(this.nativePtr, this);
    }

    @Override
    public Long remove(int i) {
        return removeAt(i);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 284958);
            if (proxyResult.a) {
                return proxyResult.g;
            }
        }
        // Two redirect checks can run before the native count is read: this one, then the one
        // inside nativeSize.
        return nativeSize();
    }

    @Override
    public boolean add(Long obj) {
        // The List contract expects true here, and the result is whatever ArrayList.add returns
        // for the retained value.
        return addElement((Long) obj);
    }

    private long nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 284944);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // The removed element comes back as a long. Handling an index outside the range is left to
        // the native side.
        return BasicJNI.VectorOfSizeT_doRemove(this.nativePtr, this, i);
    }

    public VectorOfSizeT() {
        // This allocates a fresh native vector and hands it to the two-argument constructor with
        // ownership, so a cleaner is registered. The redirect check after it can only skip an
        // empty remainder.
        this(BasicJNI.new_VectorOfSizeT(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (PatchProxy.a(this, changeQuickRedirect, false, 284962).a) {
            return;
        }
    }

    private long nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 284951);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        return BasicJNI.VectorOfSizeT_doGet(this.nativePtr, this, i);
    }

    private void nativeAdd(long value) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 284942).a) {
            return;
        }
        BasicJNI.VectorOfSizeT_doAdd__SWIG_0(this.nativePtr, this, value);
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Being static, it passes null for the instance and true for the static flag.
        // CustomCleanupWrapper.run is its caller.
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 284941).a) {
            BasicJNI.delete_VectorOfSizeT(pointer);
        }
    }

    /**
     * This Runnable is handed to registerCleaner. It holds only the address and the ownership
     * flag, not the list, and its run frees the address at most once.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284937).a) {
                long currentPointer = this.pointer;
                // A zero pointer means run has already happened, so every later run does nothing.
                if (currentPointer != 0) {
                    if (this.owned) {
                        // Ownership is dropped before deleteNative, so the same address is never
                        // deleted on a second pass.
                        this.owned = false;
                        VectorOfSizeT.deleteNative(currentPointer);
                    }
                    // The address is zeroed even for a borrowed vector, which marks the cleanup as
                    // done either way.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 284936).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    public Long removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 284953);
            if (proxyResult.a) {
                return (Long) proxyResult.b;
            }
        }
        // The count rises before the native call, so it is already bumped if the native remove
        // fails.
        this.modCount++;
        // The long from the native side is boxed, so callers see the removed value as a new Long.
        return Long.valueOf(nativeRemove(i));
    }

    public Long getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, changeQuickRedirect, false, 284963);
            if (proxyResult.a) {
                return (Long) proxyResult.b;
            }
        }
        // The native long is boxed on every call, so two gets of the same index return equal but
        // possibly distinct Long objects.
        return Long.valueOf(nativeGet(i));
    }

    public boolean addElement(Long value) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(value, this, changeQuickRedirect, false, 284939);
            if (proxyResult.a) {
                return proxyResult.e;
            }
        }
        // The order is: bump the count, push to native, then retain the boxed value. A null value
        // fails at longValue() only after modCount has changed.
        this.modCount++;
        nativeAdd(value.longValue());
        // The boxed value is kept so it stays reachable for as long as this list is.
        return this.elements.add(value);
    }

    @Override
    public void add(int i, Long obj) {
        // List.add(int, E) goes to insertAt. Like the other overrides, this keeps the hotfix entry
        // point on the public helper.
        insertAt(i, (Long) obj);
    }

    @Override
    public Long set(int i, Long obj) {
        return setAt(i, (Long) obj);
    }

    private long nativeSet(int i, long value) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, value, this, changeQuickRedirect, false, 284948);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // The index and the new value go to the native side, and the long it returns is passed
        // back unchanged.
        return BasicJNI.VectorOfSizeT_doSet(this.nativePtr, this, i, value);
    }

    public VectorOfSizeT(long pointer, boolean owns) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, owns, this, changeQuickRedirect, false, 284947).a) {
            // The retention list is created before anything else, so every add path can append to
            // it.
            this.elements = new ArrayList();
            this.nativePtr = pointer;
            this.ownsNative = owns;
            // For a borrowed address (owns false), nothing on the Java side ever deletes the
            // vector. For example, new VectorOfSizeT(p, false) leaves cleanup null.
            if (owns) {
                this.cleanup = new CustomCleanupWrapper(pointer, owns);
                // The wrapper itself is passed with the cleanup object, and run is given only the
                // address and flag.
                BasicJNI.registerCleaner(this, this.cleanup);
                return;
            }
            this.cleanup = null;
        }
    }

    private void nativeInsert(int i, long value) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, value, this, changeQuickRedirect, false, 284955).a) {
            return;
        }
        BasicJNI.VectorOfSizeT_doAdd__SWIG_1(this.nativePtr, this, i, value);
    }

    public void insertAt(int i, Long value) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, value, this, changeQuickRedirect, false, 284946).a) {
            this.modCount++;
            // The value is appended to the end of elements, not placed at i, because elements is
            // only ever added to and never indexed.
            this.elements.add(value);
            nativeInsert(i, value.longValue());
        }
    }

    public Long setAt(int i, Long value) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, value, this, changeQuickRedirect, false, 284961);
            if (proxyResult.a) {
                return (Long) proxyResult.b;
            }
        }
        // modCount stays unchanged because the size does not change. The new value is still
        // retained before the native write.
        this.elements.add(value);
        // The long reported by the native set is boxed and returned.
        return Long.valueOf(nativeSet(i, value.longValue()));
    }
}

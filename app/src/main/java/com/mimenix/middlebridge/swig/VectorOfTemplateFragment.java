/*
 * Exposes a native vector of TemplateFragment as a java.util.List. The List methods get, remove,
 * add and set hand off to getAt, removeAt, addFragment, insertAt and setAt, which in turn call
 * private helpers that pass the native handle and this to TemplateModuleJNI. Every method first
 * checks the static patchRedirect hook and returns the hook's value when it takes over. Elements
 * that come back from the native side are wrapped in new TemplateFragment objects, with null for a
 * zero pointer. When the vector owns its native memory, a CustomCleanupWrapper is handed to
 * setupCleanup, and running it deletes the native vector through releaseNative at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList builds its iterator, indexOf, contains and equals on size() and get(int), so every
 * step of a traversal here is a native call.
 */
public class VectorOfTemplateFragment extends AbstractList<TemplateFragment> implements RandomAccess {
    /**
     * When this is non-null, each method passes its own numeric id to PatchProxy.a. If the
     * returned result has its a flag set, the method returns that result's value (b for objects, e
     * for booleans, g for ints) and skips its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when this wrapper owns the native vector, and null otherwise.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Holds a Java reference to each element passed to addFragment, insertAt and setAt, appended
     * in call order. removeAt and clear do not touch it.
     */
    private transient ArrayList<TemplateFragment> fragments;
    /**
     * Address of the native vector, passed as the first argument to every JNI call along with
     * this.
     */
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Creates a new native vector and takes ownership of it, so the cleanup registered by the
     * two-argument constructor will delete it.
     */
    public VectorOfTemplateFragment() {
        this(TemplateModuleJNI.new_VectorOfTemplateFragment(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The redirect check runs only after this(...) has finished, so its result cannot change
        // how the object is built.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285342).a) {
            // nothing else to do when the patch handles it
        }
    }

    /**
     * Reads the element count from the native side. size() calls this after its own redirect
     * check, so a plain size() goes through two hook checks, one for each method id.
     */
    private int computeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285331);
            if (result.a) {
                return result.g;
            }
        }
        return TemplateModuleJNI.VectorOfTemplateFragment_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Empties only the native vector. The fragments list and modCount stay as they are.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285323).a) {
            TemplateModuleJNI.VectorOfTemplateFragment_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285325);
            if (result.a) {
                return result.e;
            }
        }
        // Asks the native side directly instead of testing size() == 0.
        return TemplateModuleJNI.VectorOfTemplateFragment_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 285337);
            if (result.a) {
                return result.g;
            }
        }
        return computeSize();
    }

    @Override
    public TemplateFragment get(int index) {
        // Routing through getAt means the redirect hook also applies to AbstractList's iteration
        // and search.
        return getAt(index);
    }

    @Override
    public TemplateFragment remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean add(TemplateFragment object) {
        // addFragment returns true whenever its own body runs, which matches the List.add
        // contract.
        return addFragment((TemplateFragment) object);
    }

    private void addNative(TemplateFragment x) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Appends the element's native pointer, taken from getCPtr. The Java object x is also
        // passed so the JNI layer receives the wrapper itself.
        if (changeQuickRedirect == null || !PatchProxy.a(x, this, changeQuickRedirect, false, 285339).a) {
            TemplateModuleJNI.VectorOfTemplateFragment_doAdd__SWIG_0(this.nativePtr, this, TemplateFragment.getCPtr(x), x);
        }
    }

    /**
     * Static so the cleanup runnable can delete the native vector knowing only its address,
     * without a vector instance.
     */
    public static void releaseNative(long nativePtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 285321).a) {
            TemplateModuleJNI.delete_VectorOfTemplateFragment(nativePtr);
        }
    }

    private TemplateFragment removeNative(int index) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 285324);
            if (result.a) {
                return (TemplateFragment) result.b;
            }
        }
        // A zero pointer becomes null. Otherwise the new wrapper is created with ownership (true)
        // of the removed native element.
        long cPtr = TemplateModuleJNI.VectorOfTemplateFragment_doRemove(this.nativePtr, this, index);
        return cPtr == 0 ? null : new TemplateFragment(cPtr, true);
    }

    private TemplateFragment getNative(int index) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 285326);
            if (result.a) {
                return (TemplateFragment) result.b;
            }
        }
        // Same as removeNative: 0 gives null, and any other pointer is wrapped with ownership set
        // to true.
        long cPtr = TemplateModuleJNI.VectorOfTemplateFragment_doGet(this.nativePtr, this, index);
        return cPtr == 0 ? null : new TemplateFragment(cPtr, true);
    }

    public TemplateFragment removeAt(int index) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 285319);
            if (result.a) {
                return (TemplateFragment) result.b;
            }
        }
        // Incrementing modCount before the native removal makes open AbstractList iterators throw
        // ConcurrentModificationException on their next step. Iterator.remove re-reads the count
        // after calling this method.
        this.modCount++;
        return removeNative(index);
    }

    public TemplateFragment getAt(int index) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, changeQuickRedirect, false, 285335);
            if (result.a) {
                return (TemplateFragment) result.b;
            }
        }
        return getNative(index);
    }

    public boolean addFragment(TemplateFragment e) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(e, this, changeQuickRedirect, false, 285327);
            if (result.a) {
                return result.e;
            }
        }
        // Order matters: the count is bumped, the native append runs, and only then is the Java
        // reference recorded. If addNative throws, fragments is left unchanged.
        this.modCount++;
        addNative(e);
        this.fragments.add(e);
        return true;
    }

    @Override
    public void add(int position, TemplateFragment object) {
        // Delegates to insertAt, so the redirect hook also covers positional insertion.
        insertAt(position, (TemplateFragment) object);
    }

    @Override
    public TemplateFragment set(int position, TemplateFragment item) {
        // Returns whatever setNative wraps from doSet's pointer, or null if that pointer is 0.
        return setAt(position, (TemplateFragment) item);
    }

    /**
     * Wraps an existing native vector. cMemoryOwn decides whether this wrapper will ever delete
     * it.
     */
    public VectorOfTemplateFragment(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If the hook takes over, the constructor returns before any field is set, leaving
        // fragments null and nativePtr 0.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 285329).a) {
            return;
        }
        this.fragments = new ArrayList<>();
        this.nativePtr = cPtr;
        this.ownsNative = cMemoryOwn;
        // Only owning wrappers register a cleanup. A non-owning wrapper never frees the native
        // vector.
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            TemplateModuleJNI.setupCleanup(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    private void insertNative(int pos, TemplateFragment x) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pos, x, this, changeQuickRedirect, false, 285318).a) {
            // The SWIG_1 overload takes a position and inserts the element's native pointer there,
            // unlike the SWIG_0 append.
            TemplateModuleJNI.VectorOfTemplateFragment_doAdd__SWIG_1(this.nativePtr, this, pos, TemplateFragment.getCPtr(x), x);
        }
    }

    private TemplateFragment setNative(int index, TemplateFragment item) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, item, this, changeQuickRedirect, false, 285341);
            if (result.a) {
                return (TemplateFragment) result.b;
            }
        }
        long cPtr = TemplateModuleJNI.VectorOfTemplateFragment_doSet(this.nativePtr, this, index, TemplateFragment.getCPtr(item), item);
        // Same zero-to-null rule as removeNative. The returned wrapper is created with ownership.
        return cPtr == 0 ? null : new TemplateFragment(cPtr, true);
    }

    public void insertAt(int pos, TemplateFragment x) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pos, x, this, changeQuickRedirect, false, 285322).a) {
            // The count is bumped and the element recorded in fragments before the native insert
            // at pos. If insertNative throws, both changes remain.
            this.modCount++;
            this.fragments.add(x);
            insertNative(pos, x);
        }
    }

    public TemplateFragment setAt(int position, TemplateFragment item) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(position, item, this, changeQuickRedirect, false, 285328);
            if (result.a) {
                return (TemplateFragment) result.b;
            }
        }
        // modCount is not changed here, because replacing an element is not a structural change in
        // AbstractList's terms.
        this.fragments.add(item);
        return setNative(position, item);
    }

    /**
     * Static nested class, so it holds no reference to the vector. Only the address and the
     * ownership flag are kept.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285316).a) {
                // Idempotent: with nativePtr 5 and owned true, the first run calls
                // releaseNative(5), clears owned and zeroes the pointer. A second run sees 0 and
                // does nothing.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // owned is cleared before the release call, so even a re-entrant run
                        // cannot delete the same address twice.
                        this.owned = false;
                        VectorOfTemplateFragment.releaseNative(ptr);
                    }
                    // The pointer is zeroed even when the wrapper did not own the memory, so later
                    // runs are no-ops either way.
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long obj, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // If the hook takes over, both fields keep their defaults (0 and false), and run()
            // then does nothing.
            if (changeQuickRedirect == null || !PatchProxy.a(obj, own, this, changeQuickRedirect, false, 285315).a) {
                this.owned = own;
                this.nativePtr = obj;
            }
        }
    }
}

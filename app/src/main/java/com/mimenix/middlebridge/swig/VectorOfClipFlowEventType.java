/*
 * Presents a native vector of ClipFlowEventType values as a java.util.List. Every read and write
 * goes through AddAllTasksListenerModuleJNI using the handle in nativePtr, with each enum passed
 * as its swigValue() integer and turned back into an enum by swigToEnum. The public List methods
 * delegate to the *At and addItem methods, which update modCount and then call the private *Native
 * methods that make the JNI calls. When the instance owns its handle, a CustomCleanupWrapper
 * holding the same handle is registered, and it calls deleteNative at most once. Every method
 * first consults the static redirector; if a patch reports that it handled the call, the patch's
 * result is returned instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Each index operation goes straight to the native vector, so RandomAccess applies, and
 * AbstractList's iterator, contains and indexOf all work through size() and get().
 */
public class VectorOfClipFlowEventType extends AbstractList<ClipFlowEventType> implements RandomAccess {
    /**
     * Patch hook checked at the top of each method; while it is null, every call takes the
     * built-in path.
     */
    public static ChangeQuickRedirect redirector;
    /**
     * Keeps the registered cleanup action reachable from this list; it is null when the list does
     * not own its handle.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Holds a Java reference to every value passed to addItem, insertAt or setAt, in call order.
     * It is only ever appended to, so its positions do not line up with the native vector.
     */
    private transient ArrayList elements;
    /**
     * Native handle passed as the first argument of every JNI call; the cleanup wrapper keeps its
     * own copy.
     */
    private transient long nativePtr;
    /**
     * True only when this instance is responsible for freeing the handle, which is also the only
     * case that registers a cleaner.
     */
    protected transient boolean ownsNative;

    /**
     * Allocates a fresh, empty native vector and passes true to the two-argument constructor, so
     * this list owns the vector and registers a cleaner for it.
     */
    public VectorOfClipFlowEventType() {
        this(AddAllTasksListenerModuleJNI.new_VectorOfClipFlowEventType(), true);
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        // Gives an installed patch a look at this constructor; nothing follows either way.
        if (redirector != null && PatchProxy.a(this, redirector, false, 279834).a) {
        }
    }

    /**
     * Reads the element count from the native vector; size() and all of AbstractList's iteration
     * depend on this value.
     */
    private int sizeNative() {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 279823);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return AddAllTasksListenerModuleJNI.VectorOfClipFlowEventType_doSize(this.nativePtr, this);
    }

    /**
     * Empties only the native vector; the Java-side elements list keeps its references.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.AbstractList, java.util.List
    public void clear() {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null && PatchProxy.a(this, redirector, false, 279812).a) {
            return;
        }
        AddAllTasksListenerModuleJNI.VectorOfClipFlowEventType_clear(this.nativePtr, this);
    }

    /**
     * Asks the native vector directly instead of comparing size() with zero.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 279814);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return AddAllTasksListenerModuleJNI.VectorOfClipFlowEventType_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public int size() {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 279830);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return sizeNative();
    }

    /**
     * Routes through getAt, so a patch on either get or getAt takes effect.
     */
    @Override // java.util.AbstractList, java.util.List
    public ClipFlowEventType get(int i) {
        return getAt(i);
    }

    /**
     * Returns true unless a patch supplies another result, which is the List.add contract.
     */
    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(ClipFlowEventType o) {
        return addItem((ClipFlowEventType) o);
    }

    @Override // java.util.AbstractList, java.util.List
    public ClipFlowEventType remove(int i) {
        return removeAt(i);
    }

    /**
     * Cleanup action that copies the handle and the ownership flag, so it can free the native
     * vector without referring back to the list object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsNative;
        public transient long stableId;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
            if (redirector != null && PatchProxy.a(this, redirector, false, 279808).a) {
                return;
            }
            // Zeroing stableId makes any later run a no-op. For example, with handle 5 and
            // ownership true, the first run deletes 5 and stores 0, and a second run sees 0 and
            // does nothing. Clearing ownsNative before calling deleteNative also keeps a reentrant
            // call from deleting the vector twice.
            long pointer = this.stableId;
            if (pointer != 0L) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfClipFlowEventType.deleteNative(pointer);
                }
                this.stableId = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owns) {
            ChangeQuickRedirect redirector = CustomCleanupWrapper.redirector;
            if (redirector != null && PatchProxy.a(pointer, owns, this, redirector, false, 279807).a) {
                return;
            }
            this.ownsNative = owns;
            this.stableId = pointer;
        }
    }

    /**
     * Static so the cleanup wrapper can free the vector using only the stored handle.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null && PatchProxy.a(pointer, null, redirector, true, 279811).a) {
            return;
        }
        AddAllTasksListenerModuleJNI.delete_VectorOfClipFlowEventType(pointer);
    }

    /**
     * Wraps an existing handle. If owns is false, no cleaner is registered, and the caller must
     * keep the native vector alive for as long as this list is used.
     */
    public VectorOfClipFlowEventType(long pointer, boolean owns) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null && PatchProxy.a(pointer, owns, this, redirector, false, 279821).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePtr = pointer;
        this.ownsNative = owns;
        if (owns) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owns);
            this.cleanup = customCleanupWrapper;
            AddAllTasksListenerModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Insertion is a structural change, so modCount is incremented. The value is recorded in
     * elements before the native insert at index i.
     */
    public void insertAt(int i, ClipFlowEventType clipFlowEventType) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null && PatchProxy.a(i, clipFlowEventType, this, redirector, false, 279819).a) {
            return;
        }
        this.modCount++;
        this.elements.add(clipFlowEventType);
        insertNative(i, clipFlowEventType);
    }

    /**
     * modCount is incremented before the native removal, and the removed value is whatever the
     * native side reports.
     */
    public ClipFlowEventType removeAt(int i) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirector, false, 279816);
            if (proxy.a) {
                return (ClipFlowEventType) proxy.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public ClipFlowEventType getAt(int i) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirector, false, 279825);
            if (proxy.a) {
                return (ClipFlowEventType) proxy.b;
            }
        }
        return getNative(i);
    }

    /**
     * add(int, E) becomes insertAt, which reaches the index-taking native overload.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, ClipFlowEventType o) {
        insertAt(i, (ClipFlowEventType) o);
    }

    /**
     * Replacement is not structural, so setAt leaves modCount unchanged.
     */
    @Override // java.util.AbstractList, java.util.List
    public ClipFlowEventType set(int i, ClipFlowEventType o) {
        return setAt(i, (ClipFlowEventType) o);
    }

    /**
     * Uses the doAdd__SWIG_1 overload, which takes an index; addNative uses doAdd__SWIG_0, which
     * takes none.
     */
    private void insertNative(int i, ClipFlowEventType clipFlowEventType) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null && PatchProxy.a(i, clipFlowEventType, this, redirector, false, 279813).a) {
            return;
        }
        AddAllTasksListenerModuleJNI.VectorOfClipFlowEventType_doAdd__SWIG_1(this.nativePtr, this, i, clipFlowEventType.swigValue());
    }

    private ClipFlowEventType setNative(int i, ClipFlowEventType clipFlowEventType) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, clipFlowEventType, this, redirector, false, 279820);
            if (proxy.a) {
                return (ClipFlowEventType) proxy.b;
            }
        }
        // The int returned by doSet is mapped back to an enum constant.
        return ClipFlowEventType.swigToEnum(AddAllTasksListenerModuleJNI.VectorOfClipFlowEventType_doSet(this.nativePtr, this, i, clipFlowEventType.swigValue()));
    }

    public ClipFlowEventType setAt(int i, ClipFlowEventType clipFlowEventType) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, clipFlowEventType, this, redirector, false, 279815);
            if (proxy.a) {
                return (ClipFlowEventType) proxy.b;
            }
        }
        this.elements.add(clipFlowEventType);
        return setNative(i, clipFlowEventType);
    }

    public boolean addItem(ClipFlowEventType clipFlowEventType) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(clipFlowEventType, this, redirector, false, 279833);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // The native append happens before the value is recorded in elements.
        this.modCount++;
        addNative(clipFlowEventType);
        this.elements.add(clipFlowEventType);
        return true;
    }

    private void addNative(ClipFlowEventType clipFlowEventType) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null && PatchProxy.a(clipFlowEventType, this, redirector, false, 279826).a) {
            return;
        }
        AddAllTasksListenerModuleJNI.VectorOfClipFlowEventType_doAdd__SWIG_0(this.nativePtr, this, clipFlowEventType.swigValue());
    }

    private ClipFlowEventType removeNative(int i) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirector, false, 279817);
            if (proxy.a) {
                return (ClipFlowEventType) proxy.b;
            }
        }
        return ClipFlowEventType.swigToEnum(AddAllTasksListenerModuleJNI.VectorOfClipFlowEventType_doRemove(this.nativePtr, this, i));
    }

    private ClipFlowEventType getNative(int i) {
        ChangeQuickRedirect redirector = VectorOfClipFlowEventType.redirector;
        if (redirector != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirector, false, 279818);
            if (proxy.a) {
                return (ClipFlowEventType) proxy.b;
            }
        }
        return ClipFlowEventType.swigToEnum(AddAllTasksListenerModuleJNI.VectorOfClipFlowEventType_doGet(this.nativePtr, this, i));
    }
}

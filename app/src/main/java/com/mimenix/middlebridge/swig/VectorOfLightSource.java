/*
 * Presents a native vector of LightSource elements as a java.util.List, with every operation
 * crossing into AdapterParamModuleJNI through the stored native pointer. Size and contents always
 * come from the native side. The List overrides forward to addItem, insertAt, removeAt, getAt and
 * setAt, which bump modCount, record added elements in javaList and call the private native
 * helpers. Each method first reads the static changeQuickRedirect and, when the result of
 * PatchProxy.a has its a field true, returns early with a value taken from that result. An owning
 * list builds a CustomCleanupWrapper and passes it to setupCleanup; its run frees the vector
 * through destroy at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Index lookups go straight to the native vector, which is why this class implements RandomAccess.
 * AbstractList builds iterator, contains and indexOf on get and size, so those operations read
 * native contents too.
 */
public class VectorOfLightSource extends AbstractList<LightSource> implements RandomAccess {
    /**
     * Static hook read at the top of every method here; while it is null, each method always runs
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this list owns the native vector, and null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Holds Java references to every element handed to the native vector
    private transient ArrayList<LightSource> javaList;
    /**
     * Native vector address passed first to every JNI call; it is assigned only in the
     * constructor.
     */
    private transient long nativePointer;
    /**
     * Copy of cMemoryOwn; the freeing itself is driven by cleanupWrapper's own ownsPointer flag.
     */
    protected transient boolean ownsNative;

    /**
     * Clears the native vector in one JNI call instead of AbstractList's default, which removes
     * elements one at a time through an iterator.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 281918).a) {
            return;
        }
        AdapterParamModuleJNI.VectorOfLightSource_clear(this.nativePointer, this);
    }

    /**
     * Asks the native vector directly instead of comparing size() with zero.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281920);
            if (result.a) {
                return result.e;
            }
        }
        return AdapterParamModuleJNI.VectorOfLightSource_isEmpty(this.nativePointer, this);
    }

    /**
     * The count comes from the native vector through nativeSize, never from javaList.
     */
    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281935);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * Creates a fresh native vector and passes true, so the two-argument constructor sets up
     * cleanup for it.
     */
    public VectorOfLightSource() {
        this(AdapterParamModuleJNI.new_VectorOfLightSource(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The patch result is not used here
        if (redirect != null && PatchProxy.a(this, redirect, false, 281939).a) {
        }
    }

    /**
     * Frees the native vector at cPtr; CustomCleanupWrapper.run calls it at most once per owning
     * wrapper.
     */
    public static void destroy(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 281917).a) {
            return;
        }
        AdapterParamModuleJNI.delete_VectorOfLightSource(cPtr);
    }

    /**
     * The List entry points forward to the public At methods, so AbstractList's derived operations
     * reach the native vector.
     */
    @Override
    public LightSource get(int i) {
        return getAt(i);
    }

    @Override
    public LightSource remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns addItem's result, which is true unless the hook supplies another value.
     */
    @Override
    public boolean add(LightSource o) {
        return addItem((LightSource) o);
    }

    /**
     * Wraps an existing native vector. With cMemoryOwn false no cleanup is set up, and whoever
     * created cPtr stays responsible for freeing it.
     */
    public VectorOfLightSource(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 281923).a) {
            return;
        }
        // javaList starts empty even if cPtr already holds elements, so it tracks only elements
        // added through this wrapper.
        this.javaList = new ArrayList<>();
        this.nativePointer = cPtr;
        this.ownsNative = cMemoryOwn;
        if (cMemoryOwn) {
            // The wrapper copies the pointer and flag rather than referencing this list, so
            // running it needs nothing from the list.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Goes through insertAt, which records the element in javaList before the native insert.
     */
    @Override
    public void add(int i, LightSource o) {
        insertAt(i, (LightSource) o);
    }

    /**
     * Goes through setAt, which leaves modCount alone because List.set is not a structural change.
     */
    @Override
    public LightSource set(int i, LightSource o) {
        return setAt(i, (LightSource) o);
    }

    /**
     * Runnable holding its own copy of the native pointer and an ownership flag, so running it
     * more than once does no harm.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        /**
         * Worked case: with a non-zero pointer and ownsPointer true, the first run clears the
         * flag, calls destroy and zeroes pointer. A second run sees 0 and does nothing. With
         * ownsPointer false, the pointer is only zeroed.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 281913).a) {
                return;
            }
            long currentPointer = this.pointer;
            if (currentPointer != 0L) {
                if (this.ownsPointer) {
                    // The flag is cleared before destroy, so even if destroy throws, a later run
                    // zeroes the pointer without freeing the vector again.
                    this.ownsPointer = false;
                    VectorOfLightSource.destroy(currentPointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(pointer, ownsPointer, this, redirect, false, 281912).a) {
                return;
            }
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
        }
    }

    /**
     * size() is its only caller.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 281926);
            if (result.a) {
                return result.g;
            }
        }
        return AdapterParamModuleJNI.VectorOfLightSource_doSize(this.nativePointer, this);
    }

    /**
     * Appends at the native end, passing both the element's native pointer from
     * LightSource.getCPtr and the element object itself.
     */
    private void addNative(LightSource lightSource) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(lightSource, this, redirect, false, 281921).a) {
            return;
        }
        AdapterParamModuleJNI.VectorOfLightSource_doAdd__SWIG_0(this.nativePointer, this, LightSource.getCPtr(lightSource), lightSource);
    }

    /**
     * The returned element pointer is wrapped with the ownership flag false, unlike removeNative
     * and setNative, which pass true.
     */
    private LightSource getNative(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281930);
            if (result.a) {
                return (LightSource) result.b;
            }
        }
        return new LightSource(AdapterParamModuleJNI.VectorOfLightSource_doGet(this.nativePointer, this, i), false);
    }

    /**
     * The removed element comes back wrapped with the ownership flag true, the same setting this
     * class uses for memory it must free.
     */
    private LightSource removeNative(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281924);
            if (result.a) {
                return (LightSource) result.b;
            }
        }
        return new LightSource(AdapterParamModuleJNI.VectorOfLightSource_doRemove(this.nativePointer, this, i), true);
    }

    /**
     * No index check is made on the Java side; i goes straight to doAdd__SWIG_1.
     */
    private void insertNative(int i, LightSource lightSource) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(i, lightSource, this, redirect, false, 281922).a) {
            return;
        }
        AdapterParamModuleJNI.VectorOfLightSource_doAdd__SWIG_1(this.nativePointer, this, i, LightSource.getCPtr(lightSource), lightSource);
    }

    /**
     * Wraps whatever pointer doSet returns with the ownership flag true and hands it back as set's
     * result.
     */
    private LightSource setNative(int i, LightSource lightSource) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, lightSource, this, redirect, false, 281915);
            if (result.a) {
                return (LightSource) result.b;
            }
        }
        return new LightSource(AdapterParamModuleJNI.VectorOfLightSource_doSet(this.nativePointer, this, i, LightSource.getCPtr(lightSource),
                lightSource), true);
    }

    /**
     * modCount rises before the native append, and the element joins javaList only afterwards. If
     * addNative throws, javaList is unchanged but modCount has already moved.
     */
    public boolean addItem(LightSource lightSource) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(lightSource, this, redirect, false, 281931);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(lightSource);
        this.javaList.add(lightSource);
        return true;
    }

    /**
     * The order is the reverse of addItem: javaList gets the element first, so a failing native
     * insert still leaves it recorded there.
     */
    public void insertAt(int i, LightSource lightSource) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(i, lightSource, this, redirect, false, 281919).a) {
            return;
        }
        this.modCount++;
        this.javaList.add(lightSource);
        insertNative(i, lightSource);
    }

    /**
     * Bumping modCount lets iterators from AbstractList fail fast after a removal; the returned
     * wrapper is the owning one built by removeNative.
     */
    public LightSource removeAt(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281928);
            if (result.a) {
                return (LightSource) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    /**
     * Each call builds a new LightSource, so two calls for the same index give distinct Java
     * objects over one native element.
     */
    public LightSource getAt(int i) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 281932);
            if (result.a) {
                return (LightSource) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * javaList gains the new element before the native replace, and modCount is not touched.
     */
    public LightSource setAt(int i, LightSource lightSource) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, lightSource, this, redirect, false, 281929);
            if (result.a) {
                return (LightSource) result.b;
            }
        }
        this.javaList.add(lightSource);
        return setNative(i, lightSource);
    }
}

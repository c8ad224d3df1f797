/*
 * Exposes a native vector of AddAudioParam as a Java List, sending each size, lookup, append,
 * insert, replace and remove to an AudioSeparateSoundModuleJNI call that takes nativePtr and this
 * list. AbstractList supplies iteration and search on top of size() and get(i), and adds, inserts
 * and removes raise modCount so iterators fail fast afterwards. Elements handed in are also kept
 * in javaItems. An owned vector gets a CustomCleanupWrapper that frees it once through
 * releaseNative, and pointerOf reads the address from that wrapper when present. Most methods
 * first check the static changeRedirect hook and return PatchProxy's value on a hit.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAddAudioParam extends AbstractList<AddAudioParam> implements RandomAccess {
    public static ChangeQuickRedirect changeRedirect;
    // Holds Java references to the elements handed to the native vector.
    private transient ArrayList javaItems;
    /**
     * Native vector address used by every JNI call on this list; it is assigned only in the
     * constructor.
     */
    private transient long nativePtr;
    /**
     * Present only for owned vectors; pointerOf prefers its pointer over nativePtr.
     */
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean memoryOwned;

    /**
     * The count comes from the native vector on each call rather than from any Java-side field.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 276096);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return AudioSeparateSoundModuleJNI.VectorOfAddAudioParam_doSize(this.nativePtr, this);
    }

    /**
     * Empties the native vector in one call instead of AbstractList's removeRange loop.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 276087).a) {
            return;
        }
        AudioSeparateSoundModuleJNI.VectorOfAddAudioParam_clear(this.nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 276089);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Goes to the native side directly instead of testing size() against zero.
        return AudioSeparateSoundModuleJNI.VectorOfAddAudioParam_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 276102);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return nativeSize();
    }

    @Override
    public AddAudioParam get(int i) {
        return getAt(i);
    }

    @Override
    public AddAudioParam remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns 0 for a null list, the cleanup wrapper's pointer when there is one, and nativePtr
     * otherwise. After the wrapper has run, its pointer is 0, so an owned list whose vector was
     * freed reports 0 although nativePtr keeps the old address.
     */
    public static long pointerOf(VectorOfAddAudioParam vectorOfAddAudioParam) {
        return vectorOfAddAudioParam == null ? 0L : vectorOfAddAudioParam.cleanup != null ? vectorOfAddAudioParam.cleanup.pointer : vectorOfAddAudioParam.nativePtr;
    }

    @Override
    public boolean add(AddAudioParam obj) {
        return addItem((AddAudioParam) obj);
    }

    private void addNative(AddAudioParam addAudioParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(addAudioParam, this, redirect, false, 276092).a) {
            return;
        }
        // Passes the element's raw address from getCPtr together with the element object to the
        // native append.
        AudioSeparateSoundModuleJNI.VectorOfAddAudioParam_doAdd__SWIG_0(this.nativePtr, this, AddAudioParam.getCPtr(addAudioParam), addAudioParam);
    }

    /**
     * Static so the cleanup wrapper can call it with only a pointer; it must see each pointer at
     * most once, which the wrapper's zeroing ensures.
     */
    public static void releaseNative(long pointer) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 276086).a) {
            return;
        }
        AudioSeparateSoundModuleJNI.delete_VectorOfAddAudioParam(pointer);
    }

    private AddAudioParam removeNative(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 276094);
            if (proxy.a) {
                return (AddAudioParam) proxy.b;
            }
        }
        // The removed element is wrapped with the owned flag true, and the returned address is
        // wrapped as is with no zero check.
        return new AddAudioParam(AudioSeparateSoundModuleJNI.VectorOfAddAudioParam_doRemove(this.nativePtr, this, i), true);
    }

    private AddAudioParam getNative(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 276084);
            if (proxy.a) {
                return (AddAudioParam) proxy.b;
            }
        }
        // Here the wrapper is built with the owned flag false, unlike the ones returned by removal
        // and replacement.
        return new AddAudioParam(AudioSeparateSoundModuleJNI.VectorOfAddAudioParam_doGet(this.nativePtr, this, i), false);
    }

    public AddAudioParam removeAt(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 276091);
            if (proxy.a) {
                return (AddAudioParam) proxy.b;
            }
        }
        // Raising modCount first makes an open iterator fail on its next step even if the native
        // removal throws.
        this.modCount++;
        return removeNative(i);
    }

    public AddAudioParam getAt(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 276105);
            if (proxy.a) {
                return (AddAudioParam) proxy.b;
            }
        }
        return getNative(i);
    }

    public boolean addItem(AddAudioParam addAudioParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(addAudioParam, this, redirect, false, 276098);
            if (proxy.a) {
                return proxy.e;
            }
        }
        // Returns true every time; the native append precedes the javaItems entry, so a throwing
        // addNative leaves javaItems unchanged.
        this.modCount++;
        addNative(addAudioParam);
        this.javaItems.add(addAudioParam);
        return true;
    }

    @Override
    public void add(int i, AddAudioParam obj) {
        insertAt(i, (AddAudioParam) obj);
    }

    @Override
    public AddAudioParam set(int i, AddAudioParam obj) {
        return setAt(i, (AddAudioParam) obj);
    }

    // Frees the native vector at most once, and only when it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        /**
         * Cleared to zero after the first run, which blocks a repeat release and makes pointerOf
         * report 0.
         */
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 276082).a) {
                return;
            }
            // For owned true and pointer P: run one clears owned, frees P, zeroes pointer; run two
            // sees zero and returns. For owned false only the zeroing happens.
            long pointer = this.pointer;
            if (pointer != 0L) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAddAudioParam.releaseNative(pointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = changeRedirect;
            if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 276081).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Allocates a new native vector and passes owned true, so cleanup is set up.
     */
    public VectorOfAddAudioParam() {
        this(AudioSeparateSoundModuleJNI.new_VectorOfAddAudioParam(), true);
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 276107).a) {
        }
    }

    /**
     * With owned false the cleanup field stays null and nothing in this class frees the native
     * vector.
     */
    public VectorOfAddAudioParam(long pointer, boolean owned) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 276090).a) {
            return;
        }
        this.javaItems = new ArrayList();
        this.memoryOwned = owned;
        this.nativePtr = pointer;
        if (owned) {
            // The wrapper is a static nested class with its own pointer and flag, so it holds no
            // reference back to this list.
            this.cleanup = new CustomCleanupWrapper(pointer, this.memoryOwned);
            AudioSeparateSoundModuleJNI.setupCleanup(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    private void insertNative(int i, AddAudioParam addAudioParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(i, addAudioParam, this, redirect, false, 276088).a) {
            return;
        }
        // Second native add overload, taking the index before the element.
        AudioSeparateSoundModuleJNI.VectorOfAddAudioParam_doAdd__SWIG_1(this.nativePtr, this, i, AddAudioParam.getCPtr(addAudioParam), addAudioParam);
    }

    private AddAudioParam setNative(int i, AddAudioParam addAudioParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, addAudioParam, this, redirect, false, 276099);
            if (proxy.a) {
                return (AddAudioParam) proxy.b;
            }
        }
        // The address returned by the native set call is wrapped with the owned flag true and no
        // zero check.
        return new AddAudioParam(AudioSeparateSoundModuleJNI.VectorOfAddAudioParam_doSet(this.nativePtr, this, i, AddAudioParam.getCPtr(addAudioParam), addAudioParam), true);
    }

    public void insertAt(int i, AddAudioParam addAudioParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null && PatchProxy.a(i, addAudioParam, this, redirect, false, 276106).a) {
            return;
        }
        this.modCount++;
        // The element is appended to javaItems regardless of i, so javaItems follows call order
        // rather than native positions.
        this.javaItems.add(addAudioParam);
        insertNative(i, addAudioParam);
    }

    /**
     * A replacement is not a structural change, so modCount stays the same and live iterators
     * continue.
     */
    public AddAudioParam setAt(int i, AddAudioParam addAudioParam) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, addAudioParam, this, redirect, false, 276093);
            if (proxy.a) {
                return (AddAudioParam) proxy.b;
            }
        }
        this.javaItems.add(addAudioParam);
        return setNative(i, addAudioParam);
    }
}

// Stand-in for the guard SDK's native bridge (a JNI library that no registry serves). The native side holds the
// code's hidden strings and state; with no native library here, every call answers a neutral value and decodes nothing.
package app.guard;

public final class NativeBridge {
    private NativeBridge() {
    }

    public static Object call(int op, int arg, long handle, String key, Object extra) {
        return null;
    }
}

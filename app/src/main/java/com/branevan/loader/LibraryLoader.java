package com.branevan.loader;

/** Loads a native library by name. */
public interface LibraryLoader {
    void loadLibrary(String libName);
}

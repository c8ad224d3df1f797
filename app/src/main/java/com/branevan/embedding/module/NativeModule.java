package com.branevan.embedding.module;

/** A module method registered with the native runtime, which calls it by name with its arguments. */
public abstract class NativeModule {
    public abstract String getName();

    /** Called with the arguments encoded by StandardNativeModuleValueCodec. */
    public abstract void invoke(String name, byte[] data, NativeModuleCallback callback);

    /** Called with the arguments as objects. */
    public abstract void invokeNoCodec(String name, Object args, NativeModuleCallback callback);
}

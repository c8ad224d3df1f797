package com.branevan;

/**
 * Where a Relax page's script runs: in the VM (the default BackendWorker and RelaxPage start with)
 * or natively.
 */
public enum RuntimeType {
    RuntimeTypeVM,
    RuntimeTypeNative
}

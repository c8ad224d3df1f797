package com.ralmedor.edit.operation.inteface

/**
 * Exposes only a read-only isEnabled flag; implementations decide how it is computed.
 */
interface IOperationServer {
    val isEnabled: Boolean
}

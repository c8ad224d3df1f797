/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.bytedance.ralmedor

class ProducerImageUnSelectedPayload {
}

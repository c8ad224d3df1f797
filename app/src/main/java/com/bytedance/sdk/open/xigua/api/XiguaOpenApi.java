/*
 * Declares a public interface with no methods, so implementing it requires nothing.
 */
package com.bytedance.sdk.open.xigua.api;

public interface XiguaOpenApi {

}

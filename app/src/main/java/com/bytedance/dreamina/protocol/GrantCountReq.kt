/*
 * Empty serializable request type that carries no fields.
 */
package com.bytedance.dreamina.protocol

import java.io.Serializable

public class GrantCountReq(
): Serializable

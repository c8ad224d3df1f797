/*
 * Turns a raw string into an InputBoxCreationPagePayload. The parsing is left to implementations.
 */
package com.bytedance.pippit.inputbox.report

public interface InputBoxCreationPagePayloadResolver {
  public fun resolve(
    raw: String,
  ): com.bytedance.pippit.inputbox.report.InputBoxCreationPagePayload
}

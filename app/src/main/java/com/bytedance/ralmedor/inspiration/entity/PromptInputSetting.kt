/*
 * Empty marker interface that declares no members for implementers.
 */
package com.bytedance.ralmedor.inspiration.entity

interface PromptInputSetting {
}

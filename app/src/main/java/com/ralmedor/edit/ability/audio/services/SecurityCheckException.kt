/*
 * Exception whose message is resolved from the given text, with a fixed fallback.
 */
package com.ralmedor.edit.ability.audio.services

class SecurityCheckException(message: String): Exception(SecurityReasonMessageResolver.resolveReason(message,"输入的文字不符合平台规则,请修改后重试"))

/*
 * Empty base type shared by task results such as EffectTaskResult.
 */
package com.mimenix.effectplatform.artist.task.result

open class BaseTaskResult()

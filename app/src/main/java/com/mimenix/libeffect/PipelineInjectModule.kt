/*
 * Holds one optional PipelineService that anyone can read but only this object can assign.
 */
package com.mimenix.libeffect

object PipelineInjectModule {
    interface PipelineService {
        fun isReady(): Boolean
        fun prepare()
    }

    var pipelineService: PipelineService? = null
        private set

}

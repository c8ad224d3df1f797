/*
 * Contract for checking that face models are present and for downloading them as a suspend call.
 */
package com.mimenix.libeffect.manager.face

interface ITTFaceModelManager {
    fun areModelsReady(): Boolean

    suspend fun downloadModels(preLoad: Boolean): Boolean
}

/*
 * Property reference object that reads shotsLoadState from the ShotsDraftUiState passed to get;
 * its JVM signature declares the value as a Map.
 */
package com.ralmedor.edit.component.shots

import com.ralmedor.edit.shots.viewmodel.ShotsDraftUiState
import kotlin.jvm.internal.PropertyReference1Impl

object ShotCardShotsLoadStateRef : PropertyReference1Impl(ShotsDraftUiState::class.java, "shotsLoadState", "getShotsLoadState()Ljava/util/Map;", 0) {
    override operator fun get(_this: Any?): Any? = (_this as ShotsDraftUiState).shotsLoadState
}

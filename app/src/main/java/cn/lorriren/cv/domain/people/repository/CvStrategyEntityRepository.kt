/*
 * Takes an origin config string and a model-name-to-path map, and returns the filled config.
 */
package cn.lorriren.cv.domain.people.repository

interface CvStrategyEntityRepository {
    fun fillCvSceneConfig(
        origin: String,
        modelNamePathMap: Map<String, String>
    ): String
}

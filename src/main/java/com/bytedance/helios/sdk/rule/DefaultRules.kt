/*
 * Holds the built-in scene rule definitions in a singleton, where each scene pairs a name with
 * rule ids and API ids. The private id lists feed the public sceneRules list, which is built once,
 * when the object is first accessed. The overseas variants attach per-API control configs instead
 * of rule ids. Their API ids are the location ids reported by LocationAction plus 102600 and
 * 102601.
 */
package com.bytedance.helios.sdk.rule

import com.bytedance.helios.api.config.ApiInfo
import com.bytedance.helios.api.config.ControlConfig
import com.bytedance.helios.api.config.SceneRuleInfo
import com.bytedance.helios.sdk.detector.LocationAction

/**
 * Kotlin initializes these properties in declaration order on first access. Every list a scene
 * uses must therefore be declared above that scene, or the scene would read it before it is set.
 */
object DefaultRules {

    /**
     * API ids for the app agreement scene. The last four, 102600 to 102603, also make up the whole
     * of guestModeApis below.
     */
    private val appAgreementApis = listOf(
        100400, 100100, 100102, 100200, 100203, 100202, 102600, 102601, 102602, 102603
    )

    /**
     * Rule ids passed as ruleIds for the app agreement scene. The guest mode list below reuses
     * many of these ids but leaves several out.
     */
    private val appAgreementRuleIds = listOf(
        102000, 102001, 101600, 101601, 101900, 101400, 101500, 102002, 101200, 101309,
        101308, 101304, 101311, 101310, 102500, 102501, 102502, 101803, 101801, 101802,
        101804, 101806, 101805, 101807, 101808, 101809, 101800, 100702, 100703, 101300,
        101301, 101302, 102301, 100901, 100902, 100903, 100904, 100905, 100906, 100907,
        100908, 100911, 100912, 100909, 100900, 100910, 101700, 101701, 101000, 101100,
        102300, 102401, 100013, 100000, 100002, 100001, 102100, 102101, 102102
    )

    /**
     * Guest mode limits its API ids to the 102600 to 102603 block that also ends appAgreementApis.
     */
    private val guestModeApis = listOf(
        102600, 102601, 102602, 102603
    )

    /**
     * Guest mode rule ids. Compared with appAgreementRuleIds, this list has none of the 1018xx ids
     * and leaves out 101300 to 101302, 102401, and 102100 to 102102.
     */
    private val guestModeRuleIds = listOf(
        102000, 102001, 101600, 101601, 101900, 101400, 101500, 102002, 101200, 101309,
        101308, 101304, 101311, 101310, 102500, 102501, 102502, 100702, 100703, 102301,
        100901, 100902, 100903, 100904, 100905, 100906, 100907, 100908, 100911, 100912,
        100909, 100900, 100910, 101700, 101701, 101000, 101100, 102300, 100013, 100000,
        100002, 100001
    )

    /**
     * Kids mode reverses the shape of the other scenes: it pairs a long API id list with a short
     * rule id list.
     */
    private val kidsModeApis = listOf(
        101700, 101701, 100901, 100902, 100903, 100904, 100905, 100906, 100907, 100908,
        100911, 100912, 100909, 100900, 101001, 102300, 102301, 100001, 100002, 100000,
        100013, 101600, 101500, 101601, 101602
    )

    /**
     * Only eight rule ids, and every one of them also appears in appAgreementRuleIds.
     */
    private val kidsModeRuleIds = listOf(
        101309, 101304, 101308, 101310, 101000, 101100, 102000, 102001
    )

    /**
     * Public list of the three scenes, in the fixed order agreement, guest, kids. The guest and
     * kids entries pass name and ruleIds by position, so they rely on SceneRuleInfo keeping those
     * as its first two parameters. The apis argument is named in every entry.
     */
    val sceneRules: List<SceneRuleInfo> = listOf(
        SceneRuleInfo(
            name = "app_agreement_scene",
            ruleIds = appAgreementRuleIds,
            apis = appAgreementApis
        ),
        SceneRuleInfo(
            "guest_mode_scene",
            guestModeRuleIds,
            apis = guestModeApis
        ),
        SceneRuleInfo(
            "kids_mode_scene",
            kidsModeRuleIds,
            apis = kidsModeApis
        )
    )

    /**
     * Its conditions reference $#rule_name rather than the scene's own name. The apis list is
     * every LocationAction id followed by 102600 and 102601. The first ApiInfo covers only 102600
     * and 102601 and adds a $parameter term, with a permissions parameter holding a JSON array
     * string of the coarse, fine and background location permissions. The second ApiInfo covers
     * the location ids with the scene term alone, and both configs set terminate = true.
     */
    private val appAgreementOverseasScene = SceneRuleInfo(
        name = "app_agreement_overseas_scene",
        apis = LocationAction.getApiIds().toList() + listOf(
            102600,
            102601
        ),
        apiInfoList = listOf(
            ApiInfo(
                apiIds = listOf(
                    102600,
                    102601
                ),
                controlConfigs = listOf(
                    ControlConfig(
                        checkCondition = "\$parameter && \$#rule_name",
                        parameters = mapOf(
                            "permissions" to "[\"android.permission.ACCESS_COARSE_LOCATION\", \"android.permission.ACCESS_FINE_LOCATION\", \"android.permission.ACCESS_BACKGROUND_LOCATION\"]"
                        ),
                        terminate = true
                    )
                ),
            ),
            ApiInfo(
                apiIds = LocationAction.getApiIds().toList(),
                controlConfigs = listOf(
                    ControlConfig(
                        checkCondition = "\$#rule_name",
                        terminate = true
                    )
                )
            )
        )
    )

    /**
     * Three overseas scenes built like appAgreementOverseasScene, differing only in name and in
     * the $ token of each checkCondition, which spells out that scene's own name. When adding or
     * renaming a scene, change both together so the condition keeps matching its scene.
     * LocationAction.getApiIds() is called again for each list, during initialization.
     */
    private val overseasSceneRules = (listOf(
        // overseas app_agreement_scene
        SceneRuleInfo(
            name = "app_agreement_overseas_scene",
            apis = LocationAction.getApiIds().toList() + listOf(
                102600,
                102601
            ),
            apiInfoList = listOf(
                ApiInfo(
                    apiIds = listOf(
                        102600,
                        102601
                    ),
                    controlConfigs = listOf(
                        ControlConfig(
                            checkCondition = "\$parameter && \$app_agreement_overseas_scene",
                            parameters = mapOf(
                                "permissions" to "[\"android.permission.ACCESS_COARSE_LOCATION\", \"android.permission.ACCESS_FINE_LOCATION\", \"android.permission.ACCESS_BACKGROUND_LOCATION\"]"
                            ),
                            terminate = true
                        )
                    ),
                ),
                ApiInfo(
                    apiIds = LocationAction.getApiIds().toList(),
                    controlConfigs = listOf(
                        ControlConfig(
                            checkCondition = "\$app_agreement_overseas_scene",
                            terminate = true
                        )
                    )
                )
            )
        ),
        // overseas guest_mode_scene
        SceneRuleInfo(
            name = "guest_mode_overseas_scene",
            apis = LocationAction.getApiIds().toList() + listOf(
                102600,
                102601
            ),
            apiInfoList = listOf(
                ApiInfo(
                    apiIds = listOf(
                        102600,
                        102601
                    ),
                    controlConfigs = listOf(
                        ControlConfig(
                            checkCondition = "\$parameter && \$guest_mode_overseas_scene",
                            parameters = mapOf(
                                "permissions" to "[\"android.permission.ACCESS_COARSE_LOCATION\", \"android.permission.ACCESS_FINE_LOCATION\", \"android.permission.ACCESS_BACKGROUND_LOCATION\"]"
                            ),
                            terminate = true
                        )
                    ),
                ),
                ApiInfo(
                    apiIds = LocationAction.getApiIds().toList(),
                    controlConfigs = listOf(
                        ControlConfig(
                            checkCondition = "\$guest_mode_overseas_scene",
                            terminate = true
                        )
                    )
                )
            )
        ),
        // overseas kids_mode_scene
        SceneRuleInfo(
            name = "kids_mode_overseas_scene",
            apis = LocationAction.getApiIds().toList() + listOf(
                102600,
                102601
            ),
            apiInfoList = listOf(
                ApiInfo(
                    apiIds = listOf(
                        102600,
                        102601
                    ),
                    controlConfigs = listOf(
                        ControlConfig(
                            checkCondition = "\$parameter && \$kids_mode_overseas_scene",
                            parameters = mapOf(
                                "permissions" to "[\"android.permission.ACCESS_COARSE_LOCATION\", \"android.permission.ACCESS_FINE_LOCATION\", \"android.permission.ACCESS_BACKGROUND_LOCATION\"]"
                            ),
                            terminate = true
                        )
                    ),
                ),
                ApiInfo(
                    apiIds = LocationAction.getApiIds().toList(),
                    controlConfigs = listOf(
                        ControlConfig(
                            checkCondition = "\$kids_mode_overseas_scene",
                            terminate = true
                        )
                    )
                )
            )
        ),
    ))
}

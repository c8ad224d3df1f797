package com.bytedance.pippit.inputbox.personalization

data class AgentPersonalizationConfig(
    val sections: List<AgentPersonalizationSection>,
) {
    /**
     * On duplicate keys the first match in section order wins; absent keys give null.
     */
    fun dimension(key: AgentPersonalizationKey): AgentPersonalizationDimension? {
        return sections.asSequence()
            .flatMap { it.dimensions.asSequence() }
            .firstOrNull { it.key == key }
    }

    /** [dimension] under the name the personalization session and trackers call. */
    fun findDimension(key: AgentPersonalizationKey): AgentPersonalizationDimension? = dimension(key)
}

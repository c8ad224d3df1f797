/*
 * Builds a fixed table of integer resource id pairs for the light theme, filled once during
 * construction and exposed through the overridden resMap. Each put stores a key id and the id to
 * use in its place. The map stays mutable, so code holding this config could still add or change
 * pairs after construction.
 */
package com.mimenix.theme.config

class LightThemeConfig : ThemeConfig() {

    /**
     * This is declared above the init block because Kotlin runs property initializers and init
     * blocks from top to bottom. That way the map already exists when initResMap writes into it;
     * moving init above this line would leave initResMap working on a null map.
     */
    override val resMap: MutableMap<Int, Int> = mutableMapOf()

    init {
        initResMap()
    }

    // Maps default resource ids to their light theme replacements
    private fun initResMap() {
        // Every key appears only once in this list, so no later put overwrites an earlier one; a
        // repeated key would keep the last value given.
        resMap.apply {
            put(2130839283, 2130841805)
            put(2131232738, 2131232542)
            put(2131232739, 2131232543)
            put(2131232740, 2131232544)
            put(2131232742, 2131232546)
            put(2131232743, 2131232547)
            put(2131232745, 2131232549)
            put(2131232746, 2131232550)
            put(2131232748, 2131232552)
            put(2131232750, 2131232553)
            put(2131232752, 2131232555)
            put(2131232753, 2131232519)
            put(2131232736, 2131232527)
            put(2131232830, 2131232536)
            put(2131232033, 2131232523)
            put(2131232050, 2131232524)
            put(2130837969, 2130841761)
            put(2130838182, 2130841764)
            put(2130838184, 2130841766)
            put(2130838183, 2130841765)
            put(2131232961, 2131232538)
            put(2131232374, 2131232530)
            put(2131232375, 2131232531)
            put(2130841362, 2130841819)
            put(2131232376, 2131232532)
            put(2130838233, 2130841767)
            put(2130838240, 2130841773)
            put(2130838239, 2130841772)
            put(2130838241, 2130841774)
            put(2130838238, 2130841771)
            put(2130838236, 2130841770)
            put(2130838235, 2130841769)
            put(2130838234, 2130841768)
            put(2130838635, 2130838636)
            put(2130839169, 2130841796)
            put(2130839114, 2130841784)
            put(2130839130, 2130841793)
            put(2130839180, 2130841802)
            put(2130839176, 2130841799)
            put(2130839119, 2130841787)
            put(2130839122, 2130841790)
            put(2130838634, 2130841775)
            put(2131233207, 2131232540)
            put(2130839992, 2130839990)
            put(2130838047, 2130841763)
            put(2131233206, 2131232541)
            put(2131233650, 2131232556)
            put(2131232483, 2131232482)
            put(2130839384, 2130841808)
            put(2130837983, 2130841762)
            put(2131232558, 2131232534)
            put(2131232069, 2131232526)
            put(2131232068, 2131232525)
            put(2130841581, 2130841821)
            put(2130839385, 2130841809)
            put(2130839386, 2130841810)
            put(2131232370, 2131232529)
            put(2131231754, 2131232517)
            put(2130841936, 2130841806)
            put(2130841937, 2130841811)
            put(2130841939, 2130841815)
            put(2130841940, 2130841816)
            put(2130841941, 2130841817)
            put(2130841938, 2130841812)
            put(2131232977, 2131232539)
        }
    }

}

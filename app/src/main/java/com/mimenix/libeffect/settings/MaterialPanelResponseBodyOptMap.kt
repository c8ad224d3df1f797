package com.mimenix.libeffect.settings

import com.mimenix.config.IConfig

// Config map of MaterialPanelResponseBodyOpt entries keyed by string.
class MaterialPanelResponseBodyOptMap : HashMap<String, MaterialPanelResponseBodyOpt>(), IConfig<MaterialPanelResponseBodyOptMap>

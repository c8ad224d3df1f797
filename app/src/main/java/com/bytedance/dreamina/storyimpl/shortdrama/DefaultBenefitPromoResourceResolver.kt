/*
 * A singleton BenefitPromoResourceResolver with no overrides, so each interface member keeps its
 * default behaviour.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.widget.BenefitPromoResourceResolver

internal object DefaultBenefitPromoResourceResolver : BenefitPromoResourceResolver

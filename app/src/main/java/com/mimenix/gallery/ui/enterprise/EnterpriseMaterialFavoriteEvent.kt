/*
 * Pairs one effect item with an isCancel flag, both set at construction.
 */
package com.mimenix.gallery.ui.enterprise

class EnterpriseMaterialFavoriteEvent(val item: EnterpriseEffectItemProxy, val isCancel: Boolean)

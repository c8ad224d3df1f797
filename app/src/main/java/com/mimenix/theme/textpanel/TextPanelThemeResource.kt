/*
 * Carries one optional LoadingFailResource, which is null unless passed at construction.
 */
package com.mimenix.theme.textpanel

class TextPanelThemeResource(val loadingFailResource: LoadingFailResource? = null)

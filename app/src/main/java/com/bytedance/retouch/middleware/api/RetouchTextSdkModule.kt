/*
 * JNI entry points for text layers addressed by layerId. The queries return
 * ITemplateText.CreationTextData for a whole layer or for one template text slot chosen by
 * effectTextIndex, and the setters pass font details to native code.
 */
package com.bytedance.retouch.middleware.api

object RetouchTextSdkModule{

    external fun nativeQueryTextData(layerId: Int): ITemplateText.CreationTextData

    external fun nativeQueryTextTemplateData(layerId: Int, effectTextIndex: Int): ITemplateText.CreationTextData

    @JvmStatic
    external fun nativeSetTextFont(
        layerId: Int,
        resKey: String?,
        path: String?,
        fontId: String?,
        fontName: String?,
        reportName: String?,
        categoryId: String?,
        categoryName: String?,
        isFormVip: Boolean
    )

    external fun nativeGetTextTemplateTitles(layerId: Int): Map<Int, String>

    @JvmStatic
    external fun nativeSetTextTemplateFontByIndex(
        layerId: Int,
        resKey: String?,
        path: String?,
        fontId: String?,
        fontName: String?,
        reportName: String?,
        categoryId: String?,
        categoryName: String?,
        isFormVip: Boolean,
        effectTextIndex: Int
    )
}

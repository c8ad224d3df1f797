/*
 * Describes a UI element's styling as one flat set of optional layout, spacing, color, border and
 * text properties that kotlinx.serialization can read from and write to JSON. Every property
 * defaults to null, so decoding an empty object such as {} gives a style in which every property
 * is null, and a style holds only the properties it sets. Properties that may take either a number
 * or text are kept as raw JsonPrimitive values with no unit or keyword decoding, so whoever reads
 * the style must interpret them. Properties that take a named option are plain strings. As a data
 * class, two styles with equal property values compare equal, and copy() can override single
 * properties.
 */
package com.mimenix.loom.data.dsl

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Deprecated("")
@Serializable
data class LoomUIStyle(
    val width: JsonPrimitive? = null,
    val height: JsonPrimitive? = null,
    val minWidth: JsonPrimitive? = null,
    val minHeight: JsonPrimitive? = null,
    val maxWidth: JsonPrimitive? = null,
    val maxHeight: JsonPrimitive? = null,
    val position: String? = null,
    val top: JsonPrimitive? = null,
    val right: JsonPrimitive? = null,
    val bottom: JsonPrimitive? = null,
    val left: JsonPrimitive? = null,
    val display: String? = null,
    val zIndex: JsonPrimitive? = null,
    val visibility: String? = null,
    val overflow: String? = null,
    val aspectRatio: JsonPrimitive? = null,
    val flexDirection: String? = null,
    val justifyContent: String? = null,
    val alignItems: String? = null,
    val alignContent: String? = null,
    val alignSelf: String? = null,
    val flex: JsonPrimitive? = null,
    val flexWrap: String? = null,
    val flexShrink: JsonPrimitive? = null,
    val flexBasis: JsonPrimitive? = null,
    val flexGrow: JsonPrimitive? = null,
    val gap: JsonPrimitive? = null,
    val margin: JsonPrimitive? = null,
    val marginTop: JsonPrimitive? = null,
    val marginRight: JsonPrimitive? = null,
    val marginBottom: JsonPrimitive? = null,
    val marginLeft: JsonPrimitive? = null,
    val marginHorizontal: JsonPrimitive? = null,
    val marginVertical: JsonPrimitive? = null,
    val padding: JsonPrimitive? = null,
    val paddingTop: JsonPrimitive? = null,
    val paddingRight: JsonPrimitive? = null,
    val paddingBottom: JsonPrimitive? = null,
    val paddingLeft: JsonPrimitive? = null,
    val paddingHorizontal: JsonPrimitive? = null,
    val paddingVertical: JsonPrimitive? = null,
    val backgroundColor: String? = null,
    val color: String? = null,
    val opacity: JsonPrimitive? = null,
    val borderRadius: JsonPrimitive? = null,
    val borderTopLeftRadius: JsonPrimitive? = null,
    val borderTopRightRadius: JsonPrimitive? = null,
    val borderBottomRightRadius: JsonPrimitive? = null,
    val borderBottomLeftRadius: JsonPrimitive? = null,
    val borderWidth: JsonPrimitive? = null,
    val borderTopWidth: JsonPrimitive? = null,
    val borderRightWidth: JsonPrimitive? = null,
    val borderBottomWidth: JsonPrimitive? = null,
    val borderLeftWidth: JsonPrimitive? = null,
    val borderColor: String? = null,
    val boxSizing: String? = null,
    val fontSize: JsonPrimitive? = null,
    val fontWeight: String? = null,
    val textAlign: String? = null,
    val fontFamily: String? = null,
    val fontStyle: String? = null,
    val lineHeight: JsonPrimitive? = null,
    val textDecoration: String? = null,
    val textOverflow: String? = null,
    val whiteSpace: String? = null,
    val maxLines: JsonPrimitive? = null,
)

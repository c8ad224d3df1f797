package com.mimenix.loom.yoga

import com.mimenix.loom.yoga.node.Node

// The receiver forms (node.setFlexDirection(...)) of the node style setters in YGNodeStyleKt.

fun Node.setFlexDirection(flexDirection: YGFlexDirection) = setFlexDirection(this, flexDirection)

fun Node.setJustifyContent(justifyContent: YGJustify) = setJustifyContent(this, justifyContent)

fun Node.setPositionType(positionType: YGPositionType) = setPositionType(this, positionType)

fun Node.setFlexWrap(flexWrap: YGWrap) = setFlexWrap(this, flexWrap)

fun Node.setOverflow(overflow: YGOverflow) = setOverflow(this, overflow)

fun Node.setEdgeValue(edge: YGEdge, value: Float) = setEdgeValue(this, edge, value)

fun Node.setGutterValue(gutter: YGGutter, value: Float) = setGutterValue(this, gutter, value)

fun Node.setFlexBasisAuto() = setFlexBasisAuto(this)

fun Node.setWidthAuto() = setWidthAuto(this)

fun Node.setHeightAuto() = setHeightAuto(this)

fun Node.setFlexBasis(flexBasis: Float) = setFlexBasis(this, flexBasis)

fun Node.setFlexBasisPercent(percentage: Float) = setFlexBasisPercent(this, percentage)

fun Node.setFlexGrow(flexGrow: Float) = setFlexGrow(this, flexGrow)

fun Node.setWidth(points: Float) = setWidth(this, points)

fun Node?.setWidthPercent(percentage: Float) = setWidthPercent(this, percentage)

fun Node.setHeight(points: Float) = setHeight(this, points)

fun Node.setHeightPercent(percentage: Float) = setHeightPercent(this, percentage)

fun Node.setMinWidth(minWidth: Float) = setMinWidth(this, minWidth)

fun Node.setMinWidthPercent(minWidth: Float) = setMinWidthPercent(this, minWidth)

fun Node.setMinHeight(minHeight: Float) = setMinHeight(this, minHeight)

fun Node.setMinHeightPercent(minHeight: Float) = setMinHeightPercent(this, minHeight)

fun Node.setMaxWidth(maxWidth: Float) = setMaxWidth(this, maxWidth)

fun Node.setMaxWidthPercent(maxWidth: Float) = setMaxWidthPercent(this, maxWidth)

fun Node.setMaxHeight(maxHeight: Float) = setMaxHeight(this, maxHeight)

fun Node.setMaxHeightPercent(maxHeight: Float) = setMaxHeightPercent(this, maxHeight)

fun Node.setFlexShrink(flexShrink: Float) = setFlexShrink(this, flexShrink)

fun Node.setAspectRatio(aspectRatio: Float) = setAspectRatio(this, aspectRatio)

fun Node.setFlex(flex: Float) = setFlex(this, flex)

fun Node.setAlignContent(alignContent: YGAlign) = setAlignContent(this, alignContent)

fun Node.setAlignItems(alignItems: YGAlign) = setAlignItems(this, alignItems)

fun Node.setAlignSelf(alignSelf: YGAlign) = setAlignSelf(this, alignSelf)

fun Node.setBoxSizing(boxSizing: YGBoxSizing) = setBoxSizing(this, boxSizing)

fun Node.setDisplay(display: YGDisplay) = setDisplay(this, display)

fun Node.setEdgeAuto(edge: YGEdge) = setEdgeAuto(this, edge)

fun Node.setPositionPercent(edge: YGEdge, percentage: Float) = setPositionPercent(this, edge, percentage)

fun Node.setPaddingValue(edge: YGEdge, padding: Float) = setPaddingValue(this, edge, padding)

fun Node.setPaddingPercent(edge: YGEdge, padding: Float) = setPaddingPercent(this, edge, padding)

fun Node.setBorderValue(edge: YGEdge, border: Float) = setBorderValue(this, edge, border)

fun Node.setMarginPercent(edge: YGEdge, margin: Float) = setMarginPercent(this, edge, margin)

fun Node.setPositionValue(edge: YGEdge, position: Float) = setPositionValue(this, edge, position)

fun Node.setGutterPercent(gutter: YGGutter, percentage: Float) = setGutterPercent(this, gutter, percentage)

fun Node.setMarginValue(edge: YGEdge, margin: Float) = setEdgeValue(this, edge, margin)

package com.ss.android.layerplayer.layer

/**
 * The type a layer offers so that the player and other layers can look up its state inquirer by
 * class (LayerHost keeps them in a map keyed by the inquirer's type).
 */
interface ILayerStateInquirer

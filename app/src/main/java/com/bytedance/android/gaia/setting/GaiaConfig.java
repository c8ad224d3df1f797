/*
 * Gson-mapped settings holder: the JSON key fix_orientation fills fixOrientation, which stays
 * false when the key is absent.
 */
package com.bytedance.android.gaia.setting;

import com.google.gson.annotations.SerializedName;

class GaiaConfig {
  @SerializedName("fix_orientation")
  public boolean fixOrientation;
}

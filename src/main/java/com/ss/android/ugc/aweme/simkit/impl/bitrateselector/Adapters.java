/*
 * Converts bitrate-selection beans between the api bean package and the regulator bean package,
 * and turns SimBitRate models into api IBitRate objects. Most single-object adapters return an
 * anonymous class that forwards each getter to the wrapped object on every call, so the result is
 * a live view rather than a snapshot. SelectedBitrate and BitrateNotMatchException are instead
 * rebuilt as new objects with their fields copied. The list adapters map element by element
 * through the matching single-object adapter. A null input gives null back, except in
 * BitRateListAdapter.sdk2Api, which returns an empty list.
 */
package com.ss.android.ugc.aweme.simkit.impl.bitrateselector;

import android.util.Pair;

import com.ss.android.ugc.aweme.bitrateselector.api.bean.IBitRate;
import com.ss.android.ugc.aweme.bitrateselector.api.bean.IGearSet;
import com.ss.android.ugc.lib.video.bitrate.regulator.BitrateNotMatchException;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IAutoBitrateSet;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBandwidthSet;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IGearConfig;
import com.ss.android.ugc.lib.video.bitrate.regulator.bean.SelectedBitrate;
import com.ss.android.ugc.playerkit.CodecTypeKt;
import com.ss.android.ugc.playerkit.simapicommon.model.SimBitRate;
import com.ss.android.ugc.playerkit.simapicommon.model.SimUrlModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class Adapters {

  static class GearSetListAdapter {

    /**
     * A null list gives null. Each element goes through GearSetAdapter.sdk2Api, so the output
     * keeps the input's size and order, and a null element becomes a null entry at the same
     * position.
     */
    static List<? extends IGearSet> sdk2Api(
        List<? extends com.ss.android.ugc.lib.video.bitrate.regulator.bean.IGearSet> iGearSets) {
      if (iGearSets == null) {
        return null;
      }
      List<IGearSet> iGearSets2 = new ArrayList<>();
      for (com.ss.android.ugc.lib.video.bitrate.regulator.bean.IGearSet iGearSet : iGearSets) {
        iGearSets2.add(GearSetAdapter.sdk2Api(iGearSet));
      }
      return iGearSets2;
    }

    /**
     * Mirrors sdk2Api in the other direction: null gives null, and null elements stay as null
     * entries.
     */
    static List<? extends com.ss.android.ugc.lib.video.bitrate.regulator.bean.IGearSet> api2Sdk(
        List<? extends IGearSet> iGearSets) {
      if (iGearSets == null) {
        return null;
      }
      List<com.ss.android.ugc.lib.video.bitrate.regulator.bean.IGearSet> iGearSets2 = new ArrayList<>();
      for (IGearSet iGearSet : iGearSets) {
        iGearSets2.add(GearSetAdapter.api2Sdk(iGearSet));
      }
      return iGearSets2;
    }

  }

  static class GearSetAdapter {

    /**
     * The wrapper keeps a reference to the regulator gear set and reads it on every call, so later
     * changes in the source are visible through the wrapper.
     */
    static IGearSet sdk2Api(final com.ss.android.ugc.lib.video.bitrate.regulator.bean.IGearSet iGearSet) {
      if (iGearSet == null) {
        return null;
      }
      return new IGearSet() {
        @Override
        public int getBitRate() {
          return iGearSet.getBitRate();
        }

        @Override
        public int getNetworkLower() {
          return iGearSet.getNetworkLower();
        }

        @Override
        public int getNetworkUpper() {
          return iGearSet.getNetworkUpper();
        }
      };
    }

    /**
     * Same forwarding view as sdk2Api, built over an api gear set.
     */
    static com.ss.android.ugc.lib.video.bitrate.regulator.bean.IGearSet api2Sdk(final IGearSet iGearSet) {
      if (iGearSet == null) {
        return null;
      }
      return new com.ss.android.ugc.lib.video.bitrate.regulator.bean.IGearSet() {
        @Override
        public int getBitRate() {
          return iGearSet.getBitRate();
        }

        @Override
        public int getNetworkLower() {
          return iGearSet.getNetworkLower();
        }

        @Override
        public int getNetworkUpper() {
          return iGearSet.getNetworkUpper();
        }
      };
    }

  }

  static class GearConfigAdapter {

    /**
     * The Pair and Set come straight from the wrapped config without copying, so callers of the
     * wrapper share those exact objects with the source.
     */
    static IGearConfig api2Sdk(final com.ss.android.ugc.aweme.bitrateselector.api.bean.IGearConfig iGearConfig) {
      if (iGearConfig == null) {
        return null;
      }
      return new IGearConfig() {
        @Override
        public Pair<Double, Double> getBitrateInterval() {
          return iGearConfig.getBitrateInterval();
        }

        @Override
        public Set<String> getGearGroup() {
          return iGearConfig.getGearGroup();
        }

        @Override
        public double getDefaultBitrate() {
          return iGearConfig.getDefaultBitrate();
        }

        @Override
        public String getDefaultGearName() {
          return iGearConfig.getDefaultGearName();
        }
      };
    }

    /**
     * Reverse direction of api2Sdk, again forwarding each getter and passing the Pair and Set
     * through untouched.
     */
    static com.ss.android.ugc.aweme.bitrateselector.api.bean.IGearConfig sdk2Api(final IGearConfig iGearConfig) {
      if (iGearConfig == null) {
        return null;
      }
      return new com.ss.android.ugc.aweme.bitrateselector.api.bean.IGearConfig() {
        @Override
        public Pair<Double, Double> getBitrateInterval() {
          return iGearConfig.getBitrateInterval();
        }

        @Override
        public Set<String> getGearGroup() {
          return iGearConfig.getGearGroup();
        }

        @Override
        public double getDefaultBitrate() {
          return iGearConfig.getDefaultBitrate();
        }

        @Override
        public String getDefaultGearName() {
          return iGearConfig.getDefaultGearName();
        }
      };
    }
  }

  static class SelectedBitrateAdapter {

    /**
     * Unlike the getter wrappers, this builds a new SelectedBitrate and copies fields once, so
     * later changes to the source's fields are not seen. bitRate becomes a forwarding view through
     * BitRateAdapter, the exception is rebuilt, and calcBitRate and type are copied as they are.
     */
    static SelectedBitrate api2Sdk(
        com.ss.android.ugc.aweme.bitrateselector.api.bean.SelectedBitrate selectedBitrate) {
      if (selectedBitrate == null) {
        return null;
      }
      SelectedBitrate selectedBitrate2 = new SelectedBitrate();
      selectedBitrate2.bitRate = BitRateAdapter.api2Sdk(selectedBitrate.bitRate);
      selectedBitrate2.calcBitRate = selectedBitrate.calcBitRate;
      selectedBitrate2.type = selectedBitrate.type;
      selectedBitrate2.exception = ExceptionAdapter.api2Sdk(selectedBitrate.exception);
      return selectedBitrate2;
    }

    /**
     * Field-by-field copy into a new api SelectedBitrate, with the same wrapping of bitRate and
     * rebuilding of the exception as api2Sdk.
     */
    static com.ss.android.ugc.aweme.bitrateselector.api.bean.SelectedBitrate sdk2Api(
        SelectedBitrate selectedBitrate) {
      if (selectedBitrate == null) {
        return null;
      }
      com.ss.android.ugc.aweme.bitrateselector.api.bean.SelectedBitrate selectedBitrate2 = new com.ss.android.ugc.aweme.bitrateselector.api.bean.SelectedBitrate();
      selectedBitrate2.bitRate = BitRateAdapter.sdk2Api(selectedBitrate.bitRate);
      selectedBitrate2.calcBitRate = selectedBitrate.calcBitRate;
      selectedBitrate2.type = selectedBitrate.type;
      selectedBitrate2.exception = ExceptionAdapter.sdk2Api(selectedBitrate.exception);
      return selectedBitrate2;
    }

  }

  static class ExceptionAdapter {

    /**
     * Only the code and the message are carried into the new exception.
     */
    static BitrateNotMatchException api2Sdk(com.ss.android.ugc.aweme.bitrateselector.api.BitrateNotMatchException e) {
      if (e == null) {
        return null;
      }
      return new BitrateNotMatchException(e.getCode(), e.getMessage());
    }

    static com.ss.android.ugc.aweme.bitrateselector.api.BitrateNotMatchException sdk2Api(BitrateNotMatchException e) {
      if (e == null) {
        return null;
      }
      return new com.ss.android.ugc.aweme.bitrateselector.api.BitrateNotMatchException(e.getCode(), e.getMessage());
    }
  }

  static class BitRateListAdapter {

    /**
     * Behaves differently from the other list adapters: null or empty input yields a new empty
     * list, never null, and null elements are dropped instead of kept. For example, [b1, null, b2]
     * gives a list of two wrappers.
     */
    static List<? extends IBitRate> sdk2Api(List<SimBitRate> bitRates) {
      if (bitRates == null) {
        return new ArrayList<>();
      }
      if (bitRates.size() == 0) {
        return new ArrayList<>();
      }
      List<IBitRate> iBitRates = new ArrayList<>();
      for (SimBitRate bitRate : bitRates) {
        if (bitRate != null) {
          iBitRates.add(build(bitRate));
        }
      }
      return iBitRates;
    }

    /**
     * Wraps a SimBitRate as an api IBitRate that forwards each getter. Unlike BitRateAdapter, it
     * also builds ExtraInfo from the play address.
     */
    private static IBitRate build(final SimBitRate bitRate) {

      return new IBitRate() {
        @Override
        public int getBitRate() {
          return bitRate.getBitRate();
        }

        @Override
        public List<String> urlList() {
          return bitRate.urlList();
        }

        // The text is built from the getters when called, so it shows the wrapped bitrate's
        // current values. URLs, checksum and size are left out.
        @Override
        public String toString() {
          return "BitRate{"
              + "bitRate="
              + getBitRate()
              + ", gearName='"
              + getGearName()
              + '\''
              + ", qualityType="
              + getQualityType()
              + ", isBytevc1="
              + isBytevc1()
              + '}';
        }

        @Override
        public String getGearName() {
          return bitRate.getGearName();
        }

        @Override
        public String getUrlKey() {
          return bitRate.getUrlKey();
        }

        @Override
        public String getChecksum() {
          return bitRate.getChecksum();
        }

        @Override
        public int getQualityType() {
          return bitRate.getQualityType();
        }

        @Override
        public int isBytevc1() {
          return bitRate.isBytevc1();
        }

        @Override
        public int getSize() {
          return bitRate.getSize();
        }

        @Override
        public int getHdrType() {
          return bitRate.getHdrType();
        }

        @Override
        public int getHdrBit() {
          return bitRate.getHdrBit();
        }

        // A new ExtraInfo is created on every call. When the bitrate has no play address, the
        // object is returned without any of its fields set.
        @Override
        public ExtraInfo getExtraInfo() {
          ExtraInfo extraInfo = new ExtraInfo();
          SimUrlModel playAddr = bitRate.getPlayAddr();
          if (playAddr == null) {
            return extraInfo;
          }
          // The format is always "mp4". Width, height, size and file hash come from the play
          // address, the codec name is derived from isBytevc1, and the file id is the bitrate's
          // own checksum, not a value from the play address.
          extraInfo
              .setFormat("mp4")
              .setWidth(playAddr.getWidth())
              .setHeight(playAddr.getHeight())
              .setSize(playAddr.getSize())
              .setCodecType(codecType(bitRate))
              .setFileHash(playAddr.getFileHash())
              .setFileId(getChecksum());
          return extraInfo;
        }
      };
    }

    /**
     * A null list gives null, and each element goes through BitRateAdapter.api2Sdk, so null
     * elements stay as null entries in the same positions.
     */
    static List<? extends com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate> api2Sdk(List<? extends IBitRate> iBitRates) {
      if (iBitRates == null) {
        return null;
      }
      List<com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate> iBitRates2 = new ArrayList<>();
      for (IBitRate iBitRate : iBitRates) {
        iBitRates2.add(BitRateAdapter.api2Sdk(iBitRate));
      }
      return iBitRates2;
    }

    /**
     * Maps the bitrate's isBytevc1 flag to a codec name through CodecTypeKt.
     */
    private static String codecType(SimBitRate bitRate) {
      return CodecTypeKt.getCodecTypeName(bitRate.isBytevc1());
    }
  }

  static class BitRateAdapter {

    /**
     * Forwarding view over a regulator IBitRate. Every getter reads the wrapped object at call
     * time.
     */
    static IBitRate sdk2Api(final com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate iBitRate) {
      if (iBitRate == null) {
        return null;
      }
      return new IBitRate() {
        @Override
        public int getBitRate() {
          return iBitRate.getBitRate();
        }

        @Override
        public List<String> urlList() {
          return iBitRate.urlList();
        }

        // Uses the same text layout as the other IBitRate wrappers, so log lines look alike
        // whichever direction the conversion went.
        @Override
        public String toString() {
          return "BitRate{"
              + "bitRate="
              + getBitRate()
              + ", gearName='"
              + getGearName()
              + '\''
              + ", qualityType="
              + getQualityType()
              + ", isBytevc1="
              + isBytevc1()
              + '}';
        }

        @Override
        public String getGearName() {
          return iBitRate.getGearName();
        }

        @Override
        public String getUrlKey() {
          return iBitRate.getUrlKey();
        }

        @Override
        public String getChecksum() {
          return iBitRate.getChecksum();
        }

        @Override
        public int getQualityType() {
          return iBitRate.getQualityType();
        }

        @Override
        public int isBytevc1() {
          return iBitRate.isBytevc1();
        }

        @Override
        public int getSize() {
          return iBitRate.getSize();
        }

        @Override
        public int getHdrType() {
          return iBitRate.getHdrType();
        }

        @Override
        public int getHdrBit() {
          return iBitRate.getHdrBit();
        }
      };
    }

    /**
     * Forwarding view over an api IBitRate, built as a regulator IBitRate. It mirrors sdk2Api
     * getter for getter.
     */
    static com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate api2Sdk(final IBitRate iBitRate) {
      if (iBitRate == null) {
        return null;
      }
      return new com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate() {
        @Override
        public int getBitRate() {
          return iBitRate.getBitRate();
        }

        @Override
        public List<String> urlList() {
          return iBitRate.urlList();
        }

        @Override
        public String toString() {
          return "BitRate{"
              + "bitRate="
              + getBitRate()
              + ", gearName='"
              + getGearName()
              + '\''
              + ", qualityType="
              + getQualityType()
              + ", isBytevc1="
              + isBytevc1()
              + '}';
        }

        @Override
        public String getGearName() {
          return iBitRate.getGearName();
        }

        @Override
        public String getUrlKey() {
          return iBitRate.getUrlKey();
        }

        @Override
        public String getChecksum() {
          return iBitRate.getChecksum();
        }

        @Override
        public int getQualityType() {
          return iBitRate.getQualityType();
        }

        @Override
        public int isBytevc1() {
          return iBitRate.isBytevc1();
        }

        @Override
        public int getSize() {
          return iBitRate.getSize();
        }

        @Override
        public int getHdrType() {
          return iBitRate.getHdrType();
        }

        @Override
        public int getHdrBit() {
          return iBitRate.getHdrBit();
        }

      };
    }
  }

  static class BandwidthSetAdapter {
    /**
     * Forwards bitrate and speed to the wrapped api bandwidth set on every call.
     */
    static IBandwidthSet api2Sdk(final com.ss.android.ugc.aweme.bitrateselector.api.bean.IBandwidthSet iBandwidthSet) {
      if (iBandwidthSet == null) {
        return null;
      }
      return new IBandwidthSet() {
        @Override
        public double getBitrate() {
          return iBandwidthSet.getBitrate();
        }

        @Override
        public double getSpeed() {
          return iBandwidthSet.getSpeed();
        }
      };
    }

    static com.ss.android.ugc.aweme.bitrateselector.api.bean.IBandwidthSet sdk2Api(final IBandwidthSet iBandwidthSet) {
      if (iBandwidthSet == null) {
        return null;
      }
      return new com.ss.android.ugc.aweme.bitrateselector.api.bean.IBandwidthSet() {
        @Override
        public double getBitrate() {
          return iBandwidthSet.getBitrate();
        }

        @Override
        public double getSpeed() {
          return iBandwidthSet.getSpeed();
        }
      };
    }
  }

  static class BandwidthListAdapter {

    /**
     * A null list gives null, and null elements become null entries through BandwidthSetAdapter.
     */
    static List<? extends IBandwidthSet> api2Sdk(
        List<? extends com.ss.android.ugc.aweme.bitrateselector.api.bean.IBandwidthSet> iBandwidthSets) {
      if (iBandwidthSets == null) {
        return null;
      }
      List<IBandwidthSet> iBandwidthSets2 = new ArrayList<>();
      for (com.ss.android.ugc.aweme.bitrateselector.api.bean.IBandwidthSet iBandwidthSet : iBandwidthSets) {
        iBandwidthSets2.add(BandwidthSetAdapter.api2Sdk(iBandwidthSet));
      }
      return iBandwidthSets2;
    }

    static List<? extends com.ss.android.ugc.aweme.bitrateselector.api.bean.IBandwidthSet> sdk2Api(
        List<? extends IBandwidthSet> iBandwidthSets) {
      if (iBandwidthSets == null) {
        return null;
      }
      List<com.ss.android.ugc.aweme.bitrateselector.api.bean.IBandwidthSet> iBandwidthSets2 = new ArrayList<>();
      for (IBandwidthSet iBandwidthSet : iBandwidthSets) {
        iBandwidthSets2.add(BandwidthSetAdapter.sdk2Api(iBandwidthSet));
      }
      return iBandwidthSets2;
    }

  }

  static class AutoBitrateParamSetAdapter {
    /**
     * Forwards the minimum bitrate and the four numbered parameters unchanged. No value is scaled
     * or checked.
     */
    static IAutoBitrateSet api2Sdk(final com.ss.android.ugc.aweme.bitrateselector.api.bean.IAutoBitrateSet iAutoBitrateSet) {
      if (iAutoBitrateSet == null) {
        return null;
      }
      return new IAutoBitrateSet() {
        @Override
        public double getMinBitrate() {
          return iAutoBitrateSet.getMinBitrate();
        }

        @Override
        public double getFirstParam() {
          return iAutoBitrateSet.getFirstParam();
        }

        @Override
        public double getSecondParam() {
          return iAutoBitrateSet.getSecondParam();
        }

        @Override
        public double getThirdParam() {
          return iAutoBitrateSet.getThirdParam();
        }

        @Override
        public double getFourthParam() {
          return iAutoBitrateSet.getFourthParam();
        }
      };
    }

    static com.ss.android.ugc.aweme.bitrateselector.api.bean.IAutoBitrateSet sdk2Api(
        final IAutoBitrateSet iAutoBitrateSet) {
      if (iAutoBitrateSet == null) {
        return null;
      }
      return new com.ss.android.ugc.aweme.bitrateselector.api.bean.IAutoBitrateSet() {
        @Override
        public double getMinBitrate() {
          return iAutoBitrateSet.getMinBitrate();
        }

        @Override
        public double getFirstParam() {
          return iAutoBitrateSet.getFirstParam();
        }

        @Override
        public double getSecondParam() {
          return iAutoBitrateSet.getSecondParam();
        }

        @Override
        public double getThirdParam() {
          return iAutoBitrateSet.getThirdParam();
        }

        @Override
        public double getFourthParam() {
          return iAutoBitrateSet.getFourthParam();
        }
      };
    }
  }
}

// Stand-in for the unserved Yandex mobile ads SDK: NativeAdRequestConfiguration (the ad unit id).
package com.yandex.mobile.ads.nativeads;

public final class NativeAdRequestConfiguration {
    private final String adUnitId;

    private NativeAdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setShouldLoadImagesAutomatically(boolean load) {
            // The flag is ignored in this stub, and nothing is stored.
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(adUnitId);
        }
    }
}

// Stand-in for the unserved Yandex mobile ads SDK: AdRequest (carries nothing).
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

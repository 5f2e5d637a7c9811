// Stand-in for the unserved Yandex mobile ads SDK: AdError (a failed show).
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}

// Stand-in for the unserved Yandex mobile ads SDK: InitializationListener.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}

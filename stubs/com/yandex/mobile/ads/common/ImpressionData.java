// Stand-in for the unserved Yandex mobile ads SDK: ImpressionData. The stand-in reports no
// impression data (no revenue values), so it always passes null.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}

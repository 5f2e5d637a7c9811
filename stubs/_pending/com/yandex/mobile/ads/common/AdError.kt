// TEMPORARY: replaced when the Yandex stand-in lands.
package com.yandex.mobile.ads.common

class AdError(val description: String)

// Stand-in for play-services-measurement's Gservices supplier (shrunk Q1_2; not served): c is the
// context. MultiBinder's Crashlytics settings call uses it too: x gives the query, r adds the
// headers, A reads a response (none here).
package com.google.android.gms.internal.measurement

import settings.HttpGetRequest
import settings.SettingsRequest

class Q1_2(@JvmField val c: Any?) {
    fun A(response: HttpGetRequest.Response): org.json.JSONObject? =
        response.body?.let { org.json.JSONObject(it) }

    companion object {
        @JvmStatic
        fun x(request: SettingsRequest): Map<String, String> =
            request.f?.let { mapOf("instance" to it) } ?: emptyMap()

        @JvmStatic
        fun r(http: HttpGetRequest, request: SettingsRequest) {}
    }
}

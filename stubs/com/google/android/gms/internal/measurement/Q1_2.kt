// Stand-in for play-services-measurement's Gservices supplier (shrunk Q1_2; not served): c is the
// context. MultiBinder's Crashlytics settings call uses it too: x gives the query, r adds the
// headers, A reads a response (none here).
package com.google.android.gms.internal.measurement

class Q1_2(@JvmField val c: Any?) {
    fun A(response: Z2.u1_2.Response): org.json.JSONObject? =
        response.body?.let { org.json.JSONObject(it) }

    companion object {
        @JvmStatic
        fun x(request: i4.c_2): Map<String, String> =
            request.f?.let { mapOf("instance" to it) } ?: emptyMap()

        @JvmStatic
        fun r(http: Z2.u1_2, request: i4.c_2) {}
    }
}

// Stand-in for Crashlytics' CurrentTimeProvider under its shrunk name app.util.A_2 (Crashlytics is
// not served); AppUtils only passes it on.
package app.util

interface A_2

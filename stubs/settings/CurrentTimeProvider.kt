// Stand-in for Crashlytics' CurrentTimeProvider (Crashlytics is
// not served); AppUtils only passes it on.
package settings

interface CurrentTimeProvider

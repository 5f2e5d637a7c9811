// Stand-in for play-services-base's Api.ApiOptions marker (unserved), implemented by the unreached
// app.auth.ScopeOptions.
package apiclient

interface ClientOptions

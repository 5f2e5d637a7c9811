// Stand-in for play-services-base's sign-in client key (unserved), created only by the unreached
// app.auth.Scopes.
package clientconfig

class ClientConfig(val kind: Int)

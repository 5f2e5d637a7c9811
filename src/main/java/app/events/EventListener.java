/*
 * Callback that receives each identity event passed to onEvent.
 */
package app.events;

import identity.IdentityEvent;

public interface EventListener {

  void onEvent(IdentityEvent pios);
}

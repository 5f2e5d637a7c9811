/*
 * ClickDispatcher calls handleClick with its stored id, so one handler serves all of a binding's
 * clickable views.
 */
package callback;

import android.view.View;

/**
 * Implemented by a binding whose layout has click-bound views; handlerId says which view's
 * ClickDispatcher fired.
 */
public interface BindingClickHandler {
    void handleClick(View view, int handlerId);
}

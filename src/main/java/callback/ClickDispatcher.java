/*
 * One instance per bound view holds the handler and an id; onClick passes the clicked view and
 * that id to handleClick, so the handler tells the views apart by id.
 */
package callback;

import android.view.View;

/** The click listener a binding sets on one bound view: it forwards the click with its id. */
public final class ClickDispatcher implements View.OnClickListener {
    private final BindingClickHandler handler;
    private final int handlerId;

    public ClickDispatcher(BindingClickHandler handler, int handlerId) {
        this.handler = handler;
        this.handlerId = handlerId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(view, handlerId);
    }
}

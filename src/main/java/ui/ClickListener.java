/*
 * A Java interface with a single method, so Kotlin code and data-binding expressions can supply it
 * as a lambda.
 */
package ui;

import android.view.View;

/**
 * Type of the layouts' clickHandler variable: the screen that owns a data-binding layout gets the
 * clicks of its bound buttons here and tells them apart by view id.
 */
public interface ClickListener {
    void onClick(View view);
}

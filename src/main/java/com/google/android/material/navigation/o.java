package com.google.android.material.navigation;

import android.view.MenuItem;

/**
 * Single-method interface, so a lambda or method reference can implement it.
 */
public interface o {
    boolean a(MenuItem menuItem);
}

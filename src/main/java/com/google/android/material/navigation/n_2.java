/*
 * Stores the NavigationView given at construction in field a, as an OnItemClickCallback
 * implementation.
 */
package com.google.android.material.navigation;

import callbacks.OnItemClickCallback;

public final class n_2 implements OnItemClickCallback {
    public final NavigationView a;

    public n_2(NavigationView view) {
        this.a = view;
    }

}

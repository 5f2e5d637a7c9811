// Stand-in for play-services-measurement's Gservices cache (shrunk I1_2; not served). Java, because
// b is null until first use and the caller tests it for null and then uses it directly.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class I1_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public HashMap<Object, Object> b;
    public final HashMap<Object, Object> c = new HashMap<>();
    public final HashMap<Object, Object> d = new HashMap<>();
    public final HashMap<Object, Object> e = new HashMap<>();
    public final HashMap<Object, Object> f = new HashMap<>();
    public Object g;
    public boolean h;
    public final String[] i = new String[0];
}

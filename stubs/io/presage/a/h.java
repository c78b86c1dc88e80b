// Stand-in for the bundled ad SDK's event: its name, type and parameters.
package io.presage.a;

import io.presage.c.e;

public class h {
    public final String a;
    public final String b;
    public final e c;

    public h(String name, String type, e params) {
        this.a = name;
        this.b = type;
        this.c = params;
    }
}

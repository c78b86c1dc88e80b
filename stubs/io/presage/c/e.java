// Stand-in for the bundled ad SDK's event parameters.
package io.presage.c;

import java.util.ArrayList;

public class e {
    public final ArrayList a;

    public e(ArrayList params) {
        this.a = params;
    }
}

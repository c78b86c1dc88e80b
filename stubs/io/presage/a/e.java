// Stand-in for the bundled ad SDK's event factory.
package io.presage.a;

public class e {
    public static h a(String name, String type, io.presage.c.e params) {
        return new h(name, type, params);
    }
}

// Stand-in for the bundled ad SDK's dispatcher, which would send events to the ad server:
// here it writes them to the Android log.
package io.presage.a;

import android.util.Log;

public class d {
    public void a(h event) {
        Log.d("presage", event.a + " " + event.b);
    }

    public void a() {
        Log.d("presage", "end of batch");
    }
}

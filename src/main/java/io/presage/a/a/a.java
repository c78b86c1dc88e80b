/*
 * Gathers entries for 150 ms after the first one arrives, then passes each to a d instance in
 * arrival order and calls its no-argument a(). The timer task b sets closed and calls run() on the
 * timer thread. Both methods are synchronized.
 */
package io.presage.a.a;

import io.presage.a.d;
import io.presage.a.h;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The first entry starts a one-shot 150 ms timer; once it fires, closed is set and later entries
 * are dropped.
 */
public final class a extends Thread {
    private TimerTask timerTask = new b(this);
    private ArrayList<h> entries = new ArrayList<h>();
    volatile boolean closed = false;
    private Timer timer = null;
    private d dispatcher = new d();

    public final synchronized void a(h entry) {
        if (!this.closed) {
            if (this.timer == null) {
                this.timer = new Timer();
                this.timer.schedule(this.timerTask, 150L);
            }
            this.entries.add(entry);
        }
    }

    @Override
    public final synchronized void run() {
        ArrayList<String> names = new ArrayList<String>();
        for (h entry : this.entries) {
            names.add(entry.a);
        }
        // An entry named "close" with none named "home" gets a "home" entry sent first, so names
        // ["close"] give "home", then "close".
        if (!names.contains("home") && names.contains("close")) {
            this.dispatcher.a(io.presage.a.e.a("home", "intent", new io.presage.c.e(new ArrayList())));
        }
        for (h entry : this.entries) {
            this.dispatcher.a(entry);
        }
        this.dispatcher.a();
        this.timer.cancel();
    }
}

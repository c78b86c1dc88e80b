package io.presage.a.a;

import io.presage.a.d;
import io.presage.a.h;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The first entry starts a one-shot 150 ms timer; once it fires, b is set and later entries are
 * dropped.
 */
public final class a extends Thread {
    private TimerTask e = new b(this);
    private ArrayList a = new ArrayList();
    volatile boolean b = false;
    private Timer d = null;
    private d c = new d();

    public final synchronized void a(h entry) {
        if (!this.b) {
            if (this.d == null) {
                this.d = new Timer();
                this.d.schedule(this.e, 150L);
            }
            this.a.add(entry);
        }
    }

    @Override
    public final synchronized void run() {
        // When "close" was collected without "home", a "home" event is sent first.
        ArrayList names = new ArrayList();
        for (Object entry : this.a) {
            names.add(((h) entry).a);
        }
        if (!names.contains("home") && names.contains("close")) {
            d dispatcher = this.c;
            io.presage.a.e.a();
            dispatcher.a(io.presage.a.e.a("home", "intent", new io.presage.c.e(new ArrayList())));
        }
        Iterator it = this.a.iterator();
        while (it.hasNext()) {
            this.c.a((h) it.next());
        }
        // Called once, after every entry is sent in arrival order.
        this.c.a();
        this.d.cancel();
    }
}

package io.presage.a.a;

import java.util.TimerTask;

final class b extends TimerTask {
    final a a;

    b(a thread) {
        this.a = thread;
    }

    // Stops further queueing, then sends what was collected.
    @Override
    public final void run() {
        // Set first so entries arriving during dispatch are not queued.
        this.a.b = true;
        this.a.run();
    }
}

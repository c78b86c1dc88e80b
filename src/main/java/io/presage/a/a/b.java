package io.presage.a.a;

import java.util.TimerTask;

final class b extends TimerTask {
    final a batch;

    b(a batch) {
        this.batch = batch;
    }

    // Stops further queueing, then sends what was collected.
    @Override
    public final void run() {
        // Set first so entries arriving during dispatch are not queued.
        this.batch.closed = true;
        this.batch.run();
    }
}

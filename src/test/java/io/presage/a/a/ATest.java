/*
 * Checks batches of presage events against Robolectric's captured log under tag presage, where d
 * writes each event as its name, a space and its type, and a batch's end as a fixed line. Tests
 * wait with real sleeps, so timing is part of what they check.
 */
package io.presage.a.a;

import static org.junit.Assert.assertEquals;

import io.presage.a.h;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ATest {

    private static List<String> sent() {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("presage")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static void queue(a batch, String name) {
        // The null third argument gives h no parameters; only name and type reach the log.
        batch.a(new h(name, "intent", null));
    }

    @Test
    public void sendsQueuedEntriesInOrderOnceTheTimerFiresAndDropsLaterOnes() throws Exception {
        a batch = new a();
        queue(batch, "open");
        queue(batch, "home");
        queue(batch, "close");
        assertEquals(0, sent().size());
        // After 500 ms the first batch is expected in full; "late", queued after that, must still
        // be absent 200 ms later.
        Thread.sleep(500);
        queue(batch, "late");
        Thread.sleep(200);
        assertEquals(Arrays.asList("open intent", "home intent", "close intent", "end of batch"), sent());
    }

    @Test
    public void closeWithoutHomeSendsHomeFirst() throws Exception {
        a batch = new a();
        // Only close is queued, yet the expected log starts with "home intent".
        queue(batch, "close");
        Thread.sleep(500);
        assertEquals(Arrays.asList("home intent", "close intent", "end of batch"), sent());
    }
}

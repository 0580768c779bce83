package com.soltetec.server;

import java.util.LinkedList;
import java.util.Vector;

/**
 * Runs callbacks asynchronously, in the order they are asked for, on notifier
 * threads rather than on the caller's thread.  One notifier does the work; when
 * every notifier is held up in a callback for longer than the allowed time,
 * another one is started, up to the given number.
 */
public class AsyncCallback {
    private LinkedList fRequests = new LinkedList();
    private Vector     fNotifiers = new Vector();
    private int        fMaxNotifiers;
    private long       fMaxCallbackMillis;

    /**
     * @param maxNotifiers the most notifier threads to run at once
     * @param maxCallbackSeconds how long a callback may go without resetting
     *                           its callback time before it counts as held up
     */
    public AsyncCallback(int maxNotifiers, int maxCallbackSeconds) {
        fMaxNotifiers = maxNotifiers;
        fMaxCallbackMillis = maxCallbackSeconds * 1000L;
    }

    /**
     * Starts the first notifier.
     */
    public synchronized void start() {
        if (fNotifiers.isEmpty())
            startNotifier();
    }

    /**
     * Queues the given callback; a notifier will execute it.
     *
     * @param toCall the callback to execute
     */
    public synchronized void doCallback(Callback toCall) {
        fRequests.addLast(new CallbackRequest(toCall, null));
        notifyAll();
        for (int i = 0; i < fNotifiers.size(); i++)
            if (!((Notifier) fNotifiers.elementAt(i)).isHeldUp(fMaxCallbackMillis))
                return;
        if (fNotifiers.size() < fMaxNotifiers)
            startNotifier();
    }

    /**
     * Waits for the next queued request.
     */
    synchronized CallbackRequest nextRequest() {
        while (fRequests.isEmpty()) {
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }
        return (CallbackRequest) fRequests.removeFirst();
    }

    private void startNotifier() {
        Notifier notifier = new Notifier(this);
        fNotifiers.addElement(notifier);
        notifier.start();
    }
}

package com.soltetec.server;

/**
 * A thread that performs the callbacks queued on an AsyncCallback.  It keeps
 * the time its current callback began, so that its owner can tell a notifier
 * that is held up in a callback (a client that does not answer) from one that
 * is working.
 */
public class Notifier extends Thread {
    private AsyncCallback fOwner;
    /** When the running callback began or last reset its time; 0 when idle. */
    private long fCallbackTime;

    Notifier(AsyncCallback owner) {
        super("Notifier");
        fOwner = owner;
        setDaemon(true);
    }

    /**
     * Tells the notifier that its callback is still making progress.
     */
    public synchronized void resetCallbackTime() {
        fCallbackTime = System.currentTimeMillis();
    }

    /**
     * @return true if the running callback has not reset its time for longer
     *         than the given number of milliseconds
     */
    synchronized boolean isHeldUp(long millis) {
        return fCallbackTime != 0 && System.currentTimeMillis() - fCallbackTime > millis;
    }

    public void run() {
        for (;;) {
            CallbackRequest request = fOwner.nextRequest();
            resetCallbackTime();
            try {
                request.callback(this);
            } catch (RuntimeException e) {
            }
            synchronized (this) {
                fCallbackTime = 0;
            }
        }
    }
}

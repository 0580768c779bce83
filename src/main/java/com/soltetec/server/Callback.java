package com.soltetec.server;

/**
 * This interface is used to make a call back function that will be called
 * by the notifier side.  It hides from the Callback which interface Soltetec is
 * using but, in general, it will either be implemented by the Soltetec server
 * or the Soltetec client depending on the situation.
 */
public interface Callback {

    /**
     * Executes the callback on behalf of the given notifier.
     *
     * @param notifier The notifier performing the callback
     * @param arg The argument to give to the executing callback
     */
    void executeCallback(Notifier notifier, Object arg);
}

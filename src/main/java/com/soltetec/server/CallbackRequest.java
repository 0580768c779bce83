package com.soltetec.server;

/**
 * Contains a call back request that will execute the request with its
 * stored argument.
 */
public class CallbackRequest {
    private Callback fToCall;
    private Object   fArg;
    
    /**
     * Constructs the Callback request.
     *
     * @param toCall The object to invoke callback on
     * @param arg The parameter to send back to the callback
     */
     public CallbackRequest(Callback toCall, Object arg) {
         // Neither argument is checked. A null toCall fails only later, when callback runs.
         fToCall = toCall;
         fArg = arg;
     }
     
     /**
      * This routine will do the actual callback by having the Object being
      * called back pass the Notifier object back to the object doing the
      * callback.
      *
      * @param notifier Object doing the callback
      */
    public void callback(Notifier notifier) {
        // The stored argument is passed through unchanged on every call.
        fToCall.executeCallback(notifier, fArg);
    }
}

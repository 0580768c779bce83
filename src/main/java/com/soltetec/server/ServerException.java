/*
 * Checked exception with an optional message; both constructors delegate to Exception.
 */
package com.soltetec.server;

public class ServerException extends Exception {

    public ServerException() {
        super();
    }

    public ServerException(String s) {
        super(s);
    }
}

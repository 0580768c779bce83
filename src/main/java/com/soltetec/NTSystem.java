package com.soltetec;

import javax.security.auth.login.LoginException;

/**
 * Authentication for NT network users.
 */
public class NTSystem {
    static {
		// Runs once, on first use of the class. If the library cannot be found, class
		// initialization fails and authenticate cannot be reached.
		System.loadLibrary("NTSystem");
    }

    /**
     * Authentication for NT network users.  This routine will attempt to
     * login the user using the given credentials.  If an LoginException
     * is thrown the authentication failed.
     *
     * @param user The name of the user to authenticate
     * @param domain The domain to authenticate the user against
     * @param password The authenticating password
     *
     * @exception LoginException if the login attempt failed
     */
    public static native void authenticate(String user, String domain,
	String password) throws LoginException;
}

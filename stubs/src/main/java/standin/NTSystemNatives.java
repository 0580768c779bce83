/*
 * STAND-IN for the NT network authentication (see README): the domain is nt.domain of the host
 * configuration, its users the nt.user.<name>=<password> entries.
 */
package standin;

import javax.security.auth.login.LoginException;

public final class NTSystemNatives {
    public static void authenticate(String user, String domain, String password) throws LoginException {
        Config c = Config.get();
        String known = user == null ? null : c.p.getProperty("nt.user." + user);
        if (domain == null || !domain.equalsIgnoreCase(c.p.getProperty("nt.domain")))
            throw new LoginException("unknown domain " + domain);
        if (known == null || !known.equals(password))
            throw new LoginException("wrong user name or password");
    }
}

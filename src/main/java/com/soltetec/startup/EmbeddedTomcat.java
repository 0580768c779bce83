package com.soltetec.startup;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import org.apache.catalina.Connector;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.Lifecycle;
import org.apache.catalina.ServerFactory;
import org.apache.catalina.Wrapper;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.core.StandardServer;
import org.apache.catalina.realm.UserDatabaseRealm;
import org.apache.catalina.startup.Embedded;
import org.apache.catalina.users.MemoryUserDatabase;
import org.apache.naming.NamingContext;

/**
 * The embedded Tomcat that serves the Soltetec web applications. Bootstrap loads it through its
 * own class loader and calls run, then addApplication for each application.
 */
public final class EmbeddedTomcat {
    private Embedded embedded;
    private Host host;
    /** The ports that already have a connector. */
    private final Set ports = new HashSet();
    /** The types of the usual static files, which a Tomcat installation maps in conf/web.xml. */
    private static final String[] MIME_TYPES = {"html", "text/html", "htm", "text/html", "txt", "text/plain",
	"css", "text/css", "js", "text/javascript", "xml", "text/xml", "gif", "image/gif", "jpg", "image/jpeg",
	"jpeg", "image/jpeg", "png", "image/png", "ico", "image/x-icon"};

    /**
     * Starts Tomcat: one engine, named userName (Soltetec when null), with one host, localhost.
     * The user database conf/tomcat-users.xml under catalina.base is opened for the applications
     * that ask for a realm.
     */
    public void run(Integer debug, String userName) throws Exception {
	MemoryUserDatabase users = new MemoryUserDatabase("UserDatabase");
	users.open();
	NamingContext global = new NamingContext(new Hashtable(), "global");
	global.bind("UserDatabase", users);
	((StandardServer) ServerFactory.getServer()).setGlobalNamingContext(global);

	embedded = new Embedded();
	embedded.setDebug(debug.intValue());
	Engine engine = embedded.createEngine();
	engine.setName(userName == null ? "Soltetec" : userName);
	host = embedded.createHost("localhost", "webapps");
	engine.addChild(host);
	engine.setDefaultHost("localhost");
	embedded.addEngine(engine);
	embedded.start();
    }

    /**
     * Serves the WAR or folder warPath at the context path name, on port pid of 127.0.0.1, with
     * Tomcat's default servlet for static files (welcome file index.html, the types of the usual
     * static files besides those of its web.xml) and, when userDB is
     * true, a realm on the user database.
     */
    public void addApplication(Integer pid, Boolean userDB, Integer debug,
	    String name, String warPath) throws Exception {
	File war = new File(warPath);
	if (!war.exists())
	    throw new FileNotFoundException(war.getAbsolutePath());
	StandardContext context = (StandardContext) embedded.createContext(name, war.getAbsolutePath());
	context.setDebug(debug.intValue());
	// A WAR is served as it is, not unpacked into the host's appBase, and no context file is
	// written under conf/.
	context.setUnpackWAR(false);
	context.setSaveConfig(false);
	Wrapper servlet = context.createWrapper();
	servlet.setName("default");
	servlet.setServletClass("org.apache.catalina.servlets.DefaultServlet");
	context.addChild(servlet);
	context.addServletMapping("/", "default");
	context.addWelcomeFile("index.html");
	for (int i = 0; i < MIME_TYPES.length; i += 2)
	    context.addMimeMapping(MIME_TYPES[i], MIME_TYPES[i + 1]);
	if (userDB.booleanValue())
	    context.setRealm(new UserDatabaseRealm());
	host.addChild(context);

	if (!ports.contains(pid)) {
	    Connector connector = embedded.createConnector("127.0.0.1", pid.intValue(), false);
	    embedded.addConnector(connector);
	    // Embedded does not start a connector added after it started. A port in use fails here.
	    ((Lifecycle) connector).start();
	    ports.add(pid);
	}
    }
}

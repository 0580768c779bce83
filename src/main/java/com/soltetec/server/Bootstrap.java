package com.soltetec.server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import org.apache.catalina.startup.ClassLoaderFactory;

/**
 * The bootstrap all Soltetec java applications.  This code is based on Tomcat
 * code with special modifications made for integrating with Soltetec. 
 */
public final class Bootstrap {
    /**
     * This is set only by initializeEmbededTomcat, which must therefore run before addApplication,
     * or addApplication fails with a NullPointerException.
     */
    private static Object startupInstance;

    public static void main(String[] args) {
    }

    public static void redirectStreams(String path) throws Exception {
	// Writes to path/logs/Java.log. The logs directory must already exist, and an existing file is
	// truncated, not appended to.
	PrintStream stream = new PrintStream(
	    new FileOutputStream(path + File.separator + "logs" +
	    File.separator + "Java.log"));
	// Out and err share one stream, so their output interleaves in the same file.
	System.setOut(stream);
	System.setErr(stream);
    }

    public static void initializeEmbededTomcat(String path, int debug,
	    String userName) throws Exception {
        // Set Catalina path
        if(System.getProperty("catalina.base") == null)
            System.setProperty("catalina.base", getCatalinaHome());

        // If creation fails, the failure is logged and thrown on.
        ClassLoader loader = null;
        try {
            // Configure class loader
            File[] commonRepository = { new File(path+File.separator+"Tomcat"+File.separator+"server", "classes"), new File(path+File.separator+"Tomcat"+File.separator+"common", "classes") };
            File[] classpathRepository = { new File(path+File.separator+"Tomcat"+File.separator+"server", "lib"), new File(path + File.separator + "Tomcat" + File.separator + "common", "lib"), new File(path + File.separator + "Tomcat" + File.separator + "common", "endorsed"), new File(path, "lib") };
	    ClassLoaderFactory.setDebug(debug);
            // Create main class loader
            loader = ClassLoaderFactory.createClassLoader(commonRepository, classpathRepository, null);
        } catch(Throwable t) {
            log("Class loader creation threw exception", t);
            throw t;
        }
	// The context loader is set before Tomcat starts, so Tomcat code that looks classes up through
	// it sees the repositories above.
	Thread.currentThread().setContextClassLoader(loader);

	if(debug >= 1)
	    log("Loading startup class");
	// Instantiate the embedded Tomcat startup class
	startupInstance = loader.loadClass("com.soltetec.startup.EmbeddedTomcat").newInstance();

	// Call run(Integer, String) on the startup instance
	String methodName = "run";
	// getMethod matches declared types exactly, so EmbeddedTomcat must declare a public
	// run(Integer, String), not run(int, String).
	Class[] paramTypes = new Class[2];
        paramTypes[0] = Class.forName("java.lang.Integer");
	paramTypes[1] = Class.forName("java.lang.String");
	Object[] paramValues = new Object[2];
	paramValues[0] = new Integer(debug);
	paramValues[1] = userName;
	// Reflection is needed because EmbeddedTomcat is visible only through the new loader, not the
	// loader of Bootstrap.
	Method method = startupInstance.getClass().getMethod(methodName, paramTypes);
	method.invoke(startupInstance, paramValues);
    }

    public static void addApplication(int pid, boolean userDB, int debug,
	    String name, String warPath) throws Exception {
	// Call addApplication(Integer, Boolean, Integer, String, String) on the startup instance
	String methodName = "addApplication";
	// The target must declare these wrapper types in exactly this order: Integer, Boolean,
	// Integer, String, String.
	Class[] paramTypes = new Class[5];
        paramTypes[0] = Class.forName("java.lang.Integer");
	paramTypes[1] = Class.forName("java.lang.Boolean");
        paramTypes[2] = Class.forName("java.lang.Integer");
	paramTypes[3] = Class.forName("java.lang.String");
	paramTypes[4] = Class.forName("java.lang.String");
	Object[] paramValues = new Object[5];
	paramValues[0] = new Integer(pid);
	paramValues[1] = new Boolean(userDB);
	paramValues[2] = new Integer(debug);
	paramValues[3] = name;
	paramValues[4] = warPath;
	
	Method method = startupInstance.getClass().getMethod(methodName, paramTypes);
	method.invoke(startupInstance, paramValues);
    }

    /**
     * Gets the catalina home.
     *
     * @return pathname of the home directory
     */
    private static String getCatalinaHome() {
	return System.getProperty("catalina.home",
				  System.getProperty("user.dir"));
    }

    /**
     * Gets the catalina base directory.
     *
     * @return pathname of the base directory
     */
    private static String getCatalinaBase() {
	return System.getProperty("catalina.base", getCatalinaHome());
    }

    /**
     * Logs the given message.
     *
     * @param message the message to log
     */
    private static void log(String message) {
	System.out.print("Bootstrap: ");
	System.out.println(message);
    }

    /**
     * Logs the given message and throwable.
     *
     * @param message the message to log
     * @param t the throwable to log
     */
    private static void log(String message, Throwable t) {
	log(message);
	// After redirectStreams, this trace goes to Java.log.
	t.printStackTrace(System.out);
    }
}

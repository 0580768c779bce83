/*
 * STAND-IN for the native host program (see README): what the native host did when it started
 * the JVM - redirect the streams, register the server in RMI, start the embedded Tomcat with the
 * configured web applications - then it keeps running.
 * Usage: standin.Host [configuration file]   (default stubs/soltetec.properties)
 */
package standin;

import java.io.File;

import com.soltetec.server.Bootstrap;
import com.soltetec.server.Startup;

public final class Host {
    public static void main(String[] args) throws Exception {
        if (args.length > 0)
            System.setProperty("soltetec.config", args[0]);
        Config c = Config.get();
        new File(c.data, "logs").mkdirs();
        System.out.println("Soltetec server: rmi://" + c.host + ":" + c.rmiPort + "/, classes at http://" + c.host + ":"
            + c.httpPort + "/, log in " + new File(c.data, "logs/Java.log").getAbsolutePath());
        Bootstrap.redirectStreams(c.data.getPath());
        Startup.registerToRegistry(c.host, c.rmiPort, c.httpPort, c.data.getPath());
        if (!c.webapps.isEmpty()) {
            Bootstrap.initializeEmbededTomcat(c.data.getPath(), c.tomcatDebug, null);
            for (Config.Entry w : c.webapps) {
                try {
                    Bootstrap.addApplication(w.port, w.userDB, c.tomcatDebug, w.name, w.path);
                } catch (Exception e) {
                    System.out.println("web application " + w.name + " not started:");
                    e.printStackTrace(System.out);
                }
            }
        }
        Thread.currentThread().join();
    }
}

/*
 * Builds an exploded web application in a temporary folder, then has the embedded Tomcat serve it
 * through Bootstrap and fetches from it over plain HTTP. The folder holds an index page, a
 * stylesheet, a text file, a web.xml that maps /hello to the nested Hello servlet and gives .txt
 * its own MIME type, and the compiled servlet class itself. The test first checks that adding a
 * .war path that does not exist fails. It then checks the welcome page, the servlet's output and
 * the Content-Type of the three static files.
 */
package com.soltetec.startup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

import com.soltetec.server.Bootstrap;
import com.soltetec.server.TestServer;

/** A web application folder served by the embedded Tomcat, as the host adds it. */
public class EmbeddedTomcatTest {
    /** The servlet of the test application, copied into its WEB-INF/classes. */
    public static class Hello extends HttpServlet {
        /**
         * With no name parameter, getParameter gives null and the reply reads "hello null".
         */
        protected void doGet(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException {
            response.getWriter().print("hello " + request.getParameter("name"));
        }
    }

    @Test
    public void servesIndexAndServletOfAFolder() throws Exception {
        Path base = Files.createTempDirectory("tomcat"), app = base.resolve("demo");
        // catalina.base and catalina.home are the system properties Tomcat reads for its folders;
        // they are set before the server is initialized so its files go under the temporary
        // folder.
        System.setProperty("catalina.base", base.toString());
        System.setProperty("catalina.home", base.toString());
        Files.createDirectories(app.resolve("WEB-INF/classes/com/soltetec/startup"));
        Files.writeString(app.resolve("index.html"), "<p>the index</p>");
        Files.createDirectories(app.resolve("css"));
        Files.writeString(app.resolve("css/site.css"), "p { color: red }");
        Files.writeString(app.resolve("notes.txt"), "notes");
        Files.writeString(app.resolve("WEB-INF/web.xml"), "<web-app><servlet><servlet-name>hello</servlet-name>"
            + "<servlet-class>" + Hello.class.getName() + "</servlet-class></servlet><servlet-mapping>"
            + "<servlet-name>hello</servlet-name><url-pattern>/hello</url-pattern></servlet-mapping>"
            + "<mime-mapping><extension>txt</extension><mime-type>text/x-own</mime-type></mime-mapping></web-app>");
        // The relative resource name resolves within this class's package, and the $ form is the
        // file name of the nested class's bytecode.
        try (InputStream in = Hello.class.getResourceAsStream("EmbeddedTomcatTest$Hello.class")) {
            // The copy lets the application's own class loader find the servlet in WEB-INF/classes
            // under its package path.
            Files.copy(in, app.resolve("WEB-INF/classes/com/soltetec/startup/EmbeddedTomcatTest$Hello.class"));
        }
        int port = TestServer.freePort();
        Bootstrap.initializeEmbededTomcat(base.toString(), 0, null);
        // none.war was never created, so adding it must throw before the real application is
        // added.
        assertThrows(Exception.class, () -> Bootstrap.addApplication(port, false, 0, "/none", base + "/none.war"));
        Bootstrap.addApplication(port, false, 0, "/demo", app.toString());
        assertEquals("<p>the index</p>", get(port, "/demo/"));
        assertEquals("hello you", get(port, "/demo/hello?name=you"));
        // The expected value is exact, so a charset parameter on the header would fail it.
        assertEquals("text/html", type(port, "/demo/"));
        assertEquals("text/css", type(port, "/demo/css/site.css"));
        // The application's mime-mapping replaces the usual type for .txt, so text/x-own shows
        // that web.xml was read.
        assertEquals("text/x-own", type(port, "/demo/notes.txt"));
    }

    private static String type(int port, String path) throws Exception {
        // getContentType gives the raw Content-Type response header.
        return new URL("http://127.0.0.1:" + port + path).openConnection().getContentType();
    }

    private static String get(int port, String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + port + path).openStream()) {
            // The bytes are decoded with the platform charset, which is enough for the ASCII pages
            // served here.
            return new String(in.readAllBytes());
        }
    }
}

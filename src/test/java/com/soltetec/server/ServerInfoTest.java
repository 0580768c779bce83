/*
 * Checks what the server reports from its configuration: languages, crawler types, encodings, MIME
 * types and extension mappings. Settings written through TestServer take effect only after the
 * matching reload call. The tests also check that a missing licence reports nothing valid and
 * refuses keys, and that NT authentication accepts only an exact user, domain and password.
 */
package com.soltetec.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.Charset;
import java.util.List;

import javax.security.auth.login.LoginException;

import org.junit.jupiter.api.Test;

import com.soltetec.NTSystem;

/** What the server offers, its licence, NT authentication. */
public class ServerInfoTest {
    @Test
    public void serverListsWhatItsConfigurationOffers() throws Exception {
        Server s = TestServer.server();
        assertEquals("English", s.getAvailableLanguages()[0].name);
        Server.CrawlerInfo[] crawlers = s.getAvailableCrawlers();
        assertEquals(List.of(0, 1, 2, 3), List.of(crawlers[0].id, crawlers[1].id, crawlers[2].id, crawlers[3].id));
        // One encoding is offered for each charset the JVM makes available.
        assertEquals(Charset.availableCharsets().size(), s.getAvailableEncodings().length);
        assertTrue(List.of(s.getMimeTypes()).containsAll(List.of("text/html", "text/plain")));
        assertArrayEquals(new String[] {"htm", "text/html"}, s.getExtensionMimeTypeMapping()[0]);

        TestServer.settings.setProperty("parser.md", "text/markdown");
        TestServer.settings.setProperty("crawler.3.name", "Another");
        TestServer.settings.setProperty("crawler.3.path", "target/classes");
        TestServer.settings.setProperty("crawler.3.class", "com.soltetec.Sample.SampleCrawler");
        TestServer.save();
        try {
            // The new parser setting has been saved, but it does not show until reloadParsers
            // runs.
            assertFalse(List.of(s.getMimeTypes()).contains("text/markdown"));
            s.reloadParsers();
            assertTrue(List.of(s.getMimeTypes()).contains("text/markdown"));
            s.reloadCrawlers();
            // The added crawler is appended after the ones that were listed before.
            assertEquals("Another", s.getAvailableCrawlers()[crawlers.length].name);
        } finally {
            TestServer.settings.remove("parser.md");
            TestServer.settings.remove("crawler.3.name");
            TestServer.save();
            s.reloadCrawlers();
        }
    }

    @Test
    public void licenceIsAbsentAndRefusesKeys() throws Exception {
        License l = TestServer.server().getLicense();
        // No licence file is present, so none of the three checks holds.
        assertFalse(l.hasLicenseFile() || l.isValidSignature() || l.isFullyLicensed());
        assertNull(l.getLicenseeName());
        // A key is refused, and the reload that follows still finds no licence file.
        assertFalse(l.setLicenseKey("someone", "any-key"));
        l.reloadLicenseInformation();
        assertFalse(l.hasLicenseFile());
    }

    @Test
    public void ntUsersOfTheStandInDomain() throws Exception {
        // The server is started before authenticating; a wrong password, user or domain each
        // causes a LoginException.
        TestServer.start();
        NTSystem.authenticate("guest", "SOLTETEC", "guest");
        assertThrows(LoginException.class, () -> NTSystem.authenticate("guest", "SOLTETEC", "wrong"));
        assertThrows(LoginException.class, () -> NTSystem.authenticate("nobody", "SOLTETEC", "guest"));
        assertThrows(LoginException.class, () -> NTSystem.authenticate("guest", "OTHER", "guest"));
    }
}

/*
 * STAND-IN for the native engine (see README): the natives of com.soltetec.Soltetec - the logs
 * and the parsers - that plug-ins call.
 */
package standin;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

import com.soltetec.DocumentBase;

public final class SoltetecNatives {
    private static final String[] LEVELS = {"", "SUMMARY", "VERBOSE", "DEBUG"};

    /** To the server log (its standard output) when the level is within the configured one. */
    public static void outputToLog(int type, String value) {
        if (type <= Config.get().logLevel)
            System.out.println((type >= 1 && type <= 3 ? LEVELS[type] : "LOG " + type) + ": " + value);
    }

    /** To logs/general.log in the data folder. */
    public static synchronized void outputToGeneralLog(String value) {
        File log = new File(Config.get().data, "logs" + File.separator + "general.log");
        log.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(log, true)) {
            out.write(new Date() + " " + value + System.lineSeparator());
        } catch (IOException e) {
            System.out.println("cannot write " + log + ": " + e);
        }
    }

    public static DocumentBase parseDocument(byte[] content, int lid, String name, int expiresAfter) {
        Doc d = Parsers.parse(content, name);
        d.setting("Language", lid);
        return DocumentBaseNatives.wrap(d);
    }

    public static DocumentBase parseDocument(int types, String path, int startsAt) {
        return DocumentBaseNatives.wrap(Parsers.parse(path));
    }
}

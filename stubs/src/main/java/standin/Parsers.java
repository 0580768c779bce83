/*
 * STAND-IN for the native engine's document parsers (see README): picks the parser by file
 * extension from the configured parsers. text/html loses its tags and gives its <title> as
 * __title; anything else is taken as text as it is.
 */
package standin;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Parsers {
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern HIDDEN = Pattern.compile("<(script|style|title)[^>]*>.*?</\\1>|<!--.*?-->", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    public static Doc parse(String path) {
        return parse(path, StandardCharsets.UTF_8);
    }

    /** Parses the file at path, read in the given charset; an unreadable file gives an empty document. */
    public static Doc parse(String path, Charset charset) {
        try {
            return parse(Files.readAllBytes(Paths.get(path)), path, charset);
        } catch (IOException e) {
            System.out.println("cannot read " + path + ": " + e);
            return new Doc();
        }
    }

    /** Parses contents with the parser for the extension of name. */
    public static Doc parse(byte[] contents, String name) {
        return parse(contents, name, StandardCharsets.UTF_8);
    }

    static Doc parse(byte[] contents, String name, Charset charset) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return parse(new String(contents, charset), Config.get().parsers.get(ext));
    }

    public static Doc parse(String text, String mimeType) {
        Doc d = new Doc();
        if ("text/html".equals(mimeType)) {
            Matcher title = TITLE.matcher(text);
            if (title.find())
                d.attributes.put("__title", plain(title.group(1)));
            text = plain(HIDDEN.matcher(text).replaceAll(" "));
        }
        d.text = text;
        return d;
    }

    /** HTML without its tags and character entities. */
    static String plain(String html) {
        String text = html.replaceAll("<[^>]*>", " ").replace("&lt;", "<").replace("&gt;", ">")
            .replace("&quot;", "\"").replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&");
        return text.replaceAll("\\s+", " ").trim();
    }
}

package com.soltetec;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

/**
* This class contains various functions needed by the Java implementation of
* Soltetec crawlers and filters.  It is not meant to be used by anything except
* Soltetec classes.
*/
public class Soltetec {
    /** Used in Soltetec.outputToLog(int, String) to set the log level. */
    public static final int SUMMARY = 1;
    /**
     * Used in Soltetec.outputToLog(int, String) to set the log level. One more
     * than SUMMARY.
     *
     * @see SUMMARY
     */
    public static final int VERBOSE = 2;
    /**
     * Used in Soltetec.outputToLog(int, String) to set the log level. Two more
     * than SUMMARY.
     *
     * @see SUMMARY
     */
    public static final int DEBUG = 3;

/**
 * Output the given string to Soltetec's debugging and diagnostic log file.
 * The level determines whether it shows up in the summary and level settings
 * for that log file.
 *
 * @param type The type of the string (based on the output to be produced)
 * @param value The string to output
 */
public static native void outputToLog(int type, String value);

/**
 * Output the given string to the logs created by Soltetec for topics.  See the
 * Soltetec documentation for topic handling before using this routine.
 *
 * @param value The string to output to the general log
 */
public static native void outputToGeneralLog(String value);
    
/**
 * Create a new DocumentBase object and put into it the given contents,
 * language, url and expire date.
 *
 * @param content The contents of the document
 * @param lid The language the document is in
 * @param name The name of the document
 * @param expiresAfter When the document expires (in seconds)
 * @return The created DocumentBase object with the given information in it
 */
public static native DocumentBase parseDocument(byte[] content, int lid,
    String name, int expiresAfter);

/**
 * Parses the file with the given parser and at the given location.
 *
 * @param types The types of the parsers to use
 * @param path The path to the file name to parse
 * @param startsAt The offset into types to start at
 * @return The created DocumentBase object from the given file
 */
public static native DocumentBase parseDocument(int types, String path,
    int startsAt);

/**
 * This routine will create a new instance of the given object and make it
 * available to Soltetec instances.
 *
 * @param path The path that contains this class and any needed support classes
 * @param fullClassName The full class name of the object to create a new instance of
 * @return The object created or null if there was an error
 */
    private static Object getObjectFromClass(String path, String fullClassName) {
        // Only a name ending in ".jar" or an existing directory is accepted; the ".jar" test
        // checks the name only, not whether the file exists.
        File file = new File(path);
        Vector classPath = new Vector();
        if(!file.getName().endsWith(".jar") && !file.isDirectory())
            return null;
        try {
            classPath.add(file.toURL());
        } catch(Exception e) {
            System.out.println("Exception caught: " + e.getMessage());
            return null;
        }
        if(!classPath.isEmpty()) {
            URL[] urls = (URL[]) classPath.toArray(new URL[classPath.size()]);
	        // The parent loader is the one that loaded Soltetec, so the loaded class sees the same
	        // Soltetec types and the result can be cast to them.
	        ClassLoader loader = new URLClassLoader(urls, Soltetec.class.getClassLoader());
            Class found;
            try {
                // Passing true runs the class's static initializers now, inside this try, so their
                // failures also return null.
                found = Class.forName(fullClassName, true, loader);
                if(found == null) return null;
            } catch(Exception e) {
                System.err.println("Exception caught: " + e.getMessage());
                return null;
            }
            try {
                // The class needs an accessible no-argument constructor. Any Exception, including
                // one thrown by that constructor, gives null, but Errors still propagate.
                return found.newInstance();
            } catch(Exception e) {
                System.err.println("Exception caught: " + e.getMessage());
                return null;
            }
        }
        return null;
    }
}

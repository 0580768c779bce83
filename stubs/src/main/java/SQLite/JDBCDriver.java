/*
 * STAND-IN for the SQLite JDBC driver that HttpCrawlerImpl.getStatsConnection loads by name
 * (see README): it hands on to the served driver org.xerial:sqlite-jdbc, which registers itself
 * when this class is loaded and takes the URLs "jdbc:sqlite:/<path>".
 */
package SQLite;

public class JDBCDriver extends org.sqlite.JDBC {
}

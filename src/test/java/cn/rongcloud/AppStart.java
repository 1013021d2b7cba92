/*
 * A runnable entry point rather than a check: it asserts nothing and only prints the launcher's
 * rows.
 */
package cn.rongcloud;

import org.junit.Test;

/**
 * The start command (README): launches the manifest's launcher activity under the manifest's
 * Application and prints each row the contact list shows. -Dseed names a file of SQL statements
 * run on the lib's database first, and -Duser the signed-in staff id.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // -Duser is read only when -Dseed is set.
        if (System.getProperty("seed") != null) {
            seed(System.getProperty("seed"), System.getProperty("user"));
        }
        rowTexts(launchList(null)).forEach(System.out::println);
    }
}

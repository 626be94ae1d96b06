/*
 * Robolectric tests for small utilities: linking text views across a nested view tree, reading
 * manifest data, turning an InputStream of text into paragraphs, finding the running Java major
 * version, and trimming numbered preference keys. Each test builds its input in place against the
 * Robolectric application.
 */
package eu.ixtero.battery.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import app.java.version.JavaVersion;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static boolean linked(TextView view) {
        return view.getMovementMethod() instanceof LinkMovementMethod;
    }

    @Test
    public void linkifyHelperLinksNumbersAndWebAddressesThroughTheTree() {
        LinearLayout root = new LinearLayout(app);
        LinearLayout inner = new LinearLayout(app);
        root.addView(inner);
        // Even indexes go into the inner layout and odd ones into the root, so linking must
        // recurse into nested groups; index 0 is a Button, so TextView subclasses are covered too.
        String[] texts = {"Call 123456", "see www.example.com", "12345", "Call\n123456", "plain"};
        TextView[] views = new TextView[texts.length];
        for (int i = 0; i < texts.length; i++) {
            views[i] = i == 0 ? new Button(app) : new TextView(app);
            views[i].setText(texts[i]);
            (i % 2 == 0 ? inner : root).addView(views[i]);
        }
        LinkifyHelper.getInstance().linkifyTextViews(root);
        // Only the first two get LinkMovementMethod; a bare 12345, a number split from its word by
        // a line break, and plain text stay unlinked.
        boolean[] expected = {true, true, false, false, false};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], expected[i], linked(views[i]));
        }
    }

    @Test
    public void appInfoReadsTheManifestAndTheAppName() {
        assertEquals(1091, AppInfo.getVersionCode(app));
        assertEquals("1.4.2", AppInfo.getVersionName(app));
        assertEquals("Battery Monitor", AppInfo.getAppName(app));
        assertNotNull(AppInfo.getPackageInfo(app));
    }

    @Test
    public void textStreamsJoinsParagraphsKeepsNumberedLinesAndStripsRuns() {
        String text = "One\ntwo\n\n1. first\n12. twelfth\n\tTab   bed        wide\n";
        InputStream in = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
        // Lines of one paragraph join with spaces ("One two "), and the blank line stays as \n\n.
        // Lines that start with a number and a dot keep their own line. The tab is dropped, the
        // three-space run vanishes, giving "Tabbed", and the eight-space run leaves one space.
        assertEquals("One two \n\n1. first\n12. twelfth\nTabbed wide ", TextStreams.readText(in).toString());
        // A null stream and a stream whose read throws both give empty text instead of an
        // exception.
        assertEquals("", TextStreams.readText(null).toString());
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        assertEquals("", TextStreams.readText(broken).toString());
    }

    @Test
    public void javaVersionGivesTheRunningMajorVersion() throws Exception {
        assertEquals(Runtime.version().feature(), JavaVersion.getMajorVersion());
        // Runtime.version exists only from Java 9, so this test itself needs 9 or later.
        assertTrue(JavaVersion.isAtLeastJava9());

        // Early-access and internal builds put a suffix after the number.
        Method parse = JavaVersion.class.getDeclaredMethod("parseMajorVersion");
        // The parser is private and static, so it is reached by reflection and invoked with a null
        // target.
        parse.setAccessible(true);
        String running = System.getProperty("java.version");
        try {
            System.setProperty("java.version", "17-ea");
            assertEquals(17, parse.invoke(null));
        } finally {
            System.setProperty("java.version", running);
        }
    }

    @Test
    public void preferenceCleanerRemovesKeysEndingInOneToKeepCountLessOne() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putInt("a1", 1).putInt("b12", 1).putInt("c2", 1).putInt("d3", 1).putInt("e0", 1).putInt("plain", 1).commit();
        // With 1 nothing is removed; with 3, a1, b12 and c2 go, while d3, e0 and a key without
        // digits stay.
        new PreferenceCleaner(prefs, 1).removeOldEntries();
        assertEquals(6, prefs.getAll().size());
        new PreferenceCleaner(prefs, 3).removeOldEntries();
        assertFalse(prefs.contains("a1") || prefs.contains("b12") || prefs.contains("c2"));
        assertTrue(prefs.contains("d3") && prefs.contains("e0") && prefs.contains("plain"));
    }
}

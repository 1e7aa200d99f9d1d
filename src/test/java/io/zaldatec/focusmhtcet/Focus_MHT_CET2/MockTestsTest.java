/*
 * Robolectric tests of the Mock_Tests screen against a local HTTP server run from
 * stubs/airtable/AirtableStandIn.java in a separate JVM. The class setup starts that process once,
 * reads its address from the first output line and publishes it as the airtable.url system
 * property; the teardown kills it. Each test calls open, which writes the table JSON into the
 * server's directory (or deletes it), builds the screen and pumps the main looper until the list
 * is filled. The tests then read or click the list's items, press back or call the screen's
 * generated procedures, and check the resulting intent or alert.
 */
package io.zaldatec.focusmhtcet.Focus_MHT_CET2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.lists.LList;
import gnu.mapping.Values;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MockTestsTest {
    private static final String SAMPLE = "stubs/airtable/Mock_Tests.json";
    /**
     * Two records, of which only the first has a Link, so the screen's name list has two entries
     * and its link list one; tapping the second name asks for link item 2 of a list of length 1.
     */
    private static final String LAST_LINK_MISSING = "{\"records\":["
            + "{\"id\":\"rec1\",\"createdTime\":\"2026-02-01T00:00:00.000Z\",\"fields\":{\"Name\":\"First\",\"Link\":\"https://example.com/first\"}},"
            + "{\"id\":\"rec2\",\"createdTime\":\"2026-02-02T00:00:00.000Z\",\"fields\":{\"Name\":\"Second\"}}]}";

    private static Process standIn;
    private static Path tables;
    private Mock_Tests screen;
    private ListView list;

    @BeforeClass
    public static void startStandIn() throws Exception {
        tables = Files.createTempDirectory("airtable");
        standIn = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/airtable/AirtableStandIn.java", "0", tables.toString()).redirectErrorStream(true).start();
        // Output is merged with stderr, so this is the process's first line of either kind. Text
        // before "http" is cut off below, and a line without "http" makes indexOf return -1 and
        // substring throw, which fails the whole class.
        String address = new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
        System.setProperty("airtable.url", address.substring(address.indexOf("http")));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.destroy();
    }

    /** Opens the screen with the stand-in's table Mock_Tests holding that JSON (none if null), and waits for its columns. */
    private void open(String table) throws Exception {
        // The server serves the table from a file named after it in the temp directory, so each
        // test's content replaces the previous test's.
        Path file = tables.resolve("Mock_Tests.json");
        if (table == null) {
            Files.deleteIfExists(file);
        } else {
            Files.writeString(file, table);
        }
        screen = Robolectric.buildActivity(Mock_Tests.class).setup().get();
        list = (ListView) screen.List_View1.getView();
        // Waits until the adapter exists and, when a table was written, until g$links is no longer
        // the empty list; with no table, only the adapter is awaited. It runs at most 250 rounds
        // of about 20 ms, roughly 5 s, after which the loop ends silently and the assertions fail
        // instead.
        for (int i = 0; i < 250 && (list.getAdapter() == null || table != null && links() == LList.Empty); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Looks up the screen's global variable by its g$-prefixed symbol; open compares the result by
     * identity with LList.Empty.
     */
    private Object links() {
        return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$links"));
    }

    private List<Object> shown() {
        List<Object> items = new ArrayList<>();
        // Reads items from the adapter, so no layout pass is needed.
        for (int i = 0; i < list.getCount(); i++) {
            items.add(list.getItemAtPosition(i));
        }
        return items;
    }

    @Test
    public void theListShowsTheTablesNames() throws Exception {
        open(Files.readString(Path.of(SAMPLE)));
        assertEquals(List.of("Mock Test 1: Physics", "Mock Test 2: Chemistry", "Mock Test 3: Mathematics"), shown());
    }

    @Test
    public void tappingATestViewsItsLink() throws Exception {
        open(Files.readString(Path.of(SAMPLE)));
        // Position 1 is the second row, counting from zero; the screen's own lists count from one,
        // which is why the error below names item number 2.
        list.performItemClick(null, 1, 1);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/mock-tests/chemistry", started.getDataString());
    }

    @Test
    public void aTestWithoutLinkEndsInTheRuntimeErrorAlert() throws Exception {
        open(LAST_LINK_MISSING);
        assertEquals(List.of("First", "Second"), shown());
        list.performItemClick(null, 1, 1);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("item number 2 of a list of length 1"));
        // The error stops the click handler before any activity is started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aMissingTableLeavesTheListEmpty() throws Exception {
        open(null);
        assertEquals(List.of(), shown());
    }

    @Test
    public void backOpensHomeScreen() throws Exception {
        open(Files.readString(Path.of(SAMPLE)));
        screen.onBackPressed();
        assertEquals("io.zaldatec.focusmhtcet.Focus_MHT_CET2.Home_Screen", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Back starts Home_Screen without finishing this screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theDispatchAndExceptionProceduresTakeTheirArguments() throws Throwable {
        open(Files.readString(Path.of(SAMPLE)));
        // Dispatching BackPressed under the screen's own component name returns TRUE when handled
        // and runs the same handler, which starts Home_Screen.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen, "Mock_Tests", "BackPressed", new Object[0]));
        assertEquals("io.zaldatec.focusmhtcet.Focus_MHT_CET2.Home_Screen", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertSame(Values.empty, screen.dispatchGenericEvent.apply4(screen, "BackPressed", Boolean.TRUE, new Object[0]));
        // The alert's title comes from the error's second argument.
        screen.process$Mnexception.apply1(new YailRuntimeError("No test", "List Error"));
        assertEquals("List Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}

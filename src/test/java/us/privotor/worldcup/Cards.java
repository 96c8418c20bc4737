package us.privotor.worldcup;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reads the database file the tests run with, and checks the cards a list shows against it.
 */
final class Cards {

    private Cards() {
    }

    /**
     * This is the same system property the database reads, so expected rows come from the file the
     * screens read.
     */
    static JSONObject database() throws Exception {
        String file = System.getProperty("firebase.database");
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }

    /**
     * The list shows one card per stored row, in the stored order, each id holding the text of
     * its key. No rows (null) means an empty list.
     */
    static void assertShows(RecyclerView list, JSONObject rows, int[] ids, String[] keys) throws Exception {
        // This runs the deliveries posted to the main looper, so the list holds its rows before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        if (rows == null) {
            rows = new JSONObject();
        }
        // This counts the cards laid out, not the adapter's items.
        assertEquals(rows.length(), list.getChildCount());
        Iterator<String> names = rows.keys();
        for (int i = 0; i < list.getChildCount(); i++) {
            JSONObject row = rows.getJSONObject(names.next());
            View card = list.getChildAt(i);
            for (int j = 0; j < ids.length; j++) {
                assertEquals(row.getString(keys[j]), ((TextView) card.findViewById(ids[j])).getText().toString());
            }
        }
    }
}

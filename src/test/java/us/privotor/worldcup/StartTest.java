package us.privotor.worldcup;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.privotor.worldcup.Classes.OffFirebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app as a phone would: the application class first, then the launcher activity that
 * the manifest names. The README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMenuAfterTheApplication() {
        // Robolectric creates the application class the manifest names, so this fails if the
        // manifest stops naming OffFirebase.
        assertTrue(RuntimeEnvironment.getApplication() instanceof OffFirebase);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("us.privotor.worldcup");
        // A manifest with no launcher activity gives a null intent, which fails here.
        assertEquals(Menu.class.getName(), launch.getComponent().getClassName());

        Activity menu = Robolectric.buildActivity(Menu.class, launch).setup().get();
        assertTrue(menu.findViewById(R.id.tabela).isShown());
    }
}

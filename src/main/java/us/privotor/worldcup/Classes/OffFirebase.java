/*
 * Enables Realtime Database disk persistence at process start, before any activity first uses the
 * database.
 */
package us.privotor.worldcup.Classes;

import android.app.Application;

import com.google.firebase.database.FirebaseDatabase;

public class OffFirebase extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
    }
}

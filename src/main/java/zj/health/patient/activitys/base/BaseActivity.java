/*
 * Gives screens a saved state kept in Bundles: fields are written into the outgoing Bundle after
 * the platform's own save, and read back right after super.onCreate.
 */
package zj.health.patient.activitys.base;

import android.app.Activity;
import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;

/**
 * Base of the screens: their saved fields go through Bundles.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs inside super.onCreate, so subclass code that comes after its super.onCreate
        // call already sees the restored fields.
        Bundles.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}

// Stand-in for AppCompatActivity: the framework's Activity does its work.
package a.b.k;

import android.app.Activity;

/**
 * Plain Activity here: no AppCompat theme is required, unlike AppCompatActivity, which throws
 * without one.
 */
public class h_2 extends Activity {
}

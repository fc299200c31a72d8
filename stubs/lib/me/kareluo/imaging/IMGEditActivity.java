// Stand-in for IMGEditActivity (IMGEdit, me.kareluo.imaging), not the library: only the members this app calls.
// It has no editor: it returns the given image unchanged (RESULT_OK with the same IMAGE_URI extra) and finishes.
package me.kareluo.imaging;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class IMGEditActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }
}

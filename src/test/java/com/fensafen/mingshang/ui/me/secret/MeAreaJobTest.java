package com.fensafen.mingshang.ui.me.secret;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.fensafen.mingshang.JobTest;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the secret-coin, 7-Eleven, subscription and live-anchor job tests. */
public abstract class MeAreaJobTest extends JobTest {

    /** The row view at the adapter position once the list is laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the item with this text in the dialog or sheet shown last. */
    protected static void clickInDialog(String text) {
        click(withText(dialog().getWindow().getDecorView(), text));
    }

    protected static String s(int id) {
        return app().getString(id);
    }

    protected static String startedName(Activity activity) {
        Intent next = nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Leaves no photo behind for the picker of a later test. */
    @org.junit.After
    public void removePhotos() {
        java.io.File[] files = app().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) for (java.io.File f : files) f.delete();
    }

    /** Puts a photo where the picture picker takes its picks from; returns its path. */
    protected static String photo(String name) throws java.io.IOException {
        java.io.File dir = app().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        java.io.File f = new java.io.File(dir, name);
        java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        return f.getAbsolutePath();
    }
}

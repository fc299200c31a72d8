package com.fensafen.mingshang.ui.me;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.standin.RecordedRequest;


import org.robolectric.shadows.ShadowDialog;

/** Helpers shared by the login, profile, security and settings job tests. */
public abstract class AccountJobTest extends JobTest {

    /** The last request to METHOD /path once it has come and its answer has been handled. */
    protected RecordedRequest sent(String method, String path) {
        waitFor(() -> server.lastRequest(method, path) != null);
        settle();
        return server.lastRequest(method, path);
    }

    /** Types into the inner field of an ImgHintEditText. */
    protected static void type(Activity screen, int field, String value) {
        ((EditText) screen.findViewById(field).findViewById(R.id.et)).setText(value);
    }

    protected static String startedClass(Activity activity) {
        Intent next = nextStarted(activity);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The row view that the list's adapter builds and binds for a position, once the list holds it. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView rv, int position) {
        assertTrue(waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Clicks the button of the latest dialog that shows the given text. */
    protected static void clickDialogButton(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), label));
    }

    private static View find(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}

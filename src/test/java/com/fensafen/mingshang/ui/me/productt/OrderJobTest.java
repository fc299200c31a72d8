package com.fensafen.mingshang.ui.me.productt;

import android.app.Dialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fensafen.mingshang.JobTest;
import com.fensafen.mingshang.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the order, refund, ticket and auction job tests: rows, visible texts and sheet items. */
public abstract class OrderJobTest extends JobTest {

    /** A mall order row as /App/mall/order/list and .../detail answer it. */
    protected static String order(String sn, int status, int evaluation) {
        return "{\"OrderSn\":\"" + sn + "\",\"ShopId\":\"s1\",\"ShopUserId\":\"2002\",\"ShopName\":\"Shop " + sn
                + "\",\"ShopTypeId\":1,\"CurrencyId\":1,\"PayPrice\":12.5,\"TotalPrice\":12.5,\"StatusId\":" + status
                + ",\"StatusName\":\"st" + status + "\",\"EvaluationStatusID\":" + evaluation + ",\"EvaluationStatusName\":\"ev\""
                + ",\"Details\":[{\"DetailId\":\"d1\",\"OrderSn\":\"" + sn + "\",\"ProductId\":\"p1\",\"ProductName\":\"Tea\""
                + ",\"MainPicUrl\":\"\",\"BuyNum\":1,\"ProductPrice\":12.5,\"StatusId\":0,\"RefundSn\":\"R" + sn + "\",\"DetailSuks\":[]}]}";
    }

    /** The row view at the adapter position of the first RecyclerView under root. */
    protected static View row(View root, int position) {
        RecyclerView list = first(root, RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static int rows(View root) {
        return first(root, RecyclerView.class).getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the item with this text in the dialog or sheet shown last. */
    protected static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(withText(dialog.getWindow().getDecorView(), text));
    }

    /** A photo (bytes 1, 2, 3) in the folder the picker stand-in picks from, then a tap on the add cell of the grid. */
    protected static void addPhoto(View grid) throws IOException {
        File dir = app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "proof.jpg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        click(row(grid, 0).findViewById(R.id.iv));
    }

    protected static String s(int id) {
        return app().getString(id);
    }
}

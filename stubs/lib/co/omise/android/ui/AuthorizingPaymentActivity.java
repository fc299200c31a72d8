// Stand-in for AuthorizingPaymentActivity (Omise, co.omise.android.ui), not the library: only the members this app calls.
// It opens no payment page: it finishes at once with RESULT_CANCELED (unpaid) unless a test has set another result.
package co.omise.android.ui;

import android.app.Activity;
import android.os.Bundle;

public class AuthorizingPaymentActivity extends Activity {
    private static int sTestResultCode = RESULT_CANCELED;

    /** Test-only: the result code the next authorisations finish with. */
    public static void setTestResultCode(int resultCode) { sTestResultCode = resultCode; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(sTestResultCode);
        finish();
    }
}

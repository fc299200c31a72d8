/*
 * Checks the request Sign helper. From keys inserted as b, A, c, EncryUrl yields the digest of
 * "A1bx yc2": pairs in the order A, b, c, each value URL-decoded so "x%20y" becomes "x y", key and
 * value joined with no separator, and the MD5 in lower case.
 */
package com.fensafen.mingshang.net;

import static org.junit.Assert.assertEquals;


import com.fensafen.mingshang.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EncryUrlTest {

    @Test
    public void signSortsKeysIgnoringCaseDecodesValuesAndHashesLowerCase() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("b", "x%20y");
        params.put("A", "1");
        params.put("c", "2");
        // "A1" + "bx y" + "c2", MD5 in lower case
        assertEquals(EncoderData.EncoderByMd5("A1bx yc2").toLowerCase(), EncryUrl.getEncryptionParams(params));
        // The fixed digest for empty input checks EncoderData itself, so the comparison above
        // cannot pass just because both sides use the same wrong hash.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", EncoderData.EncoderByMd5("").toLowerCase());
        assertEquals("MingShang", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}

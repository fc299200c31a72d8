// Stand-in for Inputtips (AMap search, com.amap.api.services.help), not the library: only the members this app calls.
package com.amap.api.services.help;

import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}

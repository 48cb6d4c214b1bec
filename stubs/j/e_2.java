// Stand-in for OkHttp's Call under its shrunk name j.e_2: holds an okhttp3.Call.
package j;

import okhttp3.Call;

public final class e_2 {
    public final Call call;

    public e_2(Call call) {
        this.call = call;
    }
}

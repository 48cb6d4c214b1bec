// Stand-in for OkHttp's Callback under its shrunk name j.f_2: is an okhttp3.Callback.
package j;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface f_2 extends Callback {
    // onResponse
    void a(e_2 call, c0 response) throws IOException;

    // onFailure
    void a(e_2 call, IOException e);

    @Override
    default void onResponse(Call call, Response response) throws IOException {
        a(new e_2(call), new c0(response));
    }

    @Override
    default void onFailure(Call call, IOException e) {
        a(new e_2(call), e);
    }
}

// Stand-in for core's JobIntentService under its shrunk name d.g.d.d_2: is an androidx.core.app.JobIntentService.
package d.g.d;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

public abstract class d_2 extends JobIntentService {
    // enqueueWork
    public static void a(Context context, ComponentName component, int jobId, Intent work) {
        enqueueWork(context, component, jobId, work);
    }

    // onHandleWork
    public abstract void a(Intent intent);

    @Override
    protected void onHandleWork(Intent intent) {
        a(intent);
    }
}

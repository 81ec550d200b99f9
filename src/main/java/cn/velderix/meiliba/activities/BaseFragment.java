/*
 * Gives fragments the application's DataRepository and reports each fragment's create, start and
 * pause to NBS tracing. Each report is keyed by the concrete subclass's class name.
 */
package cn.velderix.meiliba.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.velderix.meiliba.APP;
import cn.velderix.meiliba.data.DataRepository;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public abstract class BaseFragment extends Fragment {
    public NBSTraceUnit _nbs_trace;
    protected Context mContent;

    protected DataRepository getDataRepository() {
        // Needs an attached activity. getActivity() is null before attach and after detach, and
        // this call then throws.
        return ((APP) getActivity().getApplication()).getDataRepository();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // isVisible() is passed so the stopped session records whether the fragment was on screen
        // when it paused.
        NBSFragmentSession.getInstance().fragmentSessionStopped(this.getClass().getName(),this.isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName());
        super.onStart();
    }
}

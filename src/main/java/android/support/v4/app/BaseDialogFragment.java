package android.support.v4.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The project's dialog fragment base: the dialog's content is the layout layoutRes() names, handed
 * to initView once inflated. Subclasses that build their own dialog (onCreateDialog) return no
 * view from onCreateView and call initView themselves.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int layoutRes();

    public abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutRes(), container, false);
        initView(view);
        return view;
    }
}

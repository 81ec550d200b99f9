/*
 * Binds the feedback screen's views to fields of a FeedBackActivity and routes clicks to it. A
 * constructor looks up each view by id under a root view and assigns it to the matching activity
 * field. The submit button and the content wrapper are also kept here, and each gets a debouncing
 * click listener that forwards to the activity's onViewClicked, so that method must tell them
 * apart by the view it receives. unbind may run only once; it nulls the fields and removes both
 * listeners.
 */
package cn.velderix.meiliba.activities.mine.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velderix.meiliba.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view2131296474;

  private View view2131296859;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no root given, the activity window's decor view is the search root, so the content view
    // must already be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    // One lookup serves both the field and the click listener; the quoted text names both in the
    // error the library raises when the view is absent.
    view = Utils.findRequiredView(source, R.id.btn_commit_comment, "field 'btnCommitComment' and method 'onViewClicked'");
    target.btnCommitComment = Utils.castView(view, R.id.btn_commit_comment, "field 'btnCommitComment'", Button.class);
    // The view is kept here so unbind can still detach its listener after the activity fields have
    // been cleared.
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_content_wrap, "field 'flContentWrap' and method 'onViewClicked'");
    target.flContentWrap = Utils.castView(view, R.id.fl_content_wrap, "field 'flContentWrap'", FrameLayout.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second call finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.etContent = null;
    target.tvLength = null;
    target.btnCommitComment = null;
    target.flContentWrap = null;

    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
  }
}

/*
 * Shows a service's steps in a RecyclerView. Each row comes from one entry of the step list taken
 * from ServiceDetailInfo at construction, with an image loaded through GlideUtils, a note and a
 * label.
 */
package cn.velderix.meiliba.activities.yueba.servicedetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velderix.meiliba.R;
import cn.velderix.meiliba.data.model.ServiceDetailInfo;
import cn.velderix.meiliba.utils.GlideUtils;

import java.util.List;

public class ServiceStepAdpter extends RecyclerView.Adapter<ServiceStepAdpter.ServiceStepViewHolder> {
    private Context context;
    private List<String> imageUrl;
    private List<ServiceDetailInfo.ClStepListBean> cl_StepList;
    private ServiceDetailInfo serviceDetailInfo;

    public ServiceStepAdpter(ServiceDetailInfo serviceDetailInfo, Context context) {
        this.serviceDetailInfo = serviceDetailInfo;
        this.context = context;
        // The step list reference is taken once here; the row count and binding both use this
        // reference.
        this.cl_StepList=serviceDetailInfo.getCl_StepList();
    }

    @Override
    public ServiceStepViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Rows are inflated without attaching to the parent, leaving attachment to the
        // RecyclerView.
        return new ServiceStepViewHolder(inflater.inflate(R.layout.service_step_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ServiceStepViewHolder serviceStepViewHolder, int i) {
        // Row i reads entry i of the step list for its image URL, note and label.
        GlideUtils.loadImageView(context, cl_StepList.get(i).getCl_ImageUrl(), serviceStepViewHolder.mIvSewrviceStep);
        serviceStepViewHolder.mTvServiceStep.setText(cl_StepList.get(i).getCl_Note());
        serviceStepViewHolder.mTvTabel.setText(cl_StepList.get(i).getCl_Label());
    }

    @Override
    public int getItemCount() {
        return cl_StepList.size();
    }

    /**
     * Caches the row's three views so binding does not search the layout again for each row.
     */
    public class ServiceStepViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvSewrviceStep;
        private TextView mTvServiceStep;
        private TextView mTvTabel;

        private ServiceStepViewHolder(View view) {
            super(view);
            mIvSewrviceStep = view.findViewById(R.id.iv_service_step);
            mTvServiceStep = view.findViewById(R.id.tv_servcice_step);
            mTvTabel = view.findViewById(R.id.tv_label);
        }
    }
}

/*
 * Shows treatment steps from three parallel lists. Index i of the image URL, note and label lists
 * together describe row i. The row count comes from the image list alone, so the note and label
 * lists need at least as many entries.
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
import cn.velderix.meiliba.utils.GlideUtils;

import java.util.ArrayList;

public class TreatmentStepAdapter extends RecyclerView.Adapter<TreatmentStepAdapter.TreatmentStepAdapterHolder> {
    private Context context;
    private ArrayList<String> imageUrl;
    private ArrayList<String> label;
    private ArrayList<String> note;

    /**
     * Argument order differs from the field order: image URLs, notes, labels, then context.
     */
    public TreatmentStepAdapter(ArrayList<String> imageUrl, ArrayList<String> note, ArrayList<String> label, Context context) {
        this.imageUrl=imageUrl;
        this.label=label;
        this.note=note;
        this.context = context;
    }
    @Override
    public TreatmentStepAdapterHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new TreatmentStepAdapterHolder(inflater.inflate(R.layout.service_step_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TreatmentStepAdapterHolder serviceStepViewHolder, int i) {
        // Each row reads all three lists at the same index i.
        GlideUtils.loadImageView(context, imageUrl.get(i), serviceStepViewHolder.mIvSewrviceStep);
        serviceStepViewHolder.mTvServiceStep.setText(note.get(i));
        serviceStepViewHolder.mTvTabel.setText(label.get(i));
    }
    @Override
    public int getItemCount() {
        // With 3 image URLs the rows are 0 to 2, and each also reads note and label at that index.
        return imageUrl.size();
    }

    /**
     * Same row layout and view ids as ServiceStepAdpter's holder, found once per inflated row.
     */
    public class TreatmentStepAdapterHolder extends RecyclerView.ViewHolder {

        private ImageView mIvSewrviceStep;
        private TextView mTvServiceStep;
        private TextView mTvTabel;

        private TreatmentStepAdapterHolder(View view) {
            super(view);
            mIvSewrviceStep = view.findViewById(R.id.iv_service_step);
            mTvServiceStep = view.findViewById(R.id.tv_servcice_step);
            mTvTabel = view.findViewById(R.id.tv_label);
        }
    }
}

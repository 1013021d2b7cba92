/*
 * One holder type serves every contact row; binding looks up child views through itemView
 * directly.
 */
package cn.rongcloud.contactx.common.viewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseItemViewHolder extends RecyclerView.ViewHolder {

    public BaseItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

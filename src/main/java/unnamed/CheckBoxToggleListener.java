package unnamed;

import android.view.View;
import android.widget.CheckBox;

import app.res.ViewIds;
import app.download.adapter.BasePostHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxToggleListener implements View.OnClickListener {
    // Selects which click action this shared listener runs.
    public final int type;
    public final Object target;

    public CheckBoxToggleListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        // Both types run the same toggle; target must be a BasePostHolder.
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                // Any other type throws NullPointerException.
                throw null;
            }
            View view = ((BasePostHolder) this.target).itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
            CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.checkBox);
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "holder.itemView.checkBox");
            View view2 = ((BasePostHolder) this.target).itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
            CheckBox checkBox2 = (CheckBox) view2.findViewById(ViewIds.checkBox);
            Intrinsics.checkExpressionValueIsNotNull(checkBox2, "holder.itemView.checkBox");
            // Both lookups find the same checkbox, so this inverts its current state; setChecked
            // also fires any checked-change listener on it.
            checkBox.setChecked(!checkBox2.isChecked());
            return;
        }
        View view3 = ((BasePostHolder) this.target).itemView;
        Intrinsics.checkExpressionValueIsNotNull(view3, "holder.itemView");
        CheckBox checkBox3 = (CheckBox) view3.findViewById(ViewIds.checkBox);
        Intrinsics.checkExpressionValueIsNotNull(checkBox3, "holder.itemView.checkBox");
        View view4 = ((BasePostHolder) this.target).itemView;
        Intrinsics.checkExpressionValueIsNotNull(view4, "holder.itemView");
        CheckBox checkBox4 = (CheckBox) view4.findViewById(ViewIds.checkBox);
        Intrinsics.checkExpressionValueIsNotNull(checkBox4, "holder.itemView.checkBox");
        // Same inversion as type 1: checked becomes unchecked and the reverse.
        checkBox3.setChecked(!checkBox4.isChecked());
    }
}

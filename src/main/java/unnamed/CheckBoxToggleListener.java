/*
 * Flips the checkbox inside a post holder's item view when the listener's view is clicked. The
 * holder comes from target, and both accepted type values run identical steps. Each step checks
 * for nulls through Kotlin Intrinsics, so a missing item view or checkbox throws before any state
 * changes.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import app.res.ViewIds;
import app.download.adapter.BasePostHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxToggleListener implements View.OnClickListener {
    // Selects which click action this shared listener runs.
    public final int type;
    /**
     * Must be a BasePostHolder for either accepted type, since onClick casts it without a check.
     */
    public final Object target;

    public CheckBoxToggleListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Types 0 and 1 do the same thing, and any other value throws a NullPointerException via
        // throw null.
        if (this.type != 0) {
            if (this.type != 1) {
                throw null;
            }
            View view = ((BasePostHolder) this.target).itemView;
            // Intrinsics.checkExpressionValueIsNotNull throws IllegalStateException with the given
            // label if the holder has no item view.
            Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
            CheckBox checkBox = view.findViewById(ViewIds.checkBox);
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "holder.itemView.checkBox");
            View sameView = ((BasePostHolder) this.target).itemView;
            Intrinsics.checkExpressionValueIsNotNull(sameView, "holder.itemView");
            CheckBox sameCheckBox = sameView.findViewById(ViewIds.checkBox);
            Intrinsics.checkExpressionValueIsNotNull(sameCheckBox, "holder.itemView.checkBox");
            // Reading and writing the same checkbox inverts it, so a checked box becomes unchecked
            // and an unchecked box becomes checked.
            checkBox.setChecked(!sameCheckBox.isChecked());
            return;
        }
        View view = ((BasePostHolder) this.target).itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        CheckBox checkBox = view.findViewById(ViewIds.checkBox);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "holder.itemView.checkBox");
        View sameView = ((BasePostHolder) this.target).itemView;
        Intrinsics.checkExpressionValueIsNotNull(sameView, "holder.itemView");
        CheckBox sameCheckBox = sameView.findViewById(ViewIds.checkBox);
        Intrinsics.checkExpressionValueIsNotNull(sameCheckBox, "holder.itemView.checkBox");
        checkBox.setChecked(!sameCheckBox.isChecked());
    }
}

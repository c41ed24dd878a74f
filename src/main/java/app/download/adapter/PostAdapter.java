/*
 * Shows downloaded posts in a RecyclerView and runs an edit mode in which rows can be ticked.
 * onCreateViewHolder picks a stream or compact layout from the preference setting. The payload
 * bind first has the holder draw its post, then wires long-click, checkbox and tap listeners to
 * suit the mode. editMode, selectAll, selectAllPending and selectedPosts are shared with
 * PostCheckListener, which edits selectedPosts, and with the fragment reached through callback.
 * toggleEditMode clears the selection, flips the mode and rebinds every row.
 */
package app.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.ListAdapter;

import app.res.ViewIds;
import app.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import miku.fans.ins.report.R;

import muki.fans.ins.MyApplication;
import muki.fans.ins.ui.fragment.FragmentDownload;
import muki.fans.ins.ui.model.PostEntity;

import unnamed.CheckBoxToggleListener;
import unnamed.LongClickListener;

/**
 * 下载页帖子Adapter
 */
public final class PostAdapter extends ListAdapter<PostEntity, BasePostHolder> {

    /**
     * True while rows show checkboxes; taps then go to CheckBoxToggleListener instead of opening
     * the post.
     */
    public boolean editMode;
    public boolean canOpen;
    public final FragmentDownload.AdapterListener callback;
    /**
     * Posts ticked in edit mode, matched with equals and kept free of duplicates by
     * PostCheckListener; toggleEditMode clears it each time the mode flips.
     */
    public ArrayList<PostEntity> selectedPosts;
    public boolean selectAll;
    /**
     * While set, each row bound in edit mode has its box forced to selectAll and the fragment's
     * title refreshed.
     */
    public boolean selectAllPending;

    @Override
    public void onBindViewHolder(BasePostHolder holder, int position, List payloads) {
        // Payloads are not read: every bind, partial or not, redraws the whole post first and then
        // rewires the listeners below.
        onBindViewHolder(holder, position);
        // Row and image get separate long-click listeners built on this adapter, told apart by
        // their first argument.
        holder.itemView.setOnLongClickListener(new LongClickListener(0, this));
        View itemView = holder.itemView;
        View postImage = itemView.findViewById(ViewIds.post_image);
        if (postImage != null) {
            postImage.setOnLongClickListener(new LongClickListener(1, this));
        }

        CheckBox checkBox;
        if (this.editMode) {
            checkBox = itemView.findViewById(ViewIds.checkBox);
            checkBox.setVisibility(View.VISIBLE);
            if (itemView.findViewById(ViewIds.post_menu) != null) {
                itemView.findViewById(ViewIds.post_menu).setVisibility(View.INVISIBLE);
            }

            if (this.selectAllPending) {
                CheckBox selectBox = itemView.findViewById(ViewIds.checkBox);
                // This runs before the box's listener is replaced below, so a PostCheckListener
                // left from an earlier bind of this holder, if any, handles the change.
                selectBox.setChecked(this.selectAll);
                ((FragmentDownload.AdapterListenerImpl) this.callback).fragment.notifyCheckTitle();
            }

            // The listener is attached before the box is set below, so that setChecked, when it
            // changes the state, already runs PostCheckListener; the state equals selectedPosts
            // membership, so the list stays the same and only the post's check state and the title
            // are updated.
            checkBox = itemView.findViewById(ViewIds.checkBox);
            // Rebuilt each bind; it reads the row's position when ticked.
            checkBox.setOnCheckedChangeListener(new PostCheckListener(this, holder));
            // A recycled row shows the tick of the post it now holds.
            checkBox.setChecked(this.selectedPosts.contains(getCurrentList().get(position)));
            holder.itemView.setOnClickListener(null);
            // In edit mode a tap on the row or on the image goes to a CheckBoxToggleListener for
            // this holder, in place of the open-post listener.
            holder.itemView.setOnClickListener(new CheckBoxToggleListener(0, holder));
            postImage = itemView.findViewById(ViewIds.post_image);
            if (postImage != null) {
                postImage.setOnClickListener(null);
            }

            postImage = itemView.findViewById(ViewIds.post_image);
            if (postImage != null) {
                postImage.setOnClickListener(new CheckBoxToggleListener(1, holder));
            }
        } else {
            checkBox = itemView.findViewById(ViewIds.checkBox);
            // Unticking here still fires any PostCheckListener left on the box, but with editMode
            // off that listener only refreshes the fragment's title.
            checkBox.setChecked(false);
            checkBox = itemView.findViewById(ViewIds.checkBox);
            checkBox.setVisibility(View.INVISIBLE);
            if (itemView.findViewById(ViewIds.post_menu) != null) {
                itemView.findViewById(ViewIds.post_menu).setVisibility(View.VISIBLE);
            }

            // The image opens the post while canOpen is set; the constructor starts it as true.
            if (this.canOpen) {
                postImage = itemView.findViewById(ViewIds.post_image);
                if (postImage != null) {
                    postImage.setOnClickListener(new PostClickListener(this, holder));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 while posts can be opened, else 0; RecyclerView pools holders by type, so rows
        // made under one canOpen value are not recycled under the other.
        return this.canOpen ? 1 : 0;
    }

    public PostAdapter(FragmentDownload.AdapterListener deleteInterface) {
        super(new PostDiffCallback());
        this.callback = deleteInterface;
        this.canOpen = true;
        this.selectedPosts = new ArrayList<>();
    }

    @Override
    public BasePostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // 读取设置失败时默认使用紧凑布局
        boolean compactView = true;
        try {
            // Read for each new holder, so holders already made keep the layout they were inflated
            // with; viewType plays no part in the choice.
            compactView = MyApplication.Companion.getInstance().getPreferences().isCompactMode();
        } catch (Exception e) {
        }

        BasePostHolder holder = null;
        View itemView;

        // The stream layout gets a PostHolder and the compact layout a VideoPostHolder.
        if (!compactView) {
            itemView = inflater.inflate(R.layout.layout_post_card_stream, parent, false);
            holder = new PostHolder(itemView, this.callback);
        } else {
            if (compactView) {
                itemView = inflater.inflate(R.layout.layout_post_card_compact, parent, false);
                holder = new VideoPostHolder(itemView, this.callback);
            }
        }

        if (holder == null) {
            throw new NullPointerException();
        } else {
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(BasePostHolder holder, int position) {
        PostEntity post = this.getCurrentList().get(position);
        holder.bind(post);
    }

    public final void toggleEditMode() {
        if (this.editMode) {
            // Checked before the flip below, so the event is logged on the call that turns edit
            // mode off.
            Analytics.Companion companion = Analytics.companion;
            if (companion != null) {
                Analytics analytics = companion.getInstance();
                if (analytics != null) {
                    analytics.logEvent("editmode_show", null);
                }
            }
        }

        FragmentDownload.AdapterListener listener = this.callback;
        // callback must be a FragmentDownload.AdapterListenerImpl here, or the cast throws.
        if (listener != null) {
            ((FragmentDownload.AdapterListenerImpl) listener).fragment.notifyCheckTitleInit();
        }

        // Selection and selectAll are reset both on entering and on leaving edit mode;
        // selectAllPending is left unchanged.
        this.selectedPosts.clear();
        this.editMode = !this.editMode;
        this.selectAll = false;
        // Rebinds every row so each shows or hides its checkbox and takes the listeners of the new
        // mode.
        this.notifyDataSetChanged();
    }
}

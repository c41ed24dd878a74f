/*
 * A flat Serializable record with public fields only, no accessors and no checks; owner reuses a
 * type nested in StoryListResponse, and unset fields stay null, 0 or false.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;

public final class MediaListModel implements Serializable {
    public String id;
    public String tracking_token;
    public String __typename;
    public double taken_at_timestamp;
    public String video_resources;
    public String display_url;
    public boolean is_video;
    public boolean should_log_client_event;
    public double video_duration;
    public double expiring_at_timestamp;
    public StoryListResponse.DataBean.ReelsMediaBean.ItemsBean.OwnerBeanX owner;
}

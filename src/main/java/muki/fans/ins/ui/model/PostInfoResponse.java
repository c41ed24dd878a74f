/*
 * Gson fills these public fields, matching the @SerializedName keys or, where none is given, the
 * field name (items, candidates, url, width). A carousel post holds its pieces in carouselMedia,
 * each with its own image candidates and video versions. Keys missing from the JSON leave their
 * fields null; DataBean's boxed Integer mediaType stays null, while the carousel item's int reads
 * 0.
 */
package muki.fans.ins.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The media JSON a post page hands to additionalDataLoaded(...): {"items":[{...}]}.
 */
public final class PostInfoResponse {
    public List<DataBean> items;

    public List<DataBean> getItems() {
        return items;
    }

    public static final class DataBean {
        // the post's shortcode
        @SerializedName("code")
        public String shortcode;
        // 1 image, 2 video, 8 carousel
        @SerializedName("media_type")
        public Integer mediaType;
        @SerializedName("image_versions2")
        public DisplayResourcesBean displayResources;
        @SerializedName("video_versions")
        public List<VersionBean> videoVersions;
        @SerializedName("carousel_media")
        public List<CarouselMediaBean> carouselMedia;

        public static final class DisplayResourcesBean {
            /**
             * Image candidates share CarouselMediaBean.CandidateBean, which has the same url and
             * width shape as VersionBean.
             */
            public List<CarouselMediaBean.CandidateBean> candidates;

            public List<CarouselMediaBean.CandidateBean> getCandidates() {
                return candidates;
            }
        }

        public static final class CarouselMediaBean {
            // the item's media type: 1 image, 2 video
            @SerializedName("media_type")
            public int mediaType;
            @SerializedName("image_versions2")
            public DisplayResourcesBean displayResources;
            @SerializedName("video_versions")
            public List<VersionBean> videoVersions;

            public static final class CandidateBean {
                public String url;
                public int width;
            }
        }

        public static final class VersionBean {
            public String url;
            public int width;
        }
    }
}

/*
 * Wraps a response as a status string plus a data holder. Its user reuses FeedFirstBean.UserBean,
 * so both roots lead into the same timeline tree.
 */
package muki.fans.ins.extractor.bean;

public final class FeedListResponse {
    public DataBean data;
    public String status;

    public static final class DataBean {
        /**
         * Shares its type with FeedFirstBean.user, so either root yields the same nested classes.
         */
        public FeedFirstBean.UserBean user;

        public final FeedFirstBean.UserBean getUser() {
            return user;
        }

        public final void setUser(FeedFirstBean.UserBean userBean) {
            user = userBean;
        }
    }

    public final DataBean getData() {
        return data;
    }

    public final void setData(DataBean dataBean) {
        data = dataBean;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}

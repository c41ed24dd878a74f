/*
 * Holds a post-list reply as plain mutable data: a status string and a data wrapper whose only
 * content is a user object. That user object has the nested UserBean type from
 * InformationAndPostResponse. Each field is public and also reachable through a matching getter
 * and setter.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;

public final class PostListResponse implements Serializable {
    public DataBean data;
    public String status;

    public final DataBean getData() {
        return this.data;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setData(DataBean dataBean) {
        this.data = dataBean;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * The wrapper's single field reuses the other reply's user type, so any change to that type's
     * shape changes this reply too.
     */
    public static final class DataBean implements Serializable {
        public InformationAndPostResponse.GraphqlBean.UserBean user;

        public final InformationAndPostResponse.GraphqlBean.UserBean getUser() {
            return this.user;
        }

        public final void setUser(InformationAndPostResponse.GraphqlBean.UserBean userBean) {
            this.user = userBean;
        }
    }
}

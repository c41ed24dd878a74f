/*
 * Holds only the status string of its response; any other returned data is not kept.
 */
package muki.fans.ins.extractor.bean;

import java.io.Serializable;

/**
 * Answer to the stories tray query (variables {"only_stories":true}); no member is read.
 */
public final class StoryUserListModel implements Serializable {
    public String status;
}

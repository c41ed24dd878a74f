package app.download.post

/**
 * One owner in the home screen's "most recent" grid.
 */
data class RecentUser(@JvmField var avatarUrl: String?, @JvmField var username: String?)

/*
 * Keeps a post in fifteen backing fields and re-exposes them under alias properties. Each alias
 * reads, and when it is a var writes, the same field, so setting postType also changes mediaType
 * and type. Parcelling is hand-written: the Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, and a new field must go into both at the same position.
 */
package muki.fans.ins.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A post as the app shows and downloads it. The stored row is app.post.dao.EncodedPost; the
 * fields it does not hold (hashtags, checkState, responseCode) are rebuilt or live only in memory.
 * Several names stand for one datum (see the alias properties below each field).
 */
class PostEntity() : Parcelable {
    /**
     * Non-null, unlike the other strings; the parcel constructor keeps it that way.
     */
    var url: String = ""
    var username: String? = null
    var profilePic: String? = null
    var time: Long = 0L
    // 0 ok, 1 downloading, 3 downloaded, 10.. extraction errors (see PostExtractor)
    var status: Int = 0
    var displayUrl: String? = null
    var content: String? = null
    var id: String? = null
    // 0 image, 1 multi, 2 video
    var type: Int = 0
    /**
     * The list aliases below are read-only properties but return this same list, so adding through
     * mediaUrls or mediaList changes imageList.
     */
    var imageList: MutableList<String> = ArrayList()
    // local cover file
    var displayFile: String? = null
    /**
     * Shared the same way by filePaths, mediaPaths and fileUrls.
     */
    var imageFileList: MutableList<String> = ArrayList()
    var hashtags: String? = null
    var checkState: Int = 0
    var responseCode: String? = null

    var postUrl: String
        get() = url
        set(value) { url = value }
    var userName: String?
        get() = username
        set(value) { username = value }
    var profilePicUrl: String?
        get() = profilePic
        set(value) { profilePic = value }
    var downloadState: Int
        get() = status
        set(value) { status = value }
    var coverUrl: String?
        get() = displayUrl
        set(value) { displayUrl = value }
    var caption: String?
        get() = content
        set(value) { content = value }
    /**
     * Read-only, like copyText; both return the caption held in content.
     */
    val text: String?
        get() = content
    var shortcode: String?
        get() = id
        set(value) { id = value }
    var mediaType: Int
        get() = type
        set(value) { type = value }
    var postType: Int
        get() = type
        set(value) { type = value }
    val mediaUrls: MutableList<String>
        get() = imageList
    val mediaList: MutableList<String>
        get() = imageList
    val filePaths: MutableList<String>
        get() = imageFileList
    val mediaPaths: MutableList<String>
        get() = imageFileList
    val fileUrls: MutableList<String>
        get() = imageFileList
    var coverPath: String?
        get() = displayFile
        set(value) { displayFile = value }
    val filePath: String?
        get() = displayFile
    val thumbnailUrl: String?
        get() = displayFile
    val tags: String?
        get() = hashtags
    // the owner's account, which shareMedia needs before it shares
    val accountNumber: String?
        get() = username
    // texts the home screen shows for a found post
    val title: String?
        get() = username
    val subtitle: String?
        get() = hashtags

    fun copyText(): String? = content

    constructor(parcel: Parcel) : this() {
        // A null string in the parcel becomes empty, keeping url non-null.
        url = parcel.readString() ?: ""
        username = parcel.readString()
        profilePic = parcel.readString()
        time = parcel.readLong()
        status = parcel.readInt()
        displayUrl = parcel.readString()
        content = parcel.readString()
        id = parcel.readString()
        type = parcel.readInt()
        // Fills the list from the field initializer, which has already run because this() is
        // called first.
        parcel.readStringList(imageList)
        displayFile = parcel.readString()
        parcel.readStringList(imageFileList)
        hashtags = parcel.readString()
        checkState = parcel.readInt()
        responseCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(username)
        parcel.writeString(profilePic)
        parcel.writeLong(time)
        parcel.writeInt(status)
        parcel.writeString(displayUrl)
        parcel.writeString(content)
        parcel.writeString(id)
        parcel.writeInt(type)
        // Lists are written as their items, so an object rebuilt from the parcel never shares a
        // list with this one.
        parcel.writeStringList(imageList)
        parcel.writeString(displayFile)
        parcel.writeStringList(imageFileList)
        parcel.writeString(hashtags)
        parcel.writeInt(checkState)
        parcel.writeString(responseCode)
    }

    /**
     * 0: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostEntity> {
            override fun createFromParcel(parcel: Parcel): PostEntity = PostEntity(parcel)
            override fun newArray(size: Int): Array<PostEntity?> = arrayOfNulls(size)
        }
    }
}
